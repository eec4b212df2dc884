#!/bin/sh
# Builds each C stand-in of this folder into lib<name>.so in $2, with the JDK at $1.
set -e
mkdir -p "$2"
for c in "$(dirname "$0")"/*.c; do
  gcc -shared -fPIC -O2 -Wall -I"$1/include" -I"$1/include/linux" -o "$2/lib$(basename "$c" .c).so" "$c"
done
