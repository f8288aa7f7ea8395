package cleaner2021.optimization.acceleration.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cleaner2021.optimization.acceleration.R;

import app.cleaner.core.Styleables;
import app.ui.animation.PulseClickListener;

import k.k_2;
import k.o.b.a;
import k.o.c.h_2;

public final class AnimatedButton extends FrameLayout {
    public a<k_2> clickListener;

    public AnimatedButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        h_2.e(context, "context");
        inflate(context, R.layout.view_button, this);
        // Index 0 of this styleable supplies the label text, which is null when the attribute is
        // unset.
        TypedArray extras = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.ANIMATED_BUTTON, 0, 0
        );

        try {
            View view = findViewById(R.id.buttonText);
            h_2.d(view, "findViewById<TextView>(R.id.buttonText)");
            ((TextView) view).setText(extras.getString(0));
        } finally {
            // Recycled in finally so the TypedArray is released even if the label lookup throws.
            extras.recycle();
        }
        setOnClickListener(new PulseClickListener(this));
    }

    /**
     * Both setters write the same field; only setOnClick is written to take null to clear it.
     */
    public final void setClickAction(a<k_2> listener) {
        h_2.e(listener, "listener");
        clickListener = listener;
    }

    public final a<k_2> getOnClick() {
        return clickListener;
    }

    public final void setOnClick(a<k_2> onClick) {
        clickListener = onClick;
    }
}
