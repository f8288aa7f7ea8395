/*
 * Empty row of the finish list with no data; instance is a shared ready-made one.
 */
package app.cleaner.finish.adapter;

/**
 * Empty item
 */
public final class FinishEmpty extends FinishItem {

    public static final FinishEmpty instance = new FinishEmpty();

    public FinishEmpty() {
        super(null);
    }
}
