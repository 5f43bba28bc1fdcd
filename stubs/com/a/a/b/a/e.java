// Stand-in for the image loader's scale types, named as Universal Image Loader's ImageScaleType.
package com.a.a.b.a;

public enum e {
    EXACTLY
}
