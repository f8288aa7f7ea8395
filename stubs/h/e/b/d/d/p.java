// Stand-in for the mobile ads SDK: its styleable of the banner's XML attributes
// (0 adSize, 1 adSizes, 2 adUnitId), declared in res/values/attrs.xml.
package h.e.b.d.d;

import cleaner2021.optimization.acceleration.R;

public final class p {
    public static final int[] a = R.styleable.AdsAttrs;
}
