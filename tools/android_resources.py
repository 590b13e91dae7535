#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here.

Use: android_resources.py BASEDIR BUILDDIR
- unpacks each AAR that maven-dependency-plugin copied into BUILDDIR/aars: its classes.jar and libs/*.jar go to
  BUILDDIR/classes (androidx.test AARs to BUILDDIR/test-classes), its res/ is rewritten for Debian's aapt v1;
- links src/main/res with the libraries' res against the framework with aapt, giving R.java, R.txt and resources.apk;
- writes each library's R class from the app's R.txt, limited to that library's own symbols;
- writes Robolectric's test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.remote.tvcast.firetv'
MIN_SDK, TARGET_SDK = '24', '34'
# AARs whose POM Maven can't read (dotsindicator's imports a BOM that is not served): fetched as files alone, by the
# dependency plugin 2.10, whose get doesn't read the POM's imports.
EXTRA_AARS = ['com.tbuonomo:dotsindicator:5.1.0']


def unpack_jar(data_or_path, dest):
    with zipfile.ZipFile(data_or_path) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/versions/'):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(name))


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)

    def dedupe(match):
        seen, lines = set(), []
        for line in match.group(0).split('\n'):
            m = re.search(r'<attr\b[^>]*\bname="([^"]+)"[^>]*/>', line)
            if m:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def fix_res(src, dest, macros):
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda match: macros.get(match.group(1), match.group(0)), text)
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def read_macros(res):
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()
    return macros


def symbols(path):
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, wanted, app_symbols, gen):
    by_type = {}
    for (rtype, name) in wanted:
        if (rtype, name) in app_symbols:
            by_type.setdefault(rtype, []).append((name,) + app_symbols[(rtype, name)])
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for name, jtype, value in sorted(by_type[rtype]):
            if jtype == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(gen, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w').write('\n'.join(lines) + '\n')


def android_stub(build):
    apk = os.path.join(build, 'android-stub.apk')
    if os.path.exists(apk):
        return apk
    root = os.path.join(build, 'android-stub')
    os.makedirs(os.path.join(root, 'res', 'values'), exist_ok=True)
    open(os.path.join(root, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(root, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(root, 'AndroidManifest.xml'),
                    '-S', os.path.join(root, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def tree_digest(paths):
    h = hashlib.sha1()
    for top in paths:
        for dirpath, _, files in sorted(os.walk(top)) if os.path.isdir(top) else [('', [], [top])]:
            for name in sorted(files):
                p = os.path.join(dirpath, name)
                if os.path.exists(p):
                    h.update(p.encode())
                    h.update(open(p, 'rb').read())
    return h.hexdigest()


def fetch_extra_aars(build):
    repo = os.path.expanduser('~/.m2/repository')
    for coords in EXTRA_AARS:
        group, artifact, version = coords.split(':')
        path = os.path.join(repo, group.replace('.', '/'), artifact, version, '%s-%s.aar' % (artifact, version))
        if not os.path.exists(path):
            subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:2.10:get', '-Dartifact=%s:aar' % coords, '-Dtransitive=false'], check=True)
        shutil.copy(path, os.path.join(build, 'aars', '%s.%s-%s.aar' % (group, artifact, version)))


def main(base, build):
    fetch_extra_aars(build)
    aars = sorted(glob.glob(os.path.join(build, 'aars', '*.aar')))
    classes, test_classes = os.path.join(build, 'classes'), os.path.join(build, 'test-classes')
    libres, gen = os.path.join(build, 'libres'), os.path.join(build, 'generated-sources', 'r')
    stamp = os.path.join(build, 'aar', 'unpacked.txt')
    libs = []  # (package, res dir or None, R.txt)
    if not (os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars)):
        shutil.rmtree(libres, ignore_errors=True)
        for aar in aars:
            stem = os.path.basename(aar)[:-4]
            dest = os.path.join(build, 'aar', stem)
            shutil.rmtree(dest, ignore_errors=True)
            unpack_jar(aar, dest)
            target = test_classes if stem.startswith('androidx.test.') else classes
            for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
                if os.path.exists(jar):
                    unpack_jar(jar, target)
            res = os.path.join(dest, 'res')
            if os.path.isdir(res) and os.listdir(res):
                fix_res(res, os.path.join(libres, stem), read_macros(res))
        open(stamp, 'w').write('\n'.join(aars))
    for aar in aars:
        stem = os.path.basename(aar)[:-4]
        dest = os.path.join(build, 'aar', stem)
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(libres, stem)
        libs.append((package, res if os.path.isdir(res) else None, os.path.join(dest, 'R.txt')))

    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    app_res, assets = os.path.join(base, 'src', 'main', 'res'), os.path.join(base, 'src', 'main', 'assets')
    apk, rtxt = os.path.join(build, 'resources.apk'), os.path.join(build, 'R.txt')
    digest_file = os.path.join(build, 'resources.sha1')
    digest = tree_digest([manifest, app_res, assets, stamp])
    if not (os.path.exists(apk) and os.path.exists(digest_file) and open(digest_file).read() == digest):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen, exist_ok=True)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
               '-I', android_stub(build), '-J', gen, '--output-text-symbols', build,
               '--min-sdk-version', MIN_SDK, '--target-sdk-version', TARGET_SDK, '-F', apk]
        if os.path.isdir(app_res):
            cmd += ['-S', app_res]
        for _, res, _ in libs:
            if res:
                cmd += ['-S', res]
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        result = subprocess.run(cmd, capture_output=True, text=True)
        errors = [line for line in result.stderr.splitlines() if 'entry count inconsistent' not in line]
        if errors:
            print('\n'.join(errors), file=sys.stderr)
        if result.returncode:
            sys.exit(result.returncode)
        app_symbols = symbols(rtxt)
        for package, _, lib_rtxt in libs:
            if package != APP_PACKAGE and os.path.exists(lib_rtxt) and os.path.getsize(lib_rtxt):
                write_r(package, symbols(lib_rtxt).keys(), app_symbols, gen)
        open(digest_file, 'w').write(digest)

    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                            % (os.path.abspath(manifest), os.path.abspath(apk), APP_PACKAGE))


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))
