// Stand-in for com.xwray.groupie.ViewHolder (groupie, which no registry here serves): a
// GroupieViewHolder that also gives its root view as containerView.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public class ViewHolder extends GroupieViewHolder {
    public ViewHolder(@NonNull View containerView) {
        super(containerView);
    }

    @NonNull
    public View getContainerView() {
        return itemView;
    }
}
