/*
 * Hosts an inner h_2 view inside a FrameLayout and creates it only when the b.a callback reports
 * false. Until then, the ad size, unit ID and listener are held in fields. The callback applies
 * whatever was held, adds the inner view and loads adRequest if one is set. The callback runs at
 * once when b.b is set and is otherwise queued with b.a.add. After creation, the setters forward
 * straight to the inner view.
 */
package com.google.android.gms;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import h.e.b.d.b;
import h.e.b.d.d.c;
import h.e.b.d.d.e_2;
import h.e.b.d.d.f_2;
import h.e.b.d.d.h_2;
import h.e.b.d.d.p;
import app.config.flags.RemoteFlag;

public class AdView extends FrameLayout {
    public e_2 adRequest = null;
    public String adUnitId = null;
    public f_2 adSize = null;
    public c adListener = null;

    public h_2 adView;
    /**
     * Set to true only inside the callback, just before the inner view is created; each setter
     * reads it to choose between holding the value and forwarding it.
     */
    public boolean initialized = false;
    public boolean ready = false;

    public AdView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @Override public void setVisibility(int visibility) {
        Log.e("!!!", "VISIBIBLITY = " + visibility);
        super.setVisibility(visibility);
    }

    /**
     * Called from both constructors, so initialized is still false here unless the callback
     * already ran, and the setters below only store their values.
     */
    public final void initAttributes(final Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, p.a);

            String adUnitId = a.getString(2);
            if (adUnitId != null) {
                setAdUnitId(adUnitId);
            }

            // The size defaults to f_2.l; only a string containing "MEDIUM" (for example
            // "MEDIUM_RECTANGLE") selects f_2.j, and a missing attribute also gives f_2.l.
            String adSize = a.getString(0);
            setAdSize((adSize != null && adSize.contains("MEDIUM")) ? f_2.j : f_2.l);
        }

        b.a listener = new b.a() {
            @Override public void a(Boolean isReady) {
                ready = isReady;

                // A true value returns here, so no inner view is built, initialized stays false
                // and later setter calls keep being held in fields.
                if (ready) return;

                initialized = true;

                adView = new h_2(context);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

                if (adSize != null) {
                    adView.setAdSize(adSize);
                }

                if (adUnitId != null) {
                    // The stored ID is passed as the argument to the "banner" RemoteFlag lookup,
                    // and the ID actually set is whatever that lookup returns.
                    adView.setAdUnitId(new RemoteFlag(context, "banner").getString(adUnitId));
                }

                if (adListener != null) {
                    adView.setAdListener(adListener);
                }

                AdView.this.addView(adView);

                if (adRequest != null) {
                    adView.a(adRequest);
                }
            }
        };

        if (b.b) {
            listener.a(b.d);
        } else {
            b.a.add(listener);
        }
    }

    public void setAdListener(c adListener) {
        if (initialized) {
            adView.setAdListener(adListener);
        } else {
            this.adListener = adListener;
        }
    }

    public void setAdSize(f_2 adSize) {
        if (initialized) {
            adView.setAdSize(adSize);
        } else {
            this.adSize = adSize;
        }
    }

    public void setAdUnitId(String adUnitId) {
        if (initialized) {
            // Uses the same "banner" RemoteFlag lookup as the callback, so IDs set before and
            // after initialization resolve the same way.
            adView.setAdUnitId(new RemoteFlag(getContext(), "banner").getString(adUnitId));
        } else {
            this.adUnitId = adUnitId;
        }
    }

}
