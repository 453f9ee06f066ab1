/*
 * Wraps a layout whose root is a plain View with no child views to resolve, and gives it the same
 * inflate, bind and getRoot interface as the other row holders.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.sr.android.R;

public final class ListItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned View is the row itself; addView attaches
    // it only on request.
    View root = inflater.inflate(R.layout.list_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private ListItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ListItemDividerBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this explicit null test on the root is the
    // only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDividerBinding(rootView);
  }
}
