#!/usr/bin/env python3
"""Points class files built against the old Android support library at the AndroidX classes on the build.

SmartRefreshLayout 2.1.0 (io.github.scwang90, every version on Maven Central) and ARouter 1.5.2 are compiled against the support
library and are meant to go through Jetifier; this does the same renaming for the names it uses, in the constant
pool of each class file under the given folders.
Usage: jetify.py DIR..
"""
import os
import struct
import sys

# Most specific first: the first matching prefix wins.
RENAMES = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/animation/FastOutSlowInInterpolator",
     "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
]
MARK = b"android/support/"
# Sizes of the constant pool entries other than Utf8 (tag 1); Long and Double take two slots.
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    out, i = [], 0
    while True:
        j = text.find("android/support/", i)
        if j < 0:
            out.append(text[i:])
            return "".join(out)
        out.append(text[i:j])
        for old, new in RENAMES:
            if text.startswith(old, j):
                out.append(new)
                i = j + len(old)
                break
        else:
            out.append("android/support/")
            i = j + len("android/support/")


def jetify(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from(">H", data, pos + 1)[0]
            raw = data[pos + 3:pos + 3 + length]
            if MARK in raw:
                # Class names are plain ASCII, so modified UTF-8 decodes here as UTF-8 would.
                raw = rename(raw.decode("utf-8", "surrogatepass")).encode("utf-8", "surrogatepass")
            out.append(struct.pack(">BH", 1, len(raw)) + raw)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    out.append(data[pos:])
    return b"".join(out)


def main(dirs):
    for top in dirs:
        for folder, _, files in os.walk(top):
            for name in files:
                if not name.endswith(".class"):
                    continue
                path = os.path.join(folder, name)
                with open(path, "rb") as f:
                    data = f.read()
                if MARK in data:
                    with open(path, "wb") as f:
                        f.write(jetify(data))


if __name__ == "__main__":
    main(sys.argv[1:])
