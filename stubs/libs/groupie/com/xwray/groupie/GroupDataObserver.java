// Stand-in for com.xwray.groupie.GroupDataObserver (groupie, which no registry here serves): how a
// group tells its parent (a Section or the GroupAdapter) that its rows changed. Positions are
// relative to the group that reports.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {
    void onItemChanged(@NonNull Group group, int position);

    void onItemInserted(@NonNull Group group, int position);

    void onItemRemoved(@NonNull Group group, int position);

    void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);
}
