#!/usr/bin/env python3
"""Keeps out-of-build.txt true: builds the app, puts every source file that fails to compile on
the list, and repeats until the build compiles what is left.

  python3 tools/out_of_build.py            add the files that fail now, until the rest compiles
  python3 tools/out_of_build.py --retry F  take the files F (paths, or a file of paths with @F,
                                           or 'all') off the list first, then the same
  python3 tools/out_of_build.py --reasons  build with every listed file in (then, for javac, with
                                           the listed Java files in), and write after each path
                                           its first compile error (a reason that starts with
                                           "kept:" is written by hand and stays)
The list is kept sorted; a file taken off and still failing goes back on.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "out-of-build.txt")
MIRROR = os.path.join(ROOT, "app", "target", "src") + os.sep
HEADER = ("# Source files kept out of the build because they do not compile yet (tools/out_of_build.py).\n"
          "# One path per line, relative to the project root. The list only shrinks.\n")

ERR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?\d+[,:]\d+\]?) ?(.*)")
FIRST_ERROR = {}  # path -> its first error message in the last build


NOTES = {}  # path -> the reason written after it on the list ("path  # reason"), kept as it is


def read():
    if not os.path.exists(LIST):
        return set()
    with open(LIST) as f:
        for l in f:
            path, _, note = l.partition("#")
            if path.strip() and note.strip():
                NOTES[path.strip()] = note.strip()
    with open(LIST) as f:
        return {l.split("#")[0].strip() for l in f} - {""}


def write(paths):
    with open(LIST, "w") as f:
        f.write(HEADER + "".join(p + ("  # " + NOTES[p] if p in NOTES else "") + "\n"
                                 for p in sorted(paths)))
    readme(paths)


def readme(paths):
    """README's appendix names every listed file with its reason, folder by folder."""
    path = os.path.join(ROOT, "README.md")
    with open(path) as f:
        text = f.read()
    mark = "## Appendix: every file out of the build, with its reason\n"
    head = text.split(mark)[0]
    rows, folder = [], None
    for p in sorted(paths):
        d, name = os.path.split(p[len("src/main/java/"):] if p.startswith("src/main/java/") else p)
        if d != folder:
            folder = d
            rows.append("\n`%s/`\n" % d)
        rows.append("- `%s`: %s" % (name, NOTES.get(p, "not compiled yet")))
    with open(path, "w") as f:
        f.write(head + mark + "Kept by `tools/out_of_build.py` from `out-of-build.txt` (paths under "
                "`src/main/java/`).\n" + "\n".join(rows) + "\n")


def build():
    # no stale class of a file that is now on the list may let its dependents compile
    shutil.rmtree(os.path.join(ROOT, "app", "target", "classes"), ignore_errors=True)
    cmd = ["mvn", "-B", "-o", "-pl", "app", "-am", "compile", "-Dmaven.test.skip=true"]
    r = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    with open(os.path.join(ROOT, "app", "target", "out_of_build.log"), "w") as f:
        f.write(r.stdout)
    failing = set()
    lines = r.stdout.splitlines()
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if m and m.group(1).startswith(MIRROR):
            failing.add(m.group(1)[len(MIRROR):])
            msg = m.group(2).strip()
            if i + 1 < len(lines) and lines[i + 1].strip().startswith("symbol:"):  # javac names the symbol below
                msg += " " + " ".join(lines[i + 1].split())
            FIRST_ERROR.setdefault(m.group(1)[len(MIRROR):], msg)
    if r.returncode != 0 and not failing:
        sys.stdout.write(r.stdout[-5000:])
        sys.exit("build failed without a source error")
    return failing


def main():
    paths = read()
    args = sys.argv[1:]
    if args[:1] == ["--reasons"]:
        write(set())
        try:
            build()
            # javac runs only once Kotlin compiles: a second build leaves the listed Kotlin files out
            write({p for p in paths if p.endswith(".kt")})
            build()
        finally:
            listed = {os.path.basename(p).rsplit(".", 1)[0] + k for p in paths for k in ("", "Kt")}
            for p in paths:
                if not NOTES.get(p, "").startswith("kept:"):
                    e = FIRST_ERROR.get(p, "")
                    m = re.search(r"(?:symbol: +class|package) (\w+)", e)
                    NOTES[p] = e if e and not (m and m.group(1) in listed) else \
                        "uses classes of files on this list (or is their Hilt/Dagger output)"
            write(paths)
        return
    if args[:1] == ["--retry"]:
        names = args[1:]
        if names == ["all"]:
            names = sorted(paths)
        elif names and names[0].startswith("@"):
            with open(names[0][1:]) as f:
                names = [l.strip() for l in f if l.strip()]
        paths -= set(names)
        write(paths)
    rounds = 0
    while True:
        rounds += 1
        failing = build()
        print("round %d: %d failing, %d on the list" % (rounds, len(failing), len(paths)), flush=True)
        if not failing:
            break
        paths |= failing
        write(paths)
    print("done: %d files on the list" % len(paths))


if __name__ == "__main__":
    main()
