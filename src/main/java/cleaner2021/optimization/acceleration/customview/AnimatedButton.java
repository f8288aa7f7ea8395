/*
 * Custom FrameLayout that inflates view_button into itself, takes its buttonText label from the
 * AnimatedButton styled attribute in XML, and installs a PulseClickListener as its click handler.
 * The clickListener field holds a Kotlin callback set through setClickAction or setOnClick.
 */
package cleaner2021.optimization.acceleration.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cleaner2021.optimization.acceleration.R;

import app.ui.animation.PulseClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedButton extends FrameLayout {
    public Function0<Unit> clickListener;

    public AnimatedButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached to this view, which is why findViewById below finds buttonText
        // among its children.
        inflate(context, R.layout.view_button, this);
        TypedArray extras = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.AnimatedButton, 0, 0
        );

        // recycle runs in finally, so the TypedArray is released even if the lookup or cast
        // throws.
        try {
            // Index 0 is the first attribute of the AnimatedButton styleable. If it is unset,
            // getString returns null and the label ends up empty.
            View view = findViewById(R.id.buttonText);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById<TextView>(R.id.buttonText)");
            ((TextView) view).setText(extras.getString(0));
        } finally {
            extras.recycle();
        }
        setOnClickListener(new PulseClickListener(this));
    }

    /**
     * Rejects null, whereas setOnClick accepts it, and both overwrite the same clickListener
     * field.
     */
    public final void setClickAction(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        clickListener = listener;
    }

    public final Function0<Unit> getOnClick() {
        return clickListener;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        clickListener = onClick;
    }
}
