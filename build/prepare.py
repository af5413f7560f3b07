#!/usr/bin/env python3
"""The Android half of the Maven build, run by exec-maven-plugin before the compilers.

1. Links the sources that excluded-sources.txt doesn't name into target/src-included (the compilers' source root).
2. Unpacks each AAR that maven-dependency-plugin copied to target/aar: its jars go into target/classes (so the
   compilers, Surefire and exec see them), its res/ is kept for aapt, cleared of attributes that API 29 lacks.
3. Pins the ids that the first commit's R.java files give (aapt2's --stable-ids).
4. Links the manifest and resources with aapt2 against Debian's framework-res.apk into target/resources.ap_, and
   writes the R classes that the sources import and no file holds.
5. Points Robolectric at the result (com/android/tools/test_config.properties).
Usage: prepare.py <basedir> <build directory> <list of excluded sources>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE, TARGET, EXCLUDED = sys.argv[1], sys.argv[2], sys.argv[3]
SRC = os.path.join(BASE, 'src/main/java')
RES = os.path.join(BASE, 'src/main/res')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# android: attributes newer than API 29 that libraries read through a styleable (see alias_newer_attrs)
NEWER_ATTRS = ['lStar']
APP_PACKAGE = 'com.quavavex.quavavex'


def excluded_entries():
    entries = []
    with open(EXCLUDED) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                entries.append(line)
    files = {e for e in entries if not e.endswith('/')}
    dirs = tuple(e for e in entries if e.endswith('/'))
    return files, dirs


def link_sources():
    files, dirs = excluded_entries()
    out = os.path.join(TARGET, 'src-included')
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for root, _, names in os.walk(SRC):
        for name in names:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, SRC)
            if rel in files or rel.startswith(dirs) or not name.endswith(('.kt', '.java')):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            count += 1
    return out, count


def framework_attrs():
    cache = os.path.join(TARGET, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+):', dump)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    with open(cache) as f:
        return set(f.read().split())


def clean_res(src_res, dest_res, known):
    """Copies a library's res/, leaving out android: attributes that API 29's framework lacks, and the folders
    for API levels above 29 (they name the newer framework's resources)."""
    attr = re.compile(r'\s+android:(\w+)="[^"]*"')
    item = re.compile(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)', re.S)
    decl = re.compile(r'<attr name="android:(\w+)"\s*/>')
    for root, _, names in os.walk(src_res):
        level = re.search(r'-v(\d+)$', os.path.basename(root))
        if level and int(level.group(1)) > 29:
            continue
        for name in names:
            path = os.path.join(root, name)
            dest = os.path.join(dest_res, os.path.relpath(path, src_res))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, dest)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = attr.sub(lambda m: m.group(0) if m.group(1) in known else '', text)
            text = item.sub(lambda m: m.group(0) if m.group(1) in known else '', text)
            text = decl.sub(lambda m: m.group(0) if m.group(1) in known else '', text)
            with open(dest, 'w', encoding='utf-8') as f:
                f.write(text)


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    known = None
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
        stem = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar-x', stem)
        stamp = os.path.join(out, '.unpacked')
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([\w.]+)"', manifest).group(1))
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                z.extractall(out)
                for jar in ['classes.jar'] + [n for n in z.namelist() if n.startswith('libs/') and n.endswith('.jar')]:
                    if os.path.exists(os.path.join(out, jar)):
                        unpack_jar(os.path.join(out, jar), classes, stem)
                if os.path.isdir(os.path.join(out, 'res')):
                    known = known or framework_attrs()
                    clean_res(os.path.join(out, 'res'), os.path.join(out, 'res-api29'), known)
                open(stamp, 'w').close()
        if os.path.isdir(os.path.join(out, 'res-api29')):
            res_dirs.append(os.path.join(out, 'res-api29'))
    return res_dirs, packages


def unpack_jar(jar, classes, stem):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/'):
                continue
            dest = name
            if name.startswith('META-INF/'):
                if not name.endswith('.kotlin_module'):
                    continue
                # Each jar's module file keeps its own name, so two jars' files can't overwrite each other.
                dest = 'META-INF/' + stem + '--' + os.path.basename(name)
            path = os.path.join(classes, dest)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(name))


