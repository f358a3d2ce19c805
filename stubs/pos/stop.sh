#!/usr/bin/env bash
# Stops the POS back-office stand-in started by start.sh and removes its network namespace and
# veth pair. Takes the same POS_NS / POS_NET / POS_PORT settings as start.sh.
set -euo pipefail
. "$(dirname "${BASH_SOURCE[0]}")/pos-env.sh"
pos_stop
