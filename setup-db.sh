#!/bin/bash
# Kariyer veritabanini kurar: PostgreSQL yoksa kurar, calismiyorsa baslatir,
# kariyer rolunu ve veritabanini yoksa olusturur, semayi bos tablolarla yukler.
# root olarak calistirilir.
set -e
cd "$(dirname "$0")"

if ! command -v pg_ctlcluster >/dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
if ! pg_isready -q -h localhost; then
	pg_ctlcluster --skip-systemctl-redirect "$(ls /etc/postgresql | tail -n 1)" main start
	for i in $(seq 30); do pg_isready -q -h localhost && break; sleep 1; done
fi

psql_admin() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -qtA "$@"; }
if [ "$(psql_admin -c "SELECT 1 FROM pg_roles WHERE rolname='kariyer'")" != 1 ]; then
	psql_admin -c "CREATE ROLE kariyer LOGIN PASSWORD 'kariyer'"
fi
if [ "$(psql_admin -c "SELECT 1 FROM pg_database WHERE datname='kariyer'")" != 1 ]; then
	psql_admin -c "CREATE DATABASE kariyer OWNER kariyer"
fi

PGPASSWORD=kariyer PGOPTIONS="-c client_min_messages=warning" psql -v ON_ERROR_STOP=1 -q -h localhost -U kariyer -d kariyer -f src/main/resources/schema.sql
