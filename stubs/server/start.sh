#!/usr/bin/env bash
# Stand-in for the app's server, used for local runs and tests: starts stubs/server/server.py on
# https://127.0.0.1:$STUB_PORT (default 8443). On first use it makes a self-signed certificate for
# localhost / 127.0.0.1 and a PKCS12 trust store holding it, so a JVM run can trust this server with
#   -Djavax.net.ssl.trustStore=target/stub-server/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
#   -Djavax.net.ssl.trustStoreType=PKCS12
# Env: STUB_PORT (8443), STUB_SERVER_DIR (target/stub-server under the repo root), STUB_HTTP=1 or
# the flag --http for plain http instead. Other arguments go to server.py (e.g. --quiet).
set -euo pipefail

ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)"
DIR="${STUB_SERVER_DIR:-$ROOT/target/stub-server}"
PORT="${STUB_PORT:-8443}"
HTTP="${STUB_HTTP:-0}"
ARGS=()
for a in "$@"; do
  if [ "$a" = "--http" ]; then HTTP=1; else ARGS+=("$a"); fi
done
export PYTHONDONTWRITEBYTECODE=1

if [ "$HTTP" = "1" ]; then
  exec python3 "$ROOT/stubs/server/server.py" --port "$PORT" --http ${ARGS[@]+"${ARGS[@]}"}
fi

mkdir -p "$DIR"
# Generated keys stay out of git.
[ -f "$DIR/.gitignore" ] || echo '*' > "$DIR/.gitignore"
CERT="$DIR/server.crt"
KEY="$DIR/server.key"
STORE="$DIR/truststore.p12"

if [ ! -s "$CERT" ] || [ ! -s "$KEY" ]; then
  openssl req -x509 -newkey rsa:2048 -sha256 -nodes -days 3650 \
    -subj "/CN=localhost" \
    -addext "subjectAltName=DNS:localhost,IP:127.0.0.1" \
    -addext "basicConstraints=critical,CA:TRUE" \
    -addext "keyUsage=critical,digitalSignature,keyEncipherment,keyCertSign" \
    -addext "extendedKeyUsage=serverAuth" \
    -keyout "$KEY" -out "$CERT" 2>"$DIR/openssl.log" || { cat "$DIR/openssl.log" >&2; exit 1; }
  rm -f "$STORE"
  echo "stub server: made certificate $CERT" >&2
fi

if [ ! -s "$STORE" ] || [ "$CERT" -nt "$STORE" ]; then
  rm -f "$STORE"
  keytool -importcert -noprompt -storetype PKCS12 -alias stub-server \
    -file "$CERT" -keystore "$STORE" -storepass changeit >"$DIR/keytool.log" 2>&1 \
    || { cat "$DIR/keytool.log" >&2; exit 1; }
  echo "stub server: trust store $STORE (password changeit)" >&2
fi

exec python3 "$ROOT/stubs/server/server.py" --port "$PORT" --cert "$CERT" --key "$KEY" ${ARGS[@]+"${ARGS[@]}"}
