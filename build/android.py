#!/usr/bin/env python3
"""Android build step for Maven (run by exec-maven-plugin in generate-sources).

1. Mirrors the sources that compile (src/main/java and stubs/java, less build/excluded-sources.txt)
   into target/mirror, which the pom names as its source directory.
2. Unpacks each AAR named by target/aar-main.txt / aar-test.txt and puts its classes into
   target/classes (test-only AARs into target/test-classes).
3. Compiles the app's and the AARs' resources with Debian's aapt (rewriting the few AAR resource
   forms that aapt v1 rejects), merges the library manifests into the app's, writes the R classes
   of lib.wordbit, lib.page.core and every library package with the ids aapt gave, and compiles them.
4. Writes com/android/tools/test_config.properties so that Robolectric loads these resources.
5. Builds the content database assets/databases/<name>.db from each src/main/db/<name>.sql
   (python3's sqlite3) into target/android/assets, merged there with src/main/assets.
"""
import hashlib, os, re, shutil, sqlite3, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
AND = os.path.join(T, 'android')
APP_PACKAGES = ['lib.wordbit', 'lib.page.core']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def read_list(path):
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path) if l.strip() and not l.startswith('#')]


def mirror():
    out = os.path.join(T, 'mirror')
    shutil.rmtree(out, ignore_errors=True)
    excluded = set(read_list(os.path.join(BASE, 'build', 'excluded-sources.txt')))
    for root in ('src/main/java', 'stubs/java'):
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(d, f), top)
                if os.path.join(root, rel) in excluded:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(d, f), dst)


def aar_list(name):
    p = os.path.join(T, name)
    return [x for x in open(p).read().strip().split(os.pathsep) if x] if os.path.exists(p) else []


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dst = os.path.join(T, 'aars', name)
    if not os.path.exists(os.path.join(dst, '.done')):
        shutil.rmtree(dst, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dst)
        open(os.path.join(dst, '.done'), 'w').close()
    return dst


def extract_classes(dirs, out):
    stamp = os.path.join(out, '.aar-classes')
    key = '\n'.join(dirs)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    os.makedirs(out, exist_ok=True)
    for d in dirs:
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n == 'META-INF/MANIFEST.MF':
                            continue
                        z.extract(n, out)
    open(stamp, 'w').write(key)


# ---- resources -------------------------------------------------------------------------------

def fix_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    return text, macros


def prepare_lib_res(d):
    src = os.path.join(d, 'res')
    dst = os.path.join(d, 'res-aapt')
    if os.path.exists(os.path.join(dst, '.done')):
        return dst if os.path.isdir(src) else None
    shutil.rmtree(dst, ignore_errors=True)
    if not os.path.isdir(src):
        return None
    macros, files = {}, []
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            s, t = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text, mac = fix_values(text)
                macros.update(mac)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            files.append((t, text))
    for _ in range(4):
        for i, (t, text) in enumerate(files):
            files[i] = (t, re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text))
    for t, text in files:
        open(t, 'w', encoding='utf-8').write(text)
    open(os.path.join(dst, '.done'), 'w').close()
    return dst


def lib_package(d):
    return ET.parse(os.path.join(d, 'AndroidManifest.xml')).getroot().get('package')


def merge_manifests(app_manifest, lib_dirs, out):
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    name = '{%s}name' % ANDROID_NS
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find('application')
    have_perm = {e.get(name) for e in root.findall('uses-permission')}
    by_name = {e.get(name): e for e in app if e.get(name)}
    for d in lib_dirs:
        m = ET.parse(os.path.join(d, 'AndroidManifest.xml')).getroot()
        for p in m.findall('uses-permission'):
            if p.get(name) not in have_perm:
                have_perm.add(p.get(name))
                root.insert(0, p)
        la = m.find('application')
        if la is None:
            continue
        for e in la:
            n = e.get(name)
            if n in by_name:
                known = {c.get(name) for c in by_name[n]}
                for c in e:
                    if c.get(name) not in known:
                        by_name[n].append(c)
            else:
                by_name[n] = e
                app.append(e)
    text = ET.tostring(root, encoding='unicode').replace('${applicationId}', root.get('package'))
    open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


def parse_rtxt(path):
    """(type, name) -> id, and styleable -> [(child, old attr id)] in R.txt's order."""
    simple, styleables, current = {}, {}, None
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if typ != 'styleable':
            simple[(typ, name)] = int(value, 16)
        elif kind == 'int[]':
            current = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
            styleables[name] = []
            owner = name
        elif int(value) < len(current):
            styleables[owner].append((name, current[int(value)]))
    return simple, styleables


