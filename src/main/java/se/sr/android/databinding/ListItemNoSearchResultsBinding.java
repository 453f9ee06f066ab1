/*
 * Wraps a no-search-results layout whose LinearLayout root has no child views to resolve, with the
 * same inflate, bind and getRoot interface as the other row holders.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.sr.android.R;

public final class ListItemNoSearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ListItemNoSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNoSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root. addView runs only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_no_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemNoSearchResultsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ListItemNoSearchResultsBinding bind(@NonNull View rootView) {
    // With nothing to look up, this null test is the only check before the LinearLayout cast,
    // which throws ClassCastException for any other root class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNoSearchResultsBinding((LinearLayout) rootView);
  }
}
