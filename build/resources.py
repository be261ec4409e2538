#!/usr/bin/env python3
"""Android resource step of the Maven build (phase generate-sources), run from the project folder.

Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes into
target/classes, those of Robolectric's test AARs into target/test-classes), compiles the app's res
with the libraries' by Debian's aapt (v1) into target/resources.ap_, writes each library's R class
from aapt's merged symbols into target/generated-sources/r, and points Robolectric at the result.
The committed R classes (the app's and androidx.recyclerview's) are compiled as they are: the app's
res/values/public.xml pins their ids.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

TARGET = os.path.abspath('target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_AARS = ('monitor-', 'espresso-idling-resource-')
COMMITTED_R = ('com.example.kapricornbiotech', 'androidx.recyclerview')


def fix_library_res(res):
    """Rewrites the few forms of newer library res that aapt v1 rejects."""
    for path in glob.glob(res + '/values*/*.xml'):
        text = open(path, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)
    for path in glob.glob(res + '/layout*/*.xml'):
        text = open(path, encoding='utf-8').read()
        fixed = text.replace('"@id/', '"@+id/')
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)


def unpack_aars():
    libraries = []
    for aar in sorted(glob.glob(TARGET + '/aars/*.aar')):
        name = os.path.basename(aar)[:-4]
        out = f'{TARGET}/aar/{name}'
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
            fix_library_res(out + '/res')
        classes = TARGET + ('/test-classes' if name.startswith(TEST_AARS) else '/classes')
        if os.path.exists(out + '/classes.jar'):
            zipfile.ZipFile(out + '/classes.jar').extractall(classes)
        if not name.startswith(TEST_AARS):
            libraries.append(out)
    return libraries


def lstar_package():
    """androidx.core uses android:lStar (API 31), which the API-29 framework lacks: a tiny extra
    framework package gives it its real id."""
    folder = TARGET + '/lstar'
    os.makedirs(folder + '/res/values', exist_ok=True)
    open(folder + '/AndroidManifest.xml', 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(folder + '/res/values/values.xml', 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = folder + '/lstar.apk'
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', folder + '/AndroidManifest.xml',
                    '-S', folder + '/res', '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def package_of(library):
    manifest = open(library + '/AndroidManifest.xml', encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def write_library_r(libraries, merged_symbols):
    merged = {}
    for line in open(merged_symbols, encoding='utf-8'):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        merged[(rtype, name)] = (kind, value)
    out_root = TARGET + '/generated-sources/r'
    shutil.rmtree(out_root, ignore_errors=True)
    for library in libraries:
        symbols = library + '/R.txt'
        package = package_of(library)
        if package in COMMITTED_R or not os.path.exists(symbols):
            continue
        types = {}
        for line in open(symbols, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in merged:
                types.setdefault(parts[1], []).append(parts[2])
        if not types:
            continue
        body = [f'package {package};\n\npublic final class R {{']
        for rtype, names in sorted(types.items()):
            body.append(f'  public static final class {rtype} {{')
            for name in names:
                kind, value = merged[(rtype, name)]
                value = value.replace('{', '{ ').replace('}', ' }') if kind == 'int[]' else value
                body.append(f'    public static {kind} {name} = {value};')
            body.append('  }')
        body.append('}\n')
        folder = out_root + '/' + package.replace('.', '/')
        os.makedirs(folder, exist_ok=True)
        open(folder + '/R.java', 'w', encoding='utf-8').write('\n'.join(body))


def main():
    libraries = unpack_aars()
    resource_dirs = ['src/main/res'] + [lib + '/res' for lib in libraries if os.path.isdir(lib + '/res')]
    symbols = TARGET + '/symbols'
    generated = TARGET + '/aapt-r'
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(generated, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', 'src/main/AndroidManifest.xml']
    for folder in resource_dirs:
        command += ['-S', folder]
    command += ['-I', FRAMEWORK, '-I', lstar_package(), '--min-sdk-version', '24',
                '--target-sdk-version', '34', '-m', '-J', generated, '--non-constant-id',
                '--output-text-symbols', symbols, '-F', TARGET + '/resources.ap_']
    subprocess.run(command, check=True)
    write_library_r(libraries, symbols + '/R.txt')

    config = TARGET + '/test-classes/com/android/tools'
    os.makedirs(config, exist_ok=True)
    open(config + '/test_config.properties', 'w').write(
        f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
        f'android_resource_apk={TARGET}/resources.ap_\n'
        'android_custom_package=com.example.kapricornbiotech\n')


if __name__ == '__main__':
    main()
