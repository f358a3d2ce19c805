# Settings shared by start.sh and stop.sh of the licence server stand-in (sourced, not run).
# LICENCE_PORT  port on 127.0.0.1 it listens on (default 0: a free port it picks)
LICENCE_PORT="${LICENCE_PORT:-0}"
LICENCE_DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
if ! [[ "$LICENCE_PORT" =~ ^[0-9]+$ ]]; then
    echo "LICENCE_PORT must be a number: $LICENCE_PORT" >&2
    exit 2
fi
LICENCE_PID_FILE="$LICENCE_DIR/server.pid"
LICENCE_LOG="$LICENCE_DIR/server.log"
LICENCE_ADDRESS_FILE="$LICENCE_DIR/server.address"

# Stops the server this folder started (by the id in the pid file, only if that process still
# runs LicenceServer.java from this folder: an id may have been reused since).
licence_stop() {
    if [ -f "$LICENCE_PID_FILE" ]; then
        local pid
        pid="$(cat "$LICENCE_PID_FILE")"
        if [ -n "$pid" ] && tr '\0' ' ' <"/proc/$pid/cmdline" 2>/dev/null | grep -qF "$LICENCE_DIR/LicenceServer.java"; then
            kill "$pid" 2>/dev/null || true
            for _ in $(seq 50); do
                kill -0 "$pid" 2>/dev/null || break
                sleep 0.1
            done
            kill -9 "$pid" 2>/dev/null || true
        fi
        rm -f "$LICENCE_PID_FILE"
    fi
    rm -f "$LICENCE_ADDRESS_FILE"
}
