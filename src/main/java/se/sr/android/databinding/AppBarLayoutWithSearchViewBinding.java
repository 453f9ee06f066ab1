/*
 * Gives typed access to the search app bar: an AppBarLayout root plus its ClearableEditText,
 * ImageView and Toolbar children. Both inflate overloads end in bind, which can also be called on
 * a root inflated elsewhere. bind resolves every child before constructing, so a built instance
 * holds no null view; otherwise it throws a NullPointerException naming the first absent ID.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import se.sr.android.R;
import se.sr.android.text.ClearableEditText;

public final class AppBarLayoutWithSearchViewBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ClearableEditText searchEditTextView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final Toolbar searchToolbar;

  private AppBarLayoutWithSearchViewBinding(@NonNull AppBarLayout rootView,
      @NonNull ClearableEditText searchEditTextView, @NonNull ImageView searchImage,
      @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.searchEditTextView = searchEditTextView;
    this.searchImage = searchImage;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutWithSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutWithSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to it, while false
    // defers attaching to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_layout_with_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutWithSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this labeled block leaves it holding the
    // ID that failed. Lookups run in field order, so with search_image and search_toolbar both
    // absent only search_image is named.
    missingId: {
      id = R.id.search_edit_text_view;
      ClearableEditText searchEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextView == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not an AppBarLayout throws ClassCastException instead of
      // the missing-view error.
      return new AppBarLayoutWithSearchViewBinding((AppBarLayout) rootView, searchEditTextView,
          searchImage, searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
