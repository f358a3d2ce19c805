#!/usr/bin/env bash
# Stops the licence server stand-in started by start.sh.
set -euo pipefail
. "$(dirname "${BASH_SOURCE[0]}")/licence-env.sh"
licence_stop
