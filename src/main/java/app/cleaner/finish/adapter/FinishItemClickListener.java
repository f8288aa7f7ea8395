/*
 * Click handler for a data row that passes the row's Feature to the host adapter's listener on
 * each click.
 */
package app.cleaner.finish.adapter;

import android.view.View;

/**
 * Finish item click listener
 */
public final class FinishItemClickListener implements View.OnClickListener {

    public final FinishItemData item;
    public final FinishAdapter host;


    public FinishItemClickListener(FinishItemData item, FinishAdapter host, int position) {
        this.item = item;
        this.host = host;
    }

    public final void onClick(View view) {
        this.host.listener.invoke(this.item.itemType);
    }
}
