#!/usr/bin/env python3
"""Resource steps of the build that the Android Gradle plugin would take (called by build/prepare.sh).

public SRC OUT RESDIR...      pins the ids that the code holds as numbers: every `name = 213xxxxxxx` (or 0x7f......) constant
                              under SRC whose resource is defined in one of RESDIR becomes a <public> entry,
                              so that aapt gives it the same id.
fix RESDIR                    makes an AAR's resources readable for Debian's old aapt: <id> as <item type="id">,
                              aapt2's <macro>s put in place, attributes that it doesn't know dropped, an
                              attribute named twice in one declare-styleable named once,
                              a framework attribute not declared again, a fraction dimen as an item.
lstar RDIR LIST...            puts android:lStar back into the styleables in R that LISTs name.
swap APK RDIR                 turns types 1 and 4 back (see SWAP) in what aapt wrote.
holders LIST R SRC OUT         writes each R-like holder that LIST names (the class the code imports in place of
                              R, then the R types it carries) from the R class R, unless SRC or stubs/ holds it.
bindings SRC OUT PKG RESDIR   writes the view binding classes that SRC imports ([x.]databinding.FooBinding),
                              from the layouts under RESDIR, as viewBinding would.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
# type byte of an id -> resource type, as the app's ids are laid out
TYPES = {0x01: 'anim', 0x02: 'animator', 0x03: 'array', 0x04: 'attr', 0x05: 'bool', 0x06: 'color',
         0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x0b: 'integer', 0x0c: 'interpolator',
         0x0d: 'layout', 0x0e: 'menu', 0x0f: 'mipmap', 0x10: 'plurals', 0x11: 'raw', 0x12: 'string',
         0x13: 'style', 0x14: 'xml'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}


# Debian's aapt wants attr as the first type, where the app has anim (0x01) and attr (0x04): aapt gets the
# two swapped, and `swap` turns them back in what it wrote.
SWAP = {0x01: 0x04, 0x04: 0x01}


def swap_types(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in SWAP:
        return (value & 0xff00ffff) | (SWAP[(value >> 16) & 0xff] << 16)
    return value


def sources(root):
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith(('.kt', '.java')):
                yield os.path.join(d, f)


def defined(resdirs):
    """(type, R field name) -> name as written in the resources."""
    out = {}
    for res in resdirs:
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            typ = sub.split('-')[0]
            path = os.path.join(res, sub)
            for f in os.listdir(path):
                full = os.path.join(path, f)
                if typ != 'values':
                    out[(typ, f.split('.')[0])] = f.split('.')[0]
                    if f.endswith('.xml'):
                        for m in re.finditer(r'@\+id/([A-Za-z0-9_.]+)', open(full, errors='ignore').read()):
                            out[('id', m.group(1))] = m.group(1)
                    continue
                try:
                    tree = ET.parse(full).getroot()
                except ET.ParseError:
                    continue
                for e in tree.iter():
                    name = e.get('name')
                    if not name or name.startswith('android:'):
                        continue
                    tag = e.tag
                    if tag == 'item' and e.get('type'):
                        tag = e.get('type')
                    elif tag == 'item':
                        continue
                    typ2 = VALUE_TAGS.get(tag, tag)
                    if tag == 'declare-styleable':
                        continue
                    out[(typ2, name.replace('.', '_'))] = name
    return out


def public(src, out, resdirs):
    have = defined(resdirs)
    pins = {}
    used = set()
    for f in sources(src):
        text = open(f, errors='ignore').read()
        used.update(int(v, 0) for v in re.findall(r'\b(213\d{7}|0x7[fF][0-9a-fA-F]{6})\b', text))
        for m in re.finditer(r'\b([A-Za-z_][A-Za-z0-9_]*)\s*=\s*(213\d{7}|0x7[fF][0-9a-fA-F]{6})\b', text):
            value = int(m.group(2), 0)
            typ = TYPES.get((value >> 16) & 0xff)
            if typ and (typ, m.group(1)) in have:
                pins[(typ, have[(typ, m.group(1))])] = value
    # every type keeps the app's type id: a type that has no pinned resource gets one, at a free place
    for type_id, typ in TYPES.items():
        names = sorted(n for t, n in have if t == typ)
        if names and not any(t == typ for t, _ in pins):
            base = 0x7f000000 | type_id << 16
            pins[(typ, have[(typ, names[0])])] = next(base + i for i in range(0x10000) if base + i not in used)
    with open(out, 'w') as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (typ, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
            value = swap_types(value)
            if typ == 'id':
                w.write(f'  <item type="id" name="{name}"/>\n')
            w.write(f'  <public type="{typ}" name="{name}" id="0x{value:08x}"/>\n')
        w.write('</resources>\n')


UNKNOWN_ATTRS = 'lStar'
LSTAR = 0x01010647  # android.R.attr.lStar (API 31), unknown to Debian's aapt


def fix(res):
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        if '/values' in f:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, errors='ignore').read()):
                macros[m.group(1)] = m.group(2).strip()
    for f in files:
        text = open(f, errors='ignore').read()
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r' android:(%s)="[^"]*"' % UNKNOWN_ATTRS, '', new)
        if '/values' in f:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            for m in re.finditer(r'<declare-styleable name="([^"]+)">(?:(?!</declare-styleable>).)*'
                                 r'<attr name="android:lStar"', new, re.S):
                with open(os.path.join(res, '..', 'lstar.txt'), 'a') as w:
                    w.write(m.group(1) + '\n')
            new = re.sub(r'\s*<attr name="android:(%s)"\s*/>' % UNKNOWN_ATTRS, '', new)
            new = re.sub(r'\s*<item name="android:(%s|windowSplashScreen[A-Za-z]*)">[^<]*</item>' % UNKNOWN_ATTRS, '', new)

            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)

            def dedupe(m):
                seen = set()

                def one(a):
                    if a.group(1) in seen:
                        return ''
                    seen.add(a.group(1))
                    return a.group(0)
                return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
            new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
        if new != text:
            with open(f, 'w') as w:
                w.write(new)


REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # Res_value: reference, attribute, dynamic reference, dynamic attribute


def swap_apk(apk, rdir):
    """Turns the swapped type ids back in the resource package (resources.arsc and the compiled XML) and in R."""
    import struct
    import zipfile

    def u32(b, o):
        return struct.unpack_from('<I', b, o)[0]

    def fix32(b, o):
        struct.pack_into('<I', b, o, swap_types(u32(b, o)))

    def fix_value(b, o):  # Res_value at o
        if b[o + 3] in REF_TYPES:
            fix32(b, o + 4)

    def arsc(b):
        pos = struct.unpack_from('<H', b, 2)[0]
        while pos < len(b):
            ctype, hsize, size = struct.unpack_from('<HHI', b, pos)
            if ctype == 0x0200:
                package(b, pos, hsize, size)
            pos += size

    def package(b, start, hsize, size):
        type_strings = start + u32(b, start + 268)
        n = u32(b, type_strings + 8)
        offs = type_strings + struct.unpack_from('<H', b, type_strings + 2)[0]
        if n >= 4:  # the names of types 1 and 4 change places
            a, d = u32(b, offs), u32(b, offs + 12)
            struct.pack_into('<II', b, offs, d, u32(b, offs + 4))
            struct.pack_into('<I', b, offs + 12, a)
        pos = start + hsize
        while pos < start + size:
            ctype, h, csize = struct.unpack_from('<HHI', b, pos)
            if ctype in (0x0201, 0x0202):
                b[pos + 8] = SWAP.get(b[pos + 8], b[pos + 8])
            if ctype == 0x0201:
                count, entries = u32(b, pos + 12), u32(b, pos + 16)
                for i in range(count):
                    off = u32(b, pos + h + 4 * i)
                    if off == 0xffffffff:
                        continue
                    e = pos + entries + off
                    esize, flags = struct.unpack_from('<HH', b, e)
                    if flags & 1:
                        fix32(b, e + 8)
                        for j in range(u32(b, e + 12)):
                            m = e + esize + 12 * j
                            fix32(b, m)
                            fix_value(b, m + 4)
                    else:
                        fix_value(b, e + esize)
            pos += csize

    def xml(b):
        pos = struct.unpack_from('<H', b, 2)[0]
        while pos < len(b):
            ctype, h, size = struct.unpack_from('<HHI', b, pos)
            if ctype == 0x0180:
                for o in range(pos + h, pos + size, 4):
                    fix32(b, o)
            elif ctype == 0x0102:
                ext = pos + h
                start, asize, count = struct.unpack_from('<HHH', b, ext + 8)
                for i in range(count):
                    fix_value(b, ext + start + i * asize + 12)
            elif ctype == 0x0104:
                fix_value(b, pos + h + 4)
            pos += size

    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    for d, _, files in os.walk(rdir):
        for f in files:
            if f == 'R.java':
                path = os.path.join(d, f)
                text = open(path).read()
                text = re.sub(r'0x7f0([14])([0-9a-f]{4})', lambda m: '0x7f0%x%s' % (SWAP[int(m.group(1))], m.group(2)), text)
                with open(path, 'w') as w:
                    w.write(text)


def lstar(rdir, lists):
    """Puts android:lStar back into the styleables that declared it (aapt had to leave it out)."""
    names = set(l.strip() for f in lists for l in open(f) if l.strip())
    for d, _, files in os.walk(rdir):
        if 'R.java' not in files:
            continue
        path = os.path.join(d, 'R.java')
        text = open(path).read()
        for name in names:
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
            if not m or '0x%08x' % LSTAR in m.group(1):
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            at = sum(1 for i in ids if i < LSTAR)
            ids.insert(at, LSTAR)
            text = text.replace(m.group(0), 'public static final int[] %s = {\n            %s\n        };'
                                % (name, ', '.join('0x%08x' % i for i in ids)))
            text = re.sub(r'(public static final int %s_[A-Za-z0-9_]+\s*=\s*)(\d+);' % name,
                          lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ';', text)
            text = text.replace('public static final int %s_' % name,
                                'public static final int %s_android_lStar = %d;\n        public static final int %s_'
                                % (name, at, name), 1)
        with open(path, 'w') as w:
            w.write(text)


def pascal(name):
    return ''.join(p[:1].upper() + p[1:] for p in name.split('_') if p)


def camel(name):
    p = pascal(name)
    return p[:1].lower() + p[1:]


def view_class(e):
    tag = e.get('class') if e.tag == 'view' else e.tag
    if '.' in tag:
        return tag
    if tag in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + tag
    if tag == 'WebView':
        return 'android.webkit.WebView'
    return 'android.widget.' + tag


def binding(pkg, cls, layout, path, rpkg, layouts, todo):
    root = ET.parse(path).getroot()
    merge = root.tag == 'merge'
    root_type = 'android.view.View' if merge else view_class(root)
    fields = []  # (type, field, expression)

    def walk(e):
        for c in e:
            vid = c.get(ANDROID + 'id')
            if c.tag == 'include':
                inc = (c.get('layout') or '').split('/')[-1]
                if vid and inc in layouts:
                    name = vid.split('/')[-1]
                    todo.append((pkg, pascal(inc) + 'Binding'))
                    fields.append((pascal(inc) + 'Binding', camel(name),
                                   f'{pascal(inc)}Binding.bind(rootView.findViewById({rpkg}.R.id.{name}))'))
                continue
            if vid and c.tag not in ('fragment', 'requestFocus', 'tag'):
                name = vid.split('/')[-1]
                fields.append((view_class(c), camel(name), f'rootView.findViewById({rpkg}.R.id.{name})'))
            walk(c)
    vid = root.get(ANDROID + 'id')
    walk(root)
    lines = [f'package {pkg};', '',
             '/** View binding of res/layout/' + layout + '.xml, written by build/resources.py. */',
             f'public final class {cls} implements androidx.viewbinding.ViewBinding {{',
             f'  private final {root_type} rootView;']
    for t, n, _ in fields:
        lines.append(f'  public final {t} {n};')
    params = ''.join(f', {t} {n}' for t, n, _ in fields)
    lines.append(f'  private {cls}({root_type} rootView{params}) {{')
    lines.append('    this.rootView = rootView;')
    for _, n, _ in fields:
        lines.append(f'    this.{n} = {n};')
    lines.append('  }')
    lines.append(f'  @Override public {root_type} getRoot() {{ return rootView; }}')
    if merge:
        lines.append(f'  public static {cls} inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {{')
        lines.append(f'    inflater.inflate({rpkg}.R.layout.{layout}, parent);')
        lines.append('    return bind(parent);')
        lines.append('  }')
    else:
        lines.append(f'  public static {cls} inflate(android.view.LayoutInflater inflater) {{ return inflate(inflater, null, false); }}')
        lines.append(f'  public static {cls} inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {{')
        lines.append(f'    android.view.View root = inflater.inflate({rpkg}.R.layout.{layout}, parent, false);')
        lines.append('    if (attachToParent) parent.addView(root);')
        lines.append('    return bind(root);')
        lines.append('  }')
    args = ''.join(f', ({t}) {x}' if not t.endswith('Binding') else f', {x}' for t, _, x in fields)
    lines.append(f'  public static {cls} bind(android.view.View rootView) {{')
    lines.append(f'    return new {cls}(({root_type}) rootView{args});')
    lines.append('  }')
    lines.append('}')
    return '\n'.join(lines) + '\n'


def bindings(src, out, rpkg, resdirs):
    layouts = {}
    for res in resdirs:
        for sub in sorted(os.listdir(res)) if os.path.isdir(res) else []:
            if sub.split('-')[0] == 'layout':
                for f in os.listdir(os.path.join(res, sub)):
                    name = f.split('.')[0]
                    if sub == 'layout' or name not in layouts:
                        layouts[name] = os.path.join(res, sub, f)
    by_class = {pascal(n) + 'Binding': n for n in layouts}
    todo = []
    for f in sources(src):
        for m in re.finditer(r'(?<![\w.])((?:[a-z][A-Za-z0-9_]*\.)*)databinding\.([A-Z][A-Za-z0-9]*Binding)\b',
                             open(f, errors='ignore').read()):
            todo.append((m.group(1) + 'databinding', m.group(2)))
    done = set()
    while todo:
        pkg, cls = todo.pop()
        if (pkg, cls) in done or cls not in by_class:
            continue
        done.add((pkg, cls))
        layout = by_class[cls]
        text = binding(pkg, cls, layout, layouts[layout], rpkg, layouts, todo)
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, cls + '.java'), 'w') as w:
            w.write(text)


def holders(listfile, rfile, src, out):
    bodies = {}
    for m in re.finditer(r'\n    public static final class (\w+) \{\n(.*?)\n    \}', open(rfile).read(), re.S):
        bodies[m.group(1)] = m.group(2)
    for line in open(listfile):
        if not line.strip() or line.startswith('#'):
            continue
        cls, types = line.split()
        path = cls.replace('.', '/')
        if any(os.path.exists(os.path.join(d, path + e)) for d in (src, 'stubs') for e in ('.java', '.kt')):
            continue
        pkg, name = cls.rsplit('.', 1)
        seen, lines = set(), []
        for typ in types.split(','):
            for m in re.finditer(r'public static final int(?:\[\])? (\w+)\s*=\s*(?:\{[^}]*\}|[^;]+);', bodies.get(typ, '')):
                if m.group(1) not in seen:
                    seen.add(m.group(1))
                    lines.append('    ' + m.group(0))
        os.makedirs(os.path.join(out, pkg.replace('.', '/')), exist_ok=True)
        with open(os.path.join(out, path + '.java'), 'w') as w:
            w.write(f'package {pkg};\n\n/** R.{types} under the name that the code reads, written by build/resources.py. */\n'
                    f'public final class {name} {{\n' + '\n'.join(lines) + '\n}\n')


if __name__ == '__main__':
    if sys.argv[1] == 'fix':
        fix(sys.argv[2])
    elif sys.argv[1] == 'lstar':
        lstar(sys.argv[2], sys.argv[3:])
    elif sys.argv[1] == 'swap':
        swap_apk(sys.argv[2], sys.argv[3])
    elif sys.argv[1] == 'holders':
        holders(*sys.argv[2:6])
    elif sys.argv[1] == 'public':
        public(sys.argv[2], sys.argv[3], sys.argv[4:])
    else:
        bindings(sys.argv[2], sys.argv[3], sys.argv[4], sys.argv[5:])
