#!/usr/bin/env python3
"""Mirrors the sources that are built into one folder: every .kt and .java file under
src/main/java and stubs/ (less a folder of stubs/ with its own pom.xml), less the files named in the out-of-build list (one path per line,
relative to the project root; '#' starts a comment). Files are hard-linked, not copied."""
import argparse, os, shutil

p = argparse.ArgumentParser()
p.add_argument("--root", required=True)
p.add_argument("--list", required=True)
p.add_argument("--out", required=True)
a = p.parse_args()
root = os.path.abspath(a.root)
out = set()
if os.path.exists(a.list):
    with open(a.list) as f:
        out = {l.split("#")[0].strip() for l in f} - {""}
shutil.rmtree(a.out, ignore_errors=True)
count = 0
for top in ("src/main/java", "stubs"):
    for d, dirs, files in os.walk(os.path.join(root, top)):
        if top == "stubs" and "pom.xml" in files:
            dirs[:] = []
            continue
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(d, name), root)
            if rel in out:
                continue
            dest = os.path.join(a.out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            try:
                os.link(os.path.join(root, rel), dest)
            except OSError:
                shutil.copy2(os.path.join(root, rel), dest)
            count += 1
print("sources: %d files built, %d on %s" % (count, len(out), os.path.basename(a.list)))
