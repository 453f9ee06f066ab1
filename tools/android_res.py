#!/usr/bin/env python3
"""Android resources for a Maven build with Debian's aapt (aapt1), no Android SDK.

  unpack  puts the classes of each AAR (classes.jar, libs/*.jar) into a class folder, and its
          res/ (rewritten for aapt1), R.txt and manifest package into a folder per AAR.
  link    runs aapt over the app's res and the AARs' res, writes the resource APK that
          Robolectric reads, the R classes of the app's packages and of each library package,
          and Robolectric's test_config.properties.
"""
import argparse, glob, io, os, re, shutil, subprocess, sys, tempfile, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"
for prefix, uri in (("android", ANDROID_NS), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools"), ("aapt", AAPT_NS)):
    ET.register_namespace(prefix, uri)


def framework_public(framework):
    """{(type, name)} of the public resources of the framework aapt links against."""
    out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    found = set()
    for m in re.finditer(r"spec resource 0x01[0-9a-f]{6} android:(\w+)/(\S+): flags=0x4[0-9a-f]{7}", out):
        found.add((m.group(1), m.group(2)))
    return found


# ---------------------------------------------------------------- unpack

def extract_jar(data, classes):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for e in jar.infolist():
            n = e.filename
            if e.is_dir() or n.endswith("module-info.class") or n.startswith("META-INF/versions/"):
                continue
            if n.startswith("META-INF/") and not n.endswith(".kotlin_module") and "services/" not in n:
                continue
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(jar.read(e))


def api_of(qualifiers):
    m = re.search(r"-v(\d+)$", qualifiers)
    return int(m.group(1)) if m else 0


class ResRewriter:
    """Rewrites one AAR's res/ so that aapt1 takes it."""

    def __init__(self, known):
        self.known = known  # framework (type, name) pairs
        self.macros = {}
        self.extra = []     # (relative path, bytes) of drawables lifted out of <aapt:attr>

    def known_ref(self, value):
        for m in re.finditer(r"[@?](?:\+)?android:(?:(\w+)/)?([\w.]+)", value or ""):
            typ = m.group(1) or "attr"
            if (typ, m.group(2)) not in self.known:
                return False
        return True

    def fix_value(self, value):
        if value and "@macro/" in value:
            value = re.sub(r"@macro/([\w.]+)", lambda m: self.macros.get(m.group(1), m.group(0)), value)
        return value

    def values(self, root):
        for child in list(root):
            tag = child.tag
            name = child.get("name", "")
            if tag in ("macro", "public", "public-group", "staging-public-group", "staging-public-group-final", "overlayable"):
                root.remove(child)
                continue
            if tag == "id":
                child.tag = "item"
                child.set("type", "id")
            elif tag == "dimen" and (child.text or "").strip().endswith("%"):
                child.tag = "item"
                child.set("type", "dimen")
            if tag == "attr" and name.startswith("android:"):
                if ("attr", name[8:]) not in self.known:
                    root.remove(child)
                    continue
                child.attrib.pop("format", None)
            if tag == "declare-styleable":
                for a in list(child):
                    an = a.get("name", "")
                    if an.startswith("android:"):
                        if ("attr", an[8:]) not in self.known:
                            child.remove(a)
                        else:
                            a.attrib.pop("format", None)
                            for sub in list(a):
                                a.remove(sub)
            if tag == "style":
                parent = child.get("parent", "")
                if parent.startswith("android:"):
                    parent = "@android:style/" + parent[8:]
                if not self.known_ref(parent):
                    child.set("parent", "")
                for item in list(child):
                    iname = item.get("name", "")
                    if (iname.startswith("android:") and ("attr", iname[8:]) not in self.known) \
                            or not self.known_ref(item.text):
                        child.remove(item)
                    else:
                        item.text = self.fix_value(item.text)
                continue
            if not self.known_ref(child.text) or any(not self.known_ref(v) for v in child.attrib.values()):
                root.remove(child)
                continue
            child.text = self.fix_value(child.text)
            for item in child:
                if not self.known_ref(item.text):
                    child.remove(item)
                else:
                    item.text = self.fix_value(item.text)

    def element(self, el, base, counter):
        for k in list(el.attrib):
            v = el.attrib[k]
            if k.startswith("{%s}" % ANDROID_NS) and ("attr", k[len(ANDROID_NS) + 2:]) not in self.known:
                del el.attrib[k]
                continue
            if not self.known_ref(v):
                del el.attrib[k]
                continue
            v = self.fix_value(v)
            if v.startswith("@id/"):
                v = "@+id/" + v[4:]
            el.attrib[k] = v
        for child in list(el):
            if child.tag == "{%s}attr" % AAPT_NS:
                target = child.get("name")
                inner = list(child)
                el.remove(child)
                if not inner:
                    continue
                counter[0] += 1
                lifted = "%s__%d" % (base, counter[0])
                self.element(inner[0], base, counter)
                self.extra.append(("drawable/%s.xml" % lifted, ET.tostring(inner[0], encoding="utf-8")))
                key = target.replace("android:", "{%s}" % ANDROID_NS) if target.startswith("android:") else target
                el.set(key, "@drawable/" + lifted)
            else:
                self.element(child, base, counter)

    def rewrite(self, files, out, max_api):
        """files: {relative path under res/: bytes}."""
        for rel, data in files.items():
            if rel.startswith("values") and rel.endswith(".xml"):
                try:
                    root = ET.fromstring(data)
                except ET.ParseError:
                    continue
                for m in root.iter("macro"):
                    self.macros[m.get("name")] = (m.text or "").strip()
        for rel, data in sorted(files.items()):
            folder = rel.split("/")[0]
            if api_of(folder) > max_api:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if rel.endswith(".xml") and not folder.startswith("raw"):
                root = ET.fromstring(data)
                if folder.startswith("values"):
                    self.values(root)
                else:
                    self.element(root, os.path.splitext(os.path.basename(rel))[0], [0])
                data = ET.tostring(root, encoding="utf-8")
            with open(dest, "wb") as f:
                f.write(data)
        for rel, data in self.extra:
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(data)


def unpack(args):
    known = framework_public(args.framework) if args.res else None
    stamps = os.path.join(os.path.dirname(os.path.abspath(args.classes)), "aar-stamps")
    os.makedirs(stamps, exist_ok=True)
    os.makedirs(args.classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(args.aars, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        stamp = os.path.join(stamps, name)
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    extract_jar(z.read(n), args.classes)
            if args.res:
                dest = os.path.join(args.res, name)
                shutil.rmtree(dest, ignore_errors=True)
                os.makedirs(dest)
                files = {n[4:]: z.read(n) for n in names if n.startswith("res/") and not n.endswith("/")}
                if files:
                    ResRewriter(known).rewrite(files, os.path.join(dest, "res"), args.max_api)
                if "R.txt" in names:
                    with open(os.path.join(dest, "R.txt"), "wb") as f:
                        f.write(z.read("R.txt"))
                if "AndroidManifest.xml" in names:
                    m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
                    if m:
                        with open(os.path.join(dest, "package"), "w") as f:
                            f.write(m.group(1).decode())
        open(stamp, "w").close()


# ---------------------------------------------------------------- link

def read_rtxt(path):
    """[(java type, res type, name, value)] of an R.txt."""
    rows = []
    with open(path) as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                rows.append(tuple(parts))
    return rows


def android_attr_ids(android_jar, cache):
    if os.path.exists(cache):
        with open(cache) as f:
            return {k: int(v) for k, v in (l.split() for l in f)}
    out = subprocess.run(["javap", "-constants", "-classpath", android_jar, "android.R$attr"],
                         capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}
    with open(cache, "w") as f:
        f.writelines("%s %d\n" % kv for kv in ids.items())
    return ids


def styleables(rows):
    """{styleable: [(child name, old id)]} from an R.txt's rows, in index order."""
    arrays, children = {}, {}
    for jt, typ, name, value in rows:
        if typ != "styleable":
            continue
        if jt == "int[]":
            arrays[name] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", value)]
        else:
            children[name] = int(value)
    owner = {}
    for child in children:
        # a child belongs to the longest styleable name it starts with (AppBarLayout_Layout_x)
        parts = child.split("_")
        for i in range(len(parts) - 1, 0, -1):
            if "_".join(parts[:i]) in arrays:
                owner[child] = "_".join(parts[:i])
                break
    result = {name: [] for name in arrays}
    for child, name in owner.items():
        idx = children[child]
        if idx < len(arrays[name]):
            result[name].append((idx, child[len(name) + 1:], arrays[name][idx]))
    return {name: [(c, old) for _, c, old in sorted(kids)] for name, kids in result.items()}


def write_r(gen, package, symbols, styles):
    """symbols: {res type: {name: id}}; styles: {styleable: [ids in order, (child, index)]}."""
    lines = ["/* Generated by tools/android_res.py from aapt's symbols. */", "package %s;" % package, "",
             "public final class R {", "  private R() {}"]
    types = sorted(set(symbols) | ({"styleable"} if styles else set()))
    for typ in types:
        lines.append("  public static final class %s {" % typ)
        lines.append("    private %s() {}" % typ)
        if typ == "styleable":
            for name, (ids, kids) in sorted(styles.items()):
                lines.append("    public static final int[] %s = { %s };" % (name, ", ".join("0x%08x" % i for i in ids)))
                for child, idx in kids:
                    lines.append("    public static final int %s_%s = %d;" % (name, child, idx))
        else:
            for name, value in sorted(symbols[typ].items()):
                lines.append("    public static final int %s = 0x%08x;" % (name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def link(args):
    lib_dirs = sorted(d for d in glob.glob(os.path.join(args.lib_res, "*")) if os.path.isdir(d))
    tmp = tempfile.mkdtemp()
    try:
        cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", args.manifest, "-I", args.framework,
               "-F", args.out_apk, "-m", "-J", tmp, "--output-text-symbols", tmp]
        if os.path.isdir(args.res):
            cmd += ["-S", args.res]
        for d in lib_dirs:
            if os.path.isdir(os.path.join(d, "res")):
                cmd += ["-S", os.path.join(d, "res")]
        assets = os.path.join(os.path.dirname(args.res), "assets")
        if os.path.isdir(assets):
            cmd += ["-A", assets]
        os.makedirs(os.path.dirname(os.path.abspath(args.out_apk)), exist_ok=True)
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit("aapt failed")
        merged = read_rtxt(os.path.join(tmp, "R.txt"))
    finally:
        shutil.rmtree(tmp, ignore_errors=True)

    table = {}
    for jt, typ, name, value in merged:
        if jt == "int":
            table.setdefault(typ, {})[name] = int(value, 16)
    android_ids = android_attr_ids(args.android_jar, os.path.join(os.path.dirname(os.path.abspath(args.out_apk)), "android-attr-ids.txt"))
    app_attrs = table.get("attr", {})

    def attr_id(child, old):
        if old >> 24 == 0x01:
            return android_ids.get(child[len("android_"):], old)
        return app_attrs.get(child, 0)

    def rebuild(style_rows):
        out = {}
        for name, kids in styleables(style_rows).items():
            pairs = sorted(((attr_id(c, old), c) for c, old in kids), key=lambda p: (p[0] & 0xffffffff))
            out[name] = ([i for i, _ in pairs], [(c, idx) for idx, (_, c) in enumerate(pairs)])
        return out

    shutil.rmtree(args.gen, ignore_errors=True)
    app_symbols = {t: v for t, v in table.items() if t != "styleable"}
    app_styles = rebuild(merged)
    for package in args.app_packages.split(":"):
        write_r(args.gen, package, app_symbols, app_styles)

    missing = 0
    by_package = {}
    for d in lib_dirs:
        rtxt, pkg = os.path.join(d, "R.txt"), os.path.join(d, "package")
        if not (os.path.exists(rtxt) and os.path.exists(pkg)):
            continue
        with open(pkg) as f:
            package = f.read().strip()
        if package in args.app_packages.split(":"):
            continue
        by_package.setdefault(package, []).extend(read_rtxt(rtxt))
    for package, rows in by_package.items():
        symbols = {}
        for jt, typ, name, value in rows:
            if jt == "int" and typ != "styleable":
                value = table.get(typ, {}).get(name)
                if value is None:
                    missing += 1
                    value = 0
                symbols.setdefault(typ, {})[name] = value
        write_r(args.gen, package, symbols, rebuild(rows))
    if missing:
        print("android_res: %d library symbols have no resource in this link (given 0)" % missing)

    if args.test_config:
        os.makedirs(os.path.dirname(args.test_config), exist_ok=True)
        with open(args.test_config, "w") as f:
            f.write("android_resource_apk=%s\n" % os.path.abspath(args.out_apk))
            f.write("android_merged_manifest=%s\n" % os.path.abspath(args.manifest))
            f.write("android_custom_package=%s\n" % args.app_packages.split(":")[0])


def main():
    p = argparse.ArgumentParser()
    sub = p.add_subparsers(dest="cmd", required=True)
    u = sub.add_parser("unpack")
    u.add_argument("--aars", required=True)
    u.add_argument("--classes", required=True)
    u.add_argument("--res")
    u.add_argument("--framework")
    u.add_argument("--max-api", type=int, default=29)
    l = sub.add_parser("link")
    for a in ("--manifest", "--res", "--lib-res", "--framework", "--android-jar", "--app-packages", "--out-apk", "--gen"):
        l.add_argument(a, required=True)
    l.add_argument("--test-config")
    args = p.parse_args()
    unpack(args) if args.cmd == "unpack" else link(args)


if __name__ == "__main__":
    main()
