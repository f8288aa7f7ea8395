/*
 * Holds an ad row's view for RecyclerView and adds nothing to the base holder.
 */
package app.cleaner.finish.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FinishAdViewHolder extends RecyclerView.ViewHolder {

    public FinishAdViewHolder(View view) {
        super(view);
    }
}
