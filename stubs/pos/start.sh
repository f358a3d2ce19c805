#!/usr/bin/env bash
# Starts the POS back-office stand-in (PosServer.java) in a network namespace of its own, joined to
# this machine by a veth pair, and prints its address and port ("IP PORT", also written to
# server.address; the log is server.log). The app's Settings IP is that address. Needs root
# (ip netns).
# Idempotent: a server, namespace or veth left from an earlier run is cleared first.
# Settings by environment: POS_NS, POS_NET, POS_PORT (see pos-env.sh).
set -euo pipefail
. "$(dirname "${BASH_SOURCE[0]}")/pos-env.sh"

pos_stop

ip netns add "$POS_NS"
ip link add "$POS_HOST_IF" type veth peer name "$POS_NS_IF"
ip link set "$POS_NS_IF" netns "$POS_NS"
ip addr add "$POS_HOST_IP/24" dev "$POS_HOST_IF"
ip link set "$POS_HOST_IF" up
ip netns exec "$POS_NS" ip addr add "$POS_SERVER_IP/24" dev "$POS_NS_IF"
ip netns exec "$POS_NS" ip link set "$POS_NS_IF" up
ip netns exec "$POS_NS" ip link set lo up

nohup setsid ip netns exec "$POS_NS" "${JAVA:-java}" "$POS_DIR/PosServer.java" "$POS_DIR/pos-data.json" \
    "$POS_SERVER_IP" "$POS_PORT" >"$POS_LOG" 2>&1 </dev/null &
pid=$!
echo "$pid" >"$POS_PID_FILE"

for _ in $(seq 600); do
    if grep -q "LISTENING" "$POS_LOG" 2>/dev/null; then
        echo "$POS_SERVER_IP $POS_PORT" >"$POS_ADDRESS_FILE"
        echo "$POS_SERVER_IP $POS_PORT"
        exit 0
    fi
    if ! kill -0 "$pid" 2>/dev/null; then
        break
    fi
    sleep 0.1
done
echo "POS stand-in did not start; its log ($POS_LOG):" >&2
cat "$POS_LOG" >&2 || true
pos_stop
exit 1
