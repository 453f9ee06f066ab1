/*
 * Binds the search_recycler_view_layout layout, a CoordinatorLayout root with a RecyclerView and
 * an included app bar. The app bar's contents are exposed through a nested
 * AppBarLayoutWithSearchViewBinding. bind checks recycler_view first, then search_view, and builds
 * the binding only once both are found.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class SearchRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding rather than the raw view, so children of the search include are
   * reached through it.
   */
  @NonNull
  public final AppBarLayoutWithSearchViewBinding searchView;

  private SearchRecyclerViewLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppBarLayoutWithSearchViewBinding searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return this layout's root instead of the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.search_recycler_view_layout, parent, false);
    if (attachToParent) {
      // Adding the view here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Unlike recycler_view, search_view is looked up as a plain View and then bound in turn, so
      // its contents are handled inside that nested bind.
      AppBarLayoutWithSearchViewBinding binding_searchView = AppBarLayoutWithSearchViewBinding.bind(searchView);

      return new SearchRecyclerViewLayoutBinding((CoordinatorLayout) rootView, recyclerView,
          binding_searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
