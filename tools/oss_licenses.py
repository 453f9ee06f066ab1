"""The licence list the app ships, in the raw resources that the licences screen reads
(stubs/libs/oss-licenses stands in for play-services-oss-licenses; its build plugin, which would
write them, does not run here).

Writes src/main/res/raw/third_party_licenses (the licence texts, one after the other, each distinct
text once) and src/main/res/raw/third_party_license_metadata (one line a library,
"offset:length name": the byte offset and length of its licence text in the first file). The
libraries are those that android-libs/pom.xml ships (not `provided` ones), each named
groupId:artifactId; the licences are those their POMs in the local Maven repository declare (or
their parents' POMs), each as its name and address. The Apache licence's many spellings are one.

    python3 tools/oss_licenses.py [--repo ~/.m2/repository]
"""
import argparse
import os
import re
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APACHE = ("Apache License, Version 2.0", "https://www.apache.org/licenses/LICENSE-2.0.txt")


def pom(repo, group, artifact, version):
    path = os.path.join(repo, group.replace(".", "/"), artifact, version, "%s-%s.pom" % (artifact, version))
    with open(path, encoding="utf-8", errors="replace") as f:
        text = re.sub(r'\sxmlns="[^"]+"', "", f.read(), count=1)
    return ET.fromstring(text.encode("utf-8"))


def licences(repo, group, artifact, version):
    """[(name, url)] of the POM, or of its nearest parent that names any."""
    project = pom(repo, group, artifact, version)
    found = [(l.findtext("name", "").strip(), l.findtext("url", "").strip()) for l in project.findall("licenses/license")]
    if found:
        return [APACHE if "apache" in (name + url).lower() else (name, url) for name, url in found]
    parent = project.find("parent")
    if parent is None:
        raise SystemExit("no licence in the POM of %s:%s:%s" % (group, artifact, version))
    return licences(repo, parent.findtext("groupId"), parent.findtext("artifactId"), parent.findtext("version"))


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--repo", default=os.path.expanduser("~/.m2/repository"))
    args = parser.parse_args()
    project = ET.parse(os.path.join(ROOT, "android-libs", "pom.xml")).getroot()
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    texts = bytearray()
    offsets = {}
    lines = []
    for dep in project.findall("m:dependencies/m:dependency", ns):
        if dep.findtext("m:scope", "", ns) == "provided":
            continue
        group, artifact, version = (dep.findtext("m:" + k, "", ns) for k in ("groupId", "artifactId", "version"))
        text = "\n\n".join("%s\n%s" % l for l in licences(args.repo, group, artifact, version)).encode("utf-8")
        if text not in offsets:
            offsets[text] = len(texts)
            texts += text + b"\n"
        lines.append("%d:%d %s:%s" % (offsets[text], len(text), group, artifact))
    raw = os.path.join(ROOT, "src", "main", "res", "raw")
    os.makedirs(raw, exist_ok=True)
    with open(os.path.join(raw, "third_party_licenses"), "wb") as f:
        f.write(texts)
    with open(os.path.join(raw, "third_party_license_metadata"), "w", encoding="utf-8") as f:
        f.write("".join(line + "\n" for line in sorted(lines, key=lambda l: l.split(" ", 1)[1].lower())))


if __name__ == "__main__":
    main()
