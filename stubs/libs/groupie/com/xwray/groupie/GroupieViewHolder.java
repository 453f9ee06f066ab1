// Stand-in for com.xwray.groupie.GroupieViewHolder (groupie, which no registry here serves): the
// view holder the GroupAdapter creates for an item's layout. Items written against the older
// holder name com.xwray.groupie.ViewHolder (see ViewHolder.kt) read its root as containerView.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    /** The item bound to this holder last; the adapter unbinds it when the view is recycled. */
    @Nullable
    Item<?> boundItem;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @NonNull
    public View getContainerView() {
        return itemView;
    }
}
