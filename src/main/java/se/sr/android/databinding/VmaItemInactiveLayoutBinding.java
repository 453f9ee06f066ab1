/*
 * Binds the vma_item_inactive_layout layout, whose LinearLayout root carries one required text
 * view, vmaTitle. inflate builds the views, and bind checks for that single child.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VmaItemInactiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vmaTitle;

  private VmaItemInactiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vmaTitle) {
    this.rootView = rootView;
    this.vmaTitle = vmaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmaItemInactiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmaItemInactiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vma_item_inactive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmaItemInactiveLayoutBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block: the ID is used directly. If the search
    // below the root finds nothing, the same missing-view NullPointerException is thrown, naming
    // vmaTitle.
    TextView vmaTitle = ViewBindings.findChildViewById(rootView, R.id.vmaTitle);
    if (vmaTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vmaTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root, so any other root type throws ClassCastException even
    // though vmaTitle was found.
    return new VmaItemInactiveLayoutBinding((LinearLayout) rootView, vmaTitle);
  }
}
