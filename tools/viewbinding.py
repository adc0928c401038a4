#!/usr/bin/env python3
"""View binding generation, as Android's build does it; pom.xml runs it in generate-sources:
    tools/viewbinding.py <res dir> <java source dir> <R package> <output dir>

For each res/layout/NAME.xml it writes NameBinding (inflate, bind, getRoot and a field per view id;
an <include> with an id becomes the included layout's binding). The class goes into the package
Android would use (<R package>.databinding) and into every other package from which the sources
import or name it, unless a source file there already holds a class of that name.
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
VIEW_PACKAGES = {'View': 'android.view', 'ViewGroup': 'android.view', 'ViewStub': 'android.view',
                 'SurfaceView': 'android.view', 'TextureView': 'android.view', 'WebView': 'android.webkit'}


def camel(name, upper):
    parts = [p for p in re.split(r'[_.]', name) if p]
    text = ''.join(p[:1].upper() + p[1:] for p in parts)
    return text if upper else text[:1].lower() + text[1:]


def view_type(tag):
    if tag == 'merge':  # a <merge> layout's binding has a plain View root, as Android's
        return 'android.view.View'
    if tag in ('fragment', 'androidx.fragment.app.FragmentContainerView'):
        return 'androidx.fragment.app.FragmentContainerView' if '.' in tag else 'android.view.View'
    if '.' in tag:
        return tag
    return VIEW_PACKAGES.get(tag, 'android.widget') + '.' + tag


def view_id(element):
    value = element.get(ANDROID + 'id')
    return value.split('/', 1)[1] if value and '/' in value else None


def layout_name(element):
    value = element.get('layout')
    return value.split('/', 1)[1] if value else None


def sources(java_dir):
    for folder, _, files in os.walk(java_dir):
        for name in files:
            if name.endswith(('.java', '.kt')):
                path = os.path.join(folder, name)
                with open(path, encoding='utf-8', errors='replace') as handle:
                    yield path, handle.read()


def main(res_dir, java_dir, r_package, out_dir):
    shutil.rmtree(out_dir, ignore_errors=True)
    layouts = {}
    layout_dir = os.path.join(res_dir, 'layout')
    for name in sorted(os.listdir(layout_dir)) if os.path.isdir(layout_dir) else []:
        if name.endswith('.xml'):
            layouts[name[:-4]] = ET.parse(os.path.join(layout_dir, name)).getroot()
    classes = {camel(name, True) + 'Binding': name for name in layouts}

    held, wanted = set(), {}
    for path, text in sources(java_dir):
        package = re.search(r'^package\s+([\w.]+)', text, re.M)
        package = package.group(1) if package else ''
        for declared in re.findall(r'\b(?:class|interface|object)\s+(\w+Binding)\b', text):
            held.add(package + '.' + declared)
        for qualified, simple in re.findall(r'\b((?:[a-z]\w*\.)+)(\w+Binding)\b', text):
            if simple in classes:
                wanted.setdefault(simple, set()).add(qualified[:-1])
    default = r_package + '.databinding'

    todo = [(package, simple) for simple in classes for package in {default} | wanted.get(simple, set())]
    done = set()
    while todo:
        package, simple = todo.pop()
        if (package, simple) in done or package + '.' + simple in held:
            continue
        done.add((package, simple))
        for included in write(out_dir, package, simple, classes[simple], layouts, r_package):
            todo.append((package, included))
    written = len(done)
    print('viewbinding.py: %d binding classes from %d layouts' % (written, len(layouts)))


def write(out_dir, package, simple, layout, layouts, r_package):
    root = layouts[layout]
    fields = []  # (name, type, id, included binding or None)
    for element in root.iter():
        identifier = view_id(element)
        if not identifier or element is root and element.tag != 'include':
            continue
        if element.tag == 'include':
            included = layout_name(element)
            fields.append((camel(identifier, False), camel(included, True) + 'Binding', identifier, True))
        else:
            fields.append((camel(identifier, False), view_type(element.tag), identifier, False))
    root_type = view_type(root.tag)
    lines = ['package %s;' % package, '',
             'import android.view.LayoutInflater;', 'import android.view.View;',
             'import android.view.ViewGroup;', 'import androidx.viewbinding.ViewBinding;',
             'import androidx.viewbinding.ViewBindings;', 'import %s.R;' % r_package, '',
             '/** Generated from res/layout/%s.xml by tools/viewbinding.py. */' % layout,
             'public final class %s implements ViewBinding {' % simple, '',
             '    private final %s rootView;' % root_type]
    lines += ['    public final %s %s;' % (kind, name) for name, kind, _, _ in fields]
    lines += ['', '    private %s(%s) {' % (simple, ', '.join(
        ['%s rootView' % root_type] + ['%s %s' % (kind, name) for name, kind, _, _ in fields])),
              '        this.rootView = rootView;']
    lines += ['        this.%s = %s;' % (name, name) for name, _, _, _ in fields]
    lines += ['    }', '', '    @Override', '    public %s getRoot() {' % root_type,
              '        return rootView;', '    }', '',
              '    public static %s inflate(LayoutInflater inflater) {' % simple,
              '        return inflate(inflater, null, false);', '    }', '',
              '    public static %s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {' % simple,
              '        View root = inflater.inflate(R.layout.%s, parent, false);' % layout,
              '        if (attachToParent) {', '            parent.addView(root);', '        }',
              '        return bind(root);', '    }', '',
              '    public static %s bind(View rootView) {' % simple]
    for name, kind, identifier, included in fields:
        view = name + 'View' if included else name
        lines += ['        %s %s = ViewBindings.findChildViewById(rootView, R.id.%s);' % (
                      'View' if included else kind, view, identifier),
                  '        if (%s == null) {' % view,
                  '            throw new NullPointerException("Missing required view with ID: "'
                  ' + rootView.getResources().getResourceName(R.id.%s));' % identifier,
                  '        }']
        if included:
            lines.append('        %s %s = %s.bind(%s);' % (kind, name, kind, view))
    lines += ['        return new %s(%s);' % (simple, ', '.join(
        ['(%s) rootView' % root_type] + [name for name, _, _, _ in fields])), '    }', '}', '']
    folder = os.path.join(out_dir, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, simple + '.java'), 'w', encoding='utf-8') as handle:
        handle.write('\n'.join(lines))
    return [kind for _, kind, _, included in fields if included]


if __name__ == '__main__':
    main(*sys.argv[1:5])
