/*
 * Binds the recycler_view_with_search_view layout: a CoordinatorLayout root with two ComposeView
 * hosts and a searchView child that is wrapped in an AppBarLayoutWithSearchViewBinding. bind looks
 * up composeAppBar, composeView and searchView in that order and builds the nested binding from
 * the last of them. If an id is absent, it throws naming the first missing one.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class RecyclerViewWithSearchViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * ComposeView from androidx.compose, a View that hosts composable content. Both compose fields
   * are found by id just like plain views.
   */
  @NonNull
  public final ComposeView composeAppBar;

  @NonNull
  public final ComposeView composeView;

  /**
   * Nested binding rather than a View. The views inside the searchView subtree are reached through
   * this field.
   */
  @NonNull
  public final AppBarLayoutWithSearchViewBinding searchView;

  private RecyclerViewWithSearchViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeAppBar, @NonNull ComposeView composeView,
      @NonNull AppBarLayoutWithSearchViewBinding searchView) {
    this.rootView = rootView;
    this.composeAppBar = composeAppBar;
    this.composeView = composeView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewWithSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewWithSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_with_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewWithSearchViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.composeAppBar;
      ComposeView composeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (composeAppBar == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // Only checked for presence here; its child views are resolved by the nested bind on the
      // next line.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, bypassing the missing-id
      // message below.
      AppBarLayoutWithSearchViewBinding binding_searchView = AppBarLayoutWithSearchViewBinding.bind(searchView);

      // Reached only after all three lookups and the nested bind have succeeded.
      return new RecyclerViewWithSearchViewBinding((CoordinatorLayout) rootView, composeAppBar,
          composeView, binding_searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
