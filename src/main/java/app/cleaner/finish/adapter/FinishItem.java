package app.cleaner.finish.adapter;

/**
 * Base item of the finish list
 */
public abstract class FinishItem {

    /**
     * The marker argument is ignored. Subclasses pass null, so both constructors behave alike.
     */
    public FinishItem(k.o.c.f_2 marker) {
    }

    public FinishItem() {
    }

    public void onAction() {
    }
}
