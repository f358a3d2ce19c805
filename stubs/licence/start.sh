#!/usr/bin/env bash
# Starts the licence server stand-in (LicenceServer.java, which always refuses) on 127.0.0.1 and
# prints its base URL (also written to server.address; the log is server.log). A run points
# UrlConstant.NEWE_URL at that URL.
# Idempotent: a server left from an earlier run is stopped first.
# Settings by environment: LICENCE_PORT (see licence-env.sh).
set -euo pipefail
. "$(dirname "${BASH_SOURCE[0]}")/licence-env.sh"

licence_stop

nohup setsid "${JAVA:-java}" "$LICENCE_DIR/LicenceServer.java" "$LICENCE_PORT" >"$LICENCE_LOG" 2>&1 </dev/null &
pid=$!
echo "$pid" >"$LICENCE_PID_FILE"

for _ in $(seq 600); do
    # The server may not have created its log yet.
    url="$(sed -n 's/^LISTENING //p' "$LICENCE_LOG" 2>/dev/null || true)"
    if [ -n "$url" ]; then
        echo "$url" >"$LICENCE_ADDRESS_FILE"
        echo "$url"
        exit 0
    fi
    if ! kill -0 "$pid" 2>/dev/null; then
        break
    fi
    sleep 0.1
done
echo "licence stand-in did not start; its log ($LICENCE_LOG):" >&2
cat "$LICENCE_LOG" >&2 || true
licence_stop
exit 1
