#!/usr/bin/env python3
"""Rewrite the res/ of unpacked AARs so that Debian's aapt (v1) accepts what AAPT2 accepts.
Idempotent; edits files in place.  usage: res_sanitize.py AAR_DIR
  1. <id name="x"/>                      -> <item type="id" name="x"/>
  2. <attr format=".." name="android:x"  -> <attr name="android:x"   (re-declared framework attr)
  3. <dimen name="x">30%</dimen>         -> <item name="x" type="dimen" format="fraction">30%</item>
  4. ="@id/x" outside values*/           -> ="@+id/x"   (aapt v1 cannot forward-reference an id)
  5. <macro name="m">V</macro> (AAPT2 only): every @macro/m is replaced by V, the macro dropped
  6. <string name="x">%s .. %s</string>  -> <string name="x" formatted="false">  (several
     non-positional substitutions: an error in aapt v1, a warning in AAPT2)
  7. <attr name="android:lStar"/> in a <declare-styleable> dropped: an API 31 framework attribute
     that API 29's framework-res.apk lacks (androidx.core 1.7+, ColorStateListItem); the styleable
     keeps its own app attribute lStar, and tools/lib-r.py points the library's
     ColorStateListItem_android_lStar index at it (read as on an API 30 device)
"""
import os, re, sys

root = sys.argv[1]
ID = re.compile(r'<id name="([^"]+)"\s*/>')
ATTR = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"')
ATTR2 = re.compile(r'<attr name="(android:[^"]+)" format="[^"]*"')
FRACTION = re.compile(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>')
FWD_ID = re.compile(r'="@id/')
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
STRING = re.compile(r'<string name="([^"]+)">([^<]*)</string>')
NONPOS = re.compile(r'%[a-zA-Z]')
API31_ATTR = re.compile(r'\s*<attr name="android:(?:lStar)"\s*/>')

def unformatted(m):
    if len(NONPOS.findall(m.group(2))) < 2:
        return m.group(0)
    return f'<string name="{m.group(1)}" formatted="false">{m.group(2)}</string>'

files = []
for d, _, names in os.walk(root):
    if "/res/" in d + "/":
        files += [os.path.join(d, n) for n in names if n.endswith(".xml")]
texts = {f: open(f, encoding="utf-8").read() for f in files}

macros = {}
for f, t in texts.items():
    if os.path.basename(os.path.dirname(f)).startswith("values"):
        for name, value in MACRO.findall(t):
            macros[name] = value.strip()
for _ in range(10):  # macros naming macros
    macros = {k: MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}

changed = 0
for f, t in texts.items():
    n = t
    if os.path.basename(os.path.dirname(f)).startswith("values"):
        n = ID.sub(r'<item type="id" name="\1"/>', n)
        n = ATTR.sub(r'<attr name="\1"', n)
        n = ATTR2.sub(r'<attr name="\1"', n)
        n = FRACTION.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
        n = MACRO.sub("", n)
        n = STRING.sub(unformatted, n)
        n = API31_ATTR.sub("", n)
    else:
        n = FWD_ID.sub('="@+id/', n)
    if macros:
        n = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), n)
    if n != t:
        open(f, "w", encoding="utf-8").write(n)
        changed += 1
print(f"res_sanitize: {changed} of {len(files)} xml files rewritten, {len(macros)} macros inlined")
