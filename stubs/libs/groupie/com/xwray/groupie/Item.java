// Stand-in for com.xwray.groupie.Item (groupie, which no registry here serves): one row of a
// GroupAdapter. Its layout resource is also its view type.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    /** Ids of items that are given none count down from 0, so each instance has its own. */
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;

    @Nullable
    protected GroupDataObserver parentDataObserver;

    public Item() {
        this.id = ID_COUNTER.decrementAndGet();
    }

    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Called when the row's view is recycled, so the item can let go of it. */
    public void unbind(@NonNull VH viewHolder) {
    }

    @LayoutRes
    public abstract int getLayout();

    /** An item whose holder is a subclass of GroupieViewHolder overrides this to create it. */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Whether the other item stands for the same row, for the adapter's diff; by default, the same id. */
    public boolean isSameAs(@NonNull Item<?> other) {
        return id == other.getId();
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            throw new IndexOutOfBoundsException("Position " + position + " of an item with "
                    + getItemCount() + " rows");
        }
        return this;
    }

    @Override
    public int getPosition(@NonNull Item<?> item) {
        return item == this ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    /** Has the row bound again; an item that shows no row has nothing to rebind. */
    public void notifyChanged() {
        if (parentDataObserver != null && getItemCount() > 0) {
            parentDataObserver.onItemChanged(this, 0);
        }
    }
}
