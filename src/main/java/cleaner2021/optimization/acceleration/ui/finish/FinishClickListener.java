/*
 * Click listener that forwards clicks on FinishActivity's back image (id 0) and back text (id 1)
 * to the activity's onBackPressed. The target must be a FinishActivity, or the cast throws.
 */
package cleaner2021.optimization.acceleration.ui.finish;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public FinishClickListener(int id, Object target) {
        super();
        this.id = id;
        this.target = target;
    }

    public final void onClick(View it) {
        switch (this.id) {
            case 0:
                ((FinishActivity) this.target).onBackPressed();
                break;
            case 1:
                ((FinishActivity) this.target).onBackPressed();
                break;
            default:
                // Any other id throws a NullPointerException through throw null.
                throw null;
        }

    }
}
