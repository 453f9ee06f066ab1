// Stand-in for com.xwray.groupie.GroupAdapter (groupie, which no registry here serves): a
// RecyclerView adapter over a list of groups. Each row is an Item; the item's layout is the view
// type, inflated and bound by the item. The adapter observes its groups and passes their changes
// on to RecyclerView; update() diffs the old rows against the new ones with Item.isSameAs.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH>
        implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();

    /** The item whose view type was asked last: RecyclerView creates a holder for it next. */
    @Nullable
    private Item<?> lastItemForViewTypeLookup;

    public GroupAdapter() {
    }

    /** Replaces all groups; rows that stay the same item keep their place. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        final List<Item<?>> oldItems = flatten(groups);
        final List<Item<?>> newItems = flatten(newGroups);
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            // Rows count as unchanged only when both lists hold the very same instance, so a new
            // instance with equal data is always rebound; Groupie's adapter instead asks the new
            // item's hasSameContentAs about the old one, which compares the items with equals by
            // default.
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Another instance may hold other data, so only the same instance skips the rebind.
                return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
            }
        }).dispatchUpdatesTo(this);
    }

    /**
     * The removal is reported as one removed range of the old row count, and nothing is reported
     * when there were no rows; Groupie's clear calls notifyDataSetChanged instead.
     */
    public void clear() {
        int count = getItemCount();
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        if (count > 0) {
            notifyItemRangeRemoved(0, count);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    public Item<?> getItem(int position) {
        int offset = position;
        if (offset >= 0) {
            for (Group group : groups) {
                int count = group.getItemCount();
                if (offset < count) {
                    return group.getItem(offset);
                }
                offset -= count;
            }
        }
        throw new IndexOutOfBoundsException("Position " + position + " of an adapter with "
                + getItemCount() + " rows");
    }

    @Override
    public int getItemViewType(int position) {
        Item<?> item = getItem(position);
        lastItemForViewTypeLookup = item;
        return item.getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<?> item = getItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    /**
     * RecyclerView's payload overload is not overridden here, so every bind ends here without
     * payloads or click listeners, whereas Groupie's adapter binds through the payload overload
     * and passes its click listeners to the item.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        item.bind(holder, position);
        holder.boundItem = item;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.boundItem;
        if (item != null) {
            holder.boundItem = null;
            item.unbind(holder);
        }
    }

    // Changes reported by the groups, passed on at the groups' place in the adapter.

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int start = getAdapterPosition(group);
        if (start >= 0) {
            notifyItemChanged(start + position);
        }
    }

    @Override
    public void onItemInserted(@NonNull Group group, int position) {
        int start = getAdapterPosition(group);
        if (start >= 0) {
            notifyItemInserted(start + position);
        }
    }

    @Override
    public void onItemRemoved(@NonNull Group group, int position) {
        int start = getAdapterPosition(group);
        if (start >= 0) {
            notifyItemRemoved(start + position);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) {
            notifyItemRangeInserted(start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) {
            notifyItemRangeRemoved(start + positionStart, itemCount);
        }
    }

    /** The first row of a top-level group, or -1 when the adapter does not hold it. */
    private int getAdapterPosition(Group group) {
        int offset = 0;
        for (Group candidate : groups) {
            if (candidate == group) {
                return offset;
            }
            offset += candidate.getItemCount();
        }
        return -1;
    }

    private Item<?> getItemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getLayout() == viewType) {
            return lastItemForViewTypeLookup;
        }
        int count = getItemCount();
        for (int position = 0; position < count; position++) {
            Item<?> item = getItem(position);
            if (item.getLayout() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("No item has the layout of view type " + viewType);
    }

    private static List<Item<?>> flatten(Collection<? extends Group> groups) {
        List<Item<?>> items = new ArrayList<>();
        for (Group group : groups) {
            int count = group.getItemCount();
            for (int position = 0; position < count; position++) {
                items.add(group.getItem(position));
            }
        }
        return items;
    }
}
