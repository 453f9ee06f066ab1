/*
 * Binds the recycler_view_with_toolbar layout: a CoordinatorLayout holding a ComposeView and two
 * included layouts, each exposed as its own nested binding. bind first finds the compose view. It
 * then finds the recycler_view_layout include and binds it through RecyclerViewLayoutBinding, then
 * finds the toolbar_view include and binds it through AppBarLayoutWithToolbarBinding. A missing
 * top-level ID ends in a NullPointerException naming that ID.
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

public final class RecyclerViewWithToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Wraps the included layout, so its RecyclerView is reached as recyclerViewLayout.recyclerView.
   */
  @NonNull
  public final RecyclerViewLayoutBinding recyclerViewLayout;

  @NonNull
  public final AppBarLayoutWithToolbarBinding toolbarView;

  private RecyclerViewWithToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView, @NonNull RecyclerViewLayoutBinding recyclerViewLayout,
      @NonNull AppBarLayoutWithToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewWithToolbarBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recycler_view_layout;
      View recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }
      // This bind runs before toolbar_view is looked up. So a recycler_view missing inside the
      // include throws from RecyclerViewLayoutBinding.bind, naming recycler_view, even if
      // toolbar_view is also absent.
      RecyclerViewLayoutBinding binding_recyclerViewLayout = RecyclerViewLayoutBinding.bind(recyclerViewLayout);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The found view, not rootView, is passed, so the nested binding works within the toolbar
      // include.
      AppBarLayoutWithToolbarBinding binding_toolbarView = AppBarLayoutWithToolbarBinding.bind(toolbarView);

      return new RecyclerViewWithToolbarBinding((CoordinatorLayout) rootView, composeView,
          binding_recyclerViewLayout, binding_toolbarView);
    }
    // id holds whichever of the three top-level IDs was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
