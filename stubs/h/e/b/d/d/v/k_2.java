// Stand-in for the mobile ads SDK: a loaded native ad and its assets (null when absent). No ad
// network answers here, so none is ever made by the SDK stand-in.
package h.e.b.d.d.v;

import android.graphics.drawable.Drawable;

import h.e.b.d.d.s;

public abstract class k_2 {
    /** Releases the ad. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract b f();

    public abstract c h();

    public abstract String i();

    public abstract Double j();

    public abstract String k();

    public abstract s l();

    /** Told when a native ad has loaded. */
    public interface a {
        void a(k_2 ad);
    }

    /** An image asset. */
    public abstract static class b {
        public abstract Drawable a();
    }

    /** The media (image or video) shown in a MediaView. */
    public interface c {
    }
}
