/*
 * Common base of the four finish-list row kinds; onAction does nothing unless a subclass overrides
 * it.
 */
package app.cleaner.finish.adapter;

/**
 * Base item of the finish list
 */
public abstract sealed class FinishItem permits FinishItemData, FinishEmpty, FinishAd, FinishDivider {

    public FinishItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public FinishItem() {
    }

    public void onAction() {
    }
}