def write_r(package, path_rtxt, app, out_dir):
    """R class of `package` holding the symbols of path_rtxt with the app's ids."""
    app_simple = app[0]
    simple, styleables = parse_rtxt(path_rtxt)
    types = {}
    for (t, n) in simple:
        types.setdefault(t, []).append('public static final int %s=0x%08x;' % (n, app_simple.get((t, n), 0)))
    sty = []
    for s, kids in styleables.items():
        # framework attrs keep their ids; the others take the app's, re-sorted as aapt sorts them
        entries = sorted(((old if old >> 24 == 0x01 else app_simple.get(('attr', c[len(s) + 1:]), 0), c)
                          for c, old in kids), key=lambda x: x[0])
        sty.append('public static final int[] %s={%s};' % (s, ','.join('0x%08x' % n for n, _ in entries)))
        for i, (_, c) in enumerate(entries):
            sty.append('public static final int %s=%d;' % (c, i))
    if sty:
        types['styleable'] = sty
    body = ['package %s;' % package, 'public final class R {']
    for t, fields in types.items():
        body.append('public static final class %s {' % t)
        body.extend(fields)
        body.append('}')
    body.append('}')
    d = os.path.join(out_dir, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(body) + '\n')


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(d, f)
                if os.path.exists(fp):
                    h.update(fp.encode())
                    h.update(str(os.path.getmtime(fp)).encode())
    return h.hexdigest()


def merged_assets():
    """src/main/assets plus a database built from each src/main/db/*.sql, in target/android/assets."""
    src, db_src = os.path.join(BASE, 'src/main/assets'), os.path.join(BASE, 'src/main/db')
    out = os.path.join(AND, 'assets')
    stamp = os.path.join(AND, '.assets-stamp')
    key = digest([src, db_src])
    if os.path.exists(stamp) and open(stamp).read() == key:
        return out
    shutil.rmtree(out, ignore_errors=True)
    if os.path.isdir(src):
        shutil.copytree(src, out)
    else:
        os.makedirs(out)
    for name in sorted(os.listdir(db_src)) if os.path.isdir(db_src) else []:
        if name.endswith('.sql'):
            os.makedirs(os.path.join(out, 'databases'), exist_ok=True)
            db = sqlite3.connect(os.path.join(out, 'databases', name[:-4] + '.db'))
            db.executescript(open(os.path.join(db_src, name), encoding='utf-8').read())
            db.commit()
            db.close()
    open(stamp, 'w').write(key)
    return out


def resources(lib_dirs):
    os.makedirs(AND, exist_ok=True)
    app_res = os.path.join(BASE, 'src/main/res')
    assets = merged_assets()
    manifest = os.path.join(BASE, 'src/main/AndroidManifest.xml')
    key = digest([app_res, assets, manifest, os.path.abspath(__file__)]) + '\n'.join(lib_dirs)
    stamp = os.path.join(AND, '.stamp')
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(os.path.join(T, 'classes', 'lib', 'wordbit', 'R.class')):
        return
    res_dirs = [(d, prepare_lib_res(d)) for d in lib_dirs]
    res_dirs = [(d, r) for d, r in res_dirs if r]
    merged = os.path.join(AND, 'AndroidManifest.xml')
    merge_manifests(manifest, lib_dirs, merged)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', merged,
           '-I', FRAMEWORK, '-F', os.path.join(AND, 'resources.ap_'), '--output-text-symbols', AND, '-m', '-J', os.path.join(AND, 'aapt-gen')]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for _, r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    os.makedirs(os.path.join(AND, 'aapt-gen'), exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')

    app = parse_rtxt(os.path.join(AND, 'R.txt'))
    gen = os.path.join(AND, 'r-src')
    shutil.rmtree(gen, ignore_errors=True)
    for p in APP_PACKAGES:
        write_r(p, os.path.join(AND, 'R.txt'), app, gen)
    done = set(APP_PACKAGES)
    for d, _ in [(d, None) for d in lib_dirs]:
        rtxt = os.path.join(d, 'R.txt')
        pkg = lib_package(d)
        if pkg in done or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        done.add(pkg)
        write_r(pkg, rtxt, app, gen)
    srcs = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs]
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + srcs, check=True)
    open(stamp, 'w').write(key)


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=lib.wordbit\n' % (
            os.path.join(AND, 'resources.ap_'), os.path.join(AND, 'AndroidManifest.xml'), os.path.join(AND, 'assets')))


def main():
    os.makedirs(os.path.join(T, 'tmp'), exist_ok=True)
    mirror()
    main_aars = aar_list('aar-main.txt')
    test_aars = [a for a in aar_list('aar-test.txt') if a not in main_aars]
    main_dirs = [unpack(a) for a in main_aars]
    test_dirs = [unpack(a) for a in test_aars]
    extract_classes(main_dirs, os.path.join(T, 'classes'))
    extract_classes(test_dirs, os.path.join(T, 'test-classes'))
    # libraries that build on others come first, so that their resources win
    order = ['material', 'lottie', 'glide', 'appcompat-1', 'appcompat-resources']
    main_dirs.sort(key=lambda d: next((i for i, o in enumerate(order) if os.path.basename(d).startswith(o)), len(order)))
    resources(main_dirs)
    test_config()


if __name__ == '__main__':
    main()
