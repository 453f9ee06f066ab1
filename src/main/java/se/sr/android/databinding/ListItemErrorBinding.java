/*
 * Binds an error row with a reload icon and a title text inside a ConstraintLayout root. Inflation
 * hands the new root to bind, which checks both children in order and only then builds the holder,
 * so a returned instance always has both views. A missing child ends in a NullPointerException
 * naming its resource.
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

public final class ListItemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorItemReloadIcon;

  @NonNull
  public final TextView errorItemTitle;

  @NonNull
  public static ListItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind sees the inflated root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_error, parent, false);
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

  private ListItemErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorItemReloadIcon, @NonNull TextView errorItemTitle) {
    this.rootView = rootView;
    this.errorItemReloadIcon = errorItemReloadIcon;
    this.errorItemTitle = errorItemTitle;
  }

  @NonNull
  public static ListItemErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The icon is checked before the title, so if both are absent the message names
      // error_item_reload_icon.
      id = R.id.error_item_reload_icon;
      ImageView errorItemReloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorItemReloadIcon == null) {
        break missingId;
      }

      id = R.id.error_item_title;
      TextView errorItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorItemTitle == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups succeed. A root of another class throws
      // ClassCastException here.
      return new ListItemErrorBinding((ConstraintLayout) rootView, errorItemReloadIcon,
          errorItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
