// Stand-in for the image loader's disk-cache file name generator: Universal Image Loader's.
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class c extends HashCodeFileNameGenerator {
}
