#!/usr/bin/env python3
"""licences.py DEPENDENCY_LIST RES_DIR

Writes the licences list of the app's libraries as the oss-licenses Gradle plug-in does: for each
library of the app's runtime classpath (DEPENDENCY_LIST: the output of maven-dependency-plugin's
`list` goal with outputAbsoluteArtifactFilename) its licences, read from its POM or, where the POM
names none, from its parent POMs in the same local repository. RES_DIR/raw/third_party_licenses holds
the texts one after the other (each licence's name and URL); RES_DIR/raw/third_party_license_metadata
a line "offset:length library" per library, sorted by the library's name (the POM's <name>, else
groupId:artifactId). Libraries whose POMs name no licence are left out, as the plug-in leaves them.
The files are rewritten only when their content changes, so an unchanged list does not relink."""
import os
import re
import sys
import xml.etree.ElementTree as ET


def text(node, path):
    found = node.find(path) if node is not None else None
    return found.text.strip() if found is not None and found.text else None


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and '}' in el.tag:
            el.tag = el.tag.split('}', 1)[1]
    return root


def read_pom(path):
    try:
        return strip_ns(ET.parse(path).getroot())
    except (OSError, ET.ParseError):
        return None


def licences(pom_path, repo):
    """The (name, url) licences of the POM at pom_path, or of its nearest parent that names any."""
    seen = set()
    while pom_path and pom_path not in seen and os.path.isfile(pom_path):
        seen.add(pom_path)
        pom = read_pom(pom_path)
        if pom is None:
            return []
        found = [(text(l, 'name'), text(l, 'url')) for l in pom.findall('licenses/license')]
        found = [(n, u) for n, u in found if n or u]
        if found:
            return found
        parent = pom.find('parent')
        g, a, v = text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version')
        if not (g and a and v):
            return []
        pom_path = os.path.join(repo, *g.split('.'), a, v, '%s-%s.pom' % (a, v))
    return []


def main(dependency_list, res_dir):
    entries = {}
    line_form = re.compile(r'^\s+([^:\s]+):([^:\s]+):([^:\s]+)(?::[^:\s]+)?:([^:\s]+):(compile|runtime):(\S+)')
    with open(dependency_list, encoding='utf-8') as f:
        for line in f:
            m = line_form.match(line)
            if not m:
                continue
            group, artifact, version, artifact_file = m.group(1), m.group(2), m.group(4), m.group(6)
            version_dir = os.path.dirname(artifact_file)
            # the local repository: the artifact's file sits in <repo>/<group path>/<artifact>/<version>/
            repo = version_dir
            for _ in range(len(group.split('.')) + 2):
                repo = os.path.dirname(repo)
            pom = os.path.join(version_dir, '%s-%s.pom' % (artifact, version))
            found = licences(pom, repo)
            if not found:
                continue
            root = read_pom(pom)
            name = text(root, 'name') or '%s:%s' % (group, artifact)
            if '${' in name:
                name = '%s:%s' % (group, artifact)
            body = '\n\n'.join('\n'.join(p for p in pair if p) for pair in found)
            entries.setdefault(name, body)
    licences_text, metadata, offset = [], [], 0
    for name in sorted(entries, key=str.lower):
        data = entries[name] + '\n'
        length = len(data.encode('utf-8'))
        licences_text.append(data)
        metadata.append('%d:%d %s\n' % (offset, length, name))
        offset += length
    raw = os.path.join(res_dir, 'raw')
    os.makedirs(raw, exist_ok=True)
    for file_name, content in (('third_party_licenses', ''.join(licences_text)),
                               ('third_party_license_metadata', ''.join(metadata))):
        path = os.path.join(raw, file_name)
        old = open(path, encoding='utf-8').read() if os.path.isfile(path) else None
        if old != content:
            with open(path, 'w', encoding='utf-8') as out:
                out.write(content)
    print('licences: %d libraries' % len(entries))


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
