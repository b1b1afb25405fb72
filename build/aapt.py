#!/usr/bin/env python3
"""The build's resource step (run by Maven in generate-sources, from the project root); with
`unpack AAR_DIR CLASSES` it unpacks the AARs instead (build/aars).

Links src/main/res with every unpacked AAR's res (build/aars/target/aar/*/res) through Debian's
aapt2 into target/sketch3d.ap_, which Robolectric loads, and writes the libraries' R classes into
the copied sources (target/src). The app's own R is the hand-written com/model/sketch3d/R$*.java:
aapt2's stable ids give each resource the value those files give it, so its table and they agree.
"""
import glob, os, re, shutil, struct, subprocess, sys

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
AAR = os.path.join(ROOT, "build/aars/target/aar")
APP_RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
R_DIR = os.path.join(ROOT, "src/main/java/com/model/sketch3d")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def compiled(name, res, out_dir):
    """res/ compiled by aapt2 into out_dir/name.zip; an AAR's again only when it was unpacked anew."""
    out = os.path.join(out_dir, name + ".zip")
    if name == "app" or not os.path.isfile(out) or os.path.getmtime(out) < os.path.getmtime(res):
        subprocess.run(["aapt2", "compile", "--dir", res, "-o", out], check=True)
    return out


def r_fields():
    """{type: {field: value}} from the hand-written R$*.java files."""
    out = {}
    for p in glob.glob(os.path.join(R_DIR, "R$*.java")):
        kind = os.path.basename(p)[2:-5]
        if kind == "styleable":
            continue
        out[kind] = dict(re.findall(r"public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+)", open(p, encoding="utf-8").read()))
    return out


def style_names():
    """{R field name: style name} of the styles res/ defines (Theme.Sketch3D is R$style.Theme_Sketch3D)."""
    names = {}
    for p in glob.glob(os.path.join(APP_RES, "values*/*.xml")):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(p, encoding="utf-8").read()):
            names[name.replace(".", "_")] = name
    return names


def stable_ids(path):
    """aapt2's stable ids: each resource keeps the value the R$*.java files give it."""
    fields, styles = r_fields(), style_names()
    with open(path, "w") as out:
        for kind, values in sorted(fields.items()):
            for name, value in sorted(values.items()):
                out.write("com.model.sketch3d:%s/%s = %s\n" % (kind, styles.get(name, name) if kind == "style" else name, value))
    return path


# SmartRefreshLayout's served AARs (refresh-*) are built on the support library: their classes get
# the AndroidX names, as a jetifier would give them.
SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/", "androidx/core/widget/"),
    ("android/support/v7/widget/", "androidx/recyclerview/widget/"),
]
CONSTANT_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetified(data):
    """A class file whose UTF-8 constants name AndroidX classes where they named support ones."""
    count, out, i, k = struct.unpack(">H", data[8:10])[0], [data[:10]], 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + n]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out.append(b"\x01" + struct.pack(">H", len(text)) + text)
            i += 3 + n
        else:
            out.append(data[i:i + CONSTANT_SIZES[tag]])
            i += CONSTANT_SIZES[tag]
            k += tag in (5, 6)  # long and double take two slots
        k += 1
    out.append(data[i:])
    return b"".join(out)


def unpack(aar_dir, classes):
    """Each AAR in aar_dir is unpacked to aar_dir/<name>/, its classes (and libs/*.jar) into classes."""
    import zipfile
    os.makedirs(classes, exist_ok=True)
    for f in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        out = f[:-4]
        if os.path.isdir(out) and os.path.getmtime(out) >= os.path.getmtime(f):
            continue
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(f).extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    # META-INF/*.kotlin_module stays: Kotlin finds the AARs' top-level functions through it
                    z.extractall(classes, [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"])
                    if os.path.basename(out).startswith("refresh-"):
                        for n in z.namelist():
                            if n.endswith(".class"):
                                open(os.path.join(classes, n), "wb").write(jetified(z.read(n)))


def main():
    flat = os.path.join(T, "res-flat")
    os.makedirs(flat, exist_ok=True)
    overlays, packages = [], []
    for name in sorted(os.listdir(AAR)):
        manifest = os.path.join(AAR, name, "AndroidManifest.xml")
        if not os.path.isfile(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        res = os.path.join(AAR, name, "res")
        if os.path.isdir(res) and os.listdir(res):
            overlays.append(compiled(name, res, flat))
        r_txt = os.path.join(AAR, name, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0 and package not in packages:
            packages.append(package)
    overlays.append(compiled("app", APP_RES, flat))  # last, so the app's values win
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    cmd = ["aapt2", "link", "-o", os.path.join(T, "sketch3d.ap_"), "--manifest", MANIFEST, "-I", FRAMEWORK,
           "--auto-add-overlay", "--stable-ids", stable_ids(os.path.join(T, "stable-ids.txt")), "--java", gen]
    for package in packages:
        cmd += ["--extra-packages", package]
    for overlay in overlays:
        cmd += ["-R", overlay]
    subprocess.run(cmd, check=True)
    # aapt2's R for the app package is not compiled: the R$*.java files are the app's R.
    os.remove(os.path.join(gen, "com/model/sketch3d/R.java"))
    shutil.copytree(gen, os.path.join(T, "src"), dirs_exist_ok=True)


if __name__ == "__main__":
    sys.exit(unpack(*sys.argv[2:]) if sys.argv[1:2] == ["unpack"] else main())
