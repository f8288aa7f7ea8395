/*
 * Divider row of the finish list with no data; instance is a shared ready-made one.
 */
package app.cleaner.finish.adapter;

/**
 * Divider item
 */
public final class FinishDivider extends FinishItem {

    public static final FinishDivider instance = new FinishDivider();

    public FinishDivider() {
        super(null);
    }
}
