/*
 * Holds a data row's view for RecyclerView and adds nothing beyond the base ViewHolder class.
 */
package app.cleaner.finish.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finish item in viewHolder
 */
public final class FinishItemViewHolder extends RecyclerView.ViewHolder {

    public FinishItemViewHolder(View view) {
        super(view);
    }
}
