# Settings shared by start.sh and stop.sh of the POS back-office stand-in (sourced, not run).
# POS_NS    network namespace the stand-in runs in       (default posstub)
# POS_NET   first three octets of its /24: host side .1,  (default 10.231.0)
#           server .2
# POS_PORT  port the server listens on; the app listens   (default 5000)
#           for replies on the same port number
# Several instances can run at once when each has its own POS_NS, POS_NET and POS_PORT.
POS_NS="${POS_NS:-posstub}"
POS_NET="${POS_NET:-10.231.0}"
POS_PORT="${POS_PORT:-5000}"
POS_DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"

if ! [[ "$POS_NS" =~ ^[A-Za-z0-9_.-]+$ ]]; then
    echo "POS_NS must be letters, digits, '_', '.' or '-': $POS_NS" >&2
    exit 2
fi
if ! [[ "$POS_NET" =~ ^[0-9]{1,3}\.[0-9]{1,3}\.[0-9]{1,3}$ ]]; then
    echo "POS_NET must be three octets such as 10.231.0: $POS_NET" >&2
    exit 2
fi
if ! [[ "$POS_PORT" =~ ^[0-9]+$ ]]; then
    echo "POS_PORT must be a number: $POS_PORT" >&2
    exit 2
fi

# veth names are at most 15 characters: the namespace name itself when it is short enough,
# otherwise a checksum of it.
if [ "${#POS_NS}" -le 12 ]; then
    pos_tag="$POS_NS"
else
    pos_tag="$(printf '%s' "$POS_NS" | cksum | cut -d' ' -f1)"
    pos_tag="${pos_tag:0:12}"
fi
POS_HOST_IF="${pos_tag}-h"
POS_NS_IF="${pos_tag}-n"
POS_HOST_IP="$POS_NET.1"
POS_SERVER_IP="$POS_NET.2"
# The default instance keeps its files as server.pid, server.log and server.address; another
# namespace's instance run from this folder gets server-<POS_NS>.pid/.log/.address.
if [ "$POS_NS" = "posstub" ]; then
    pos_files="$POS_DIR/server"
else
    pos_files="$POS_DIR/server-$POS_NS"
fi
POS_PID_FILE="$pos_files.pid"
POS_LOG="$pos_files.log"
POS_ADDRESS_FILE="$pos_files.address"

pos_ns_exists() {
    ip netns list | awk '{print $1}' | grep -qx "$POS_NS"
}

# Stops the server this folder started in POS_NS (by the id in the pid file, only if that process
# is in POS_NS), ends what is left in the namespace, and deletes the namespace and the veth pair.
pos_stop() {
    if [ -f "$POS_PID_FILE" ]; then
        local pid
        pid="$(cat "$POS_PID_FILE")"
        # Only a live process inside POS_NS is ours: an id may have been reused since.
        if [ -n "$pid" ] && kill -0 "$pid" 2>/dev/null && [ "$(ip netns identify "$pid" 2>/dev/null)" = "$POS_NS" ]; then
            kill "$pid" 2>/dev/null || true
            for _ in $(seq 50); do
                kill -0 "$pid" 2>/dev/null || break
                sleep 0.1
            done
            kill -9 "$pid" 2>/dev/null || true
        fi
        rm -f "$POS_PID_FILE"
    fi
    if pos_ns_exists; then
        local p
        for p in $(ip netns pids "$POS_NS"); do
            kill "$p" 2>/dev/null || true
        done
        sleep 0.2
        for p in $(ip netns pids "$POS_NS"); do
            kill -9 "$p" 2>/dev/null || true
        done
        ip netns del "$POS_NS"
    fi
    # Deleting the namespace takes the veth pair with it, sometimes only a moment later.
    ip link del "$POS_HOST_IF" 2>/dev/null || true
    rm -f "$POS_ADDRESS_FILE"
}
