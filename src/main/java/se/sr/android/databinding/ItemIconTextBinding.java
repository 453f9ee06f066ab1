/*
 * Binds a row layout made of an icon, a title and a chevron image to typed fields, so callers
 * reach those views without their own lookups. Either inflate overload creates the layout and then
 * hands its root to bind, which resolves each child once and only then builds the holder. bind can
 * also be called directly on a view inflated elsewhere. The root is returned by getRoot and
 * doubles as linkActionLayout, so both fields point to the same ConstraintLayout.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ItemIconTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linkActionLayout;

  @NonNull
  public final ImageView linkChevron;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, and no layout params from
    // a parent are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only supplies layout params and addView
    // below does the attaching. For that reason parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemIconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linkActionLayout, @NonNull ImageView linkChevron,
      @NonNull ImageView linkIcon, @NonNull TextView linkTitle) {
    this.rootView = rootView;
    this.linkActionLayout = linkActionLayout;
    this.linkChevron = linkChevron;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
  }

  @NonNull
  public static ItemIconTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The row's root is itself the action layout, so no lookup is needed. A root of any other
      // class fails this cast with ClassCastException before any child is checked.
      ConstraintLayout linkActionLayout = (ConstraintLayout) rootView;

      id = R.id.link_chevron;
      ImageView linkChevron = ViewBindings.findChildViewById(rootView, id);
      if (linkChevron == null) {
        break missingId;
      }

      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      return new ItemIconTextBinding((ConstraintLayout) rootView, linkActionLayout, linkChevron,
          linkIcon, linkTitle);
    }
    // For example, if link_icon is absent, id still holds R.id.link_icon here, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
