// Stand-in for com.xwray.groupie.Group (groupie, which no registry here serves): anything that
// gives the adapter one or more rows.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {
    int getItemCount();

    @NonNull
    Item<?> getItem(int position);

    /** The row of the item within this group, or -1 when the group does not hold it. */
    int getPosition(@NonNull Item<?> item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