def pinned_ids():
    pinned = {}
    for path in glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True):
        kind = None
        with open(path) as f:
            for line in f:
                m = re.search(r'class (\w+) \{', line)
                if m:
                    kind = m.group(1)
                    continue
                m = re.search(r"int (\w+)\s*=\s*(\d+|0x[0-9a-fA-F]+);", line)
                if m and kind:
                    pinned[(kind, m.group(1))] = int(m.group(2), 0)
    return pinned


def write_stable_ids(pinned):
    path = os.path.join(TARGET, 'stable-ids.txt')
    with open(path, 'w') as f:
        for (kind, name), rid in sorted(pinned.items(), key=lambda e: e[1]):
            f.write('%s:%s/%s = 0x%08x\n' % (APP_PACKAGE, kind, name, rid))
    return path


def r_packages(included):
    """Own packages that name an R class that no source file holds."""
    wanted = set()
    for root, _, names in os.walk(included):
        for name in names:
            with open(os.path.join(root, name), encoding='utf-8', errors='replace') as f:
                text = f.read()
            wanted.update(re.findall(r'\b(com\.quavavex(?:\.\w+)*)\.R\b', text))
            package = re.search(r'^package ([\w.]+)', text, re.M)
            if package and re.search(r'(?<![\w.])R\.\w+\.\w+', text) and not re.search(r'^import [\w.]+\.R;?$', text, re.M):
                wanted.add(package.group(1))
    held = {os.path.relpath(os.path.dirname(p), included).replace(os.sep, '.')
            for p in glob.glob(os.path.join(included, '**', 'R.java'), recursive=True)}
    return sorted(wanted - held)


def compile_res(res, out):
    run(['aapt2', 'compile', '--dir', res, '-o', out])
    return out


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(cmd[0] + ' failed')


def link_resources(res_dirs, packages, included):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    compiled = []
    for res in res_dirs:
        out = os.path.join(os.path.dirname(res), 'res.zip')
        compiled.append(out if os.path.exists(out) else compile_res(res, out))
    if os.path.isdir(RES):
        compiled.append(compile_res(RES, os.path.join(TARGET, 'app-res.zip')))
    extra = sorted(set(packages + r_packages(included)) - {APP_PACKAGE})
    cmd = ['aapt2', 'link', '--auto-add-overlay', '--non-final-ids', '--no-version-vectors',
           '--manifest', MANIFEST, '-I', FRAMEWORK, '--java', gen, '-o', os.path.join(TARGET, 'resources.ap_'),
           '--stable-ids', write_stable_ids(pinned_ids())]
    for zipped in compiled:
        cmd += ['-R', zipped]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    run(cmd)
    alias_newer_attrs(gen)
    for path in glob.glob(os.path.join(included, '**', 'R.java'), recursive=True):
        generated = os.path.join(gen, os.path.relpath(path, included))
        if os.path.exists(generated):
            os.remove(generated)


def alias_newer_attrs(gen):
    """Libraries read a styleable's android:Y index for attributes newer than API 29 (androidx.core reads
    ColorStateListItem_android_lStar when SDK_INT >= 31); clean_res dropped those, so each such field reads
    the library's own attribute of the same name (ColorStateListItem_lStar) instead."""
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fields = ''.join('    public static int %s_android_%s=%s;\n' % (m.group(1), m.group(2), m.group(3))
                         for name in NEWER_ATTRS
                         for m in re.finditer(r'public static int (\w+)_(%s)=(\d+);' % name, text)
                         if '%s_android_%s=' % (m.group(1), name) not in text)
        if fields:
            at = text.index('public static final class styleable {') + len('public static final class styleable {\n')
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text[:at] + fields + text[at:])


def robolectric_config():
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    included, count = link_sources()
    res_dirs, packages = unpack_aars()
    link_resources(res_dirs, packages, included)
    robolectric_config()
    print('prepare: %d sources in the build, %d AARs' % (count, len(packages)))


if __name__ == '__main__':
    main()
