// Stand-in for the mobile ads SDK: the view a native ad's media is shown in.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import h.e.b.d.d.v.k_2;

public class MediaView extends FrameLayout {
    public k_2.c mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(k_2.c mediaContent) {
        this.mediaContent = mediaContent;
    }
}
