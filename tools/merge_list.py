#!/usr/bin/env python3
"""git merge driver for out-of-build.txt: a file taken off the list on either side stays off,
a file put on by either side is on. Set up once per clone:
  git config merge.out-of-build.driver "python3 tools/merge_list.py %O %A %B"
"""
import sys

def lines(p):
    with open(p) as f:
        return [l.rstrip("\n") for l in f]

base, ours, theirs = (lines(p) for p in sys.argv[1:4])
head = [l for l in ours if l.startswith("#")]
# a line is "path" or "path  # reason"; the reason of our side wins, else theirs
o, a, b = ({l.split("#")[0].strip(): l for l in x if l and not l.startswith("#")}
           for x in (base, ours, theirs))
result = (a.keys() & b.keys()) | (a.keys() - o.keys()) | (b.keys() - o.keys())
with open(sys.argv[2], "w") as f:
    f.write("".join(l + "\n" for l in head + [a.get(p, b.get(p)) for p in sorted(result)]))
