// Stand-in for com.xwray.groupie.Section (groupie, which no registry here serves): a header group
// followed by body groups. With hideWhenEmpty set, a section whose body has no rows shows nothing,
// not even its header, and shows the header again once a body group reports rows.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private final List<Group> children = new ArrayList<>();

    @Nullable
    private Group header;
    private boolean hideWhenEmpty;

    /** Whether the header's rows are shown, and how many rows the observers were told of. */
    private boolean headerShown;
    private int shownHeaderCount;

    /**
     * Only this no-argument constructor exists, unlike Groupie's Section, which can also be built
     * with a header, with body groups, or with both.
     */
    public Section() {
    }

    public void add(@NonNull Group group) {
        int bodyPosition = getBodyItemCount();
        children.add(group);
        group.registerGroupDataObserver(this);
        onBodyRangeInserted(bodyPosition, group.getItemCount());
    }

    public void setHeader(@NonNull Group group) {
        if (header != null) {
            header.unregisterGroupDataObserver(this);
            hideHeader();
        }
        header = group;
        group.registerGroupDataObserver(this);
        refreshHeader();
    }

    public void setHideWhenEmpty(boolean hide) {
        hideWhenEmpty = hide;
        refreshHeader();
    }

    @Override
    public int getItemCount() {
        return shownHeaderCount + getBodyItemCount();
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position >= 0 && position < shownHeaderCount) {
            return header.getItem(position);
        }
        int bodyPosition = position - shownHeaderCount;
        if (bodyPosition >= 0) {
            for (Group child : children) {
                int count = child.getItemCount();
                if (bodyPosition < count) {
                    return child.getItem(bodyPosition);
                }
                bodyPosition -= count;
            }
        }
        throw new IndexOutOfBoundsException("Position " + position + " of a section with "
                + getItemCount() + " rows");
    }

    @Override
    public int getPosition(@NonNull Item<?> item) {
        if (headerShown) {
            int position = header.getPosition(item);
            if (position >= 0) {
                return position;
            }
        }
        int offset = shownHeaderCount;
        for (Group child : children) {
            int position = child.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.add(groupDataObserver);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    // Changes reported by the header and the body groups.

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        if (group == header) {
            if (headerShown) {
                for (GroupDataObserver observer : new ArrayList<>(observers)) {
                    observer.onItemChanged(this, position);
                }
            }
            return;
        }
        int bodyOffset = getBodyOffset(group);
        if (bodyOffset >= 0) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemChanged(this, shownHeaderCount + bodyOffset + position);
            }
        }
    }

    @Override
    public void onItemInserted(@NonNull Group group, int position) {
        onItemRangeInserted(group, position, 1);
    }

    @Override
    public void onItemRemoved(@NonNull Group group, int position) {
        onItemRangeRemoved(group, position, 1);
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        if (group == header) {
            if (headerShown) {
                shownHeaderCount += itemCount;
                notifyRangeInserted(positionStart, itemCount);
            }
            return;
        }
        int bodyOffset = getBodyOffset(group);
        if (bodyOffset >= 0) {
            onBodyRangeInserted(bodyOffset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        if (group == header) {
            if (headerShown) {
                shownHeaderCount -= itemCount;
                notifyRangeRemoved(positionStart, itemCount);
            }
            return;
        }
        int bodyOffset = getBodyOffset(group);
        if (bodyOffset >= 0) {
            onBodyRangeRemoved(bodyOffset + positionStart, itemCount);
        }
    }

    private int getBodyItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    /** Rows of the body before the given child, or -1 when it is not a child of this section. */
    private int getBodyOffset(Group group) {
        int offset = 0;
        for (Group child : children) {
            if (child == group) {
                return offset;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    private boolean shouldShowHeader() {
        return header != null && !(hideWhenEmpty && getBodyItemCount() == 0);
    }

    /** The header comes in before the body rows that make it visible. */
    private void onBodyRangeInserted(int bodyPosition, int itemCount) {
        refreshHeader();
        if (itemCount > 0) {
            notifyRangeInserted(shownHeaderCount + bodyPosition, itemCount);
        }
    }

    /** The header goes after the last body rows that kept it visible. */
    private void onBodyRangeRemoved(int bodyPosition, int itemCount) {
        if (itemCount > 0) {
            notifyRangeRemoved(shownHeaderCount + bodyPosition, itemCount);
        }
        refreshHeader();
    }

    private void refreshHeader() {
        boolean show = shouldShowHeader();
        if (show && !headerShown) {
            headerShown = true;
            shownHeaderCount = header.getItemCount();
            if (shownHeaderCount > 0) {
                notifyRangeInserted(0, shownHeaderCount);
            }
        } else if (!show && headerShown) {
            hideHeader();
        }
    }

    private void hideHeader() {
        if (!headerShown) {
            return;
        }
        int count = shownHeaderCount;
        headerShown = false;
        shownHeaderCount = 0;
        if (count > 0) {
            notifyRangeRemoved(0, count);
        }
    }

    private void notifyRangeInserted(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    private void notifyRangeRemoved(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }
}
