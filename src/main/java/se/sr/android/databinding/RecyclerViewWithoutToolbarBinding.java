/*
 * Binds the recycler_view_without_toolbar layout, a CoordinatorLayout root whose only bound child
 * is the view under recyclerViewLayout, exposed as a RecyclerViewLayoutBinding. bind finds that
 * view and builds the nested binding from it. If the view is absent, bind throws with the id's
 * resource name.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class RecyclerViewWithoutToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding; reach its views through this field rather than by searching the root.
   */
  @NonNull
  public final RecyclerViewLayoutBinding recyclerViewLayout;

  private RecyclerViewWithoutToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerViewLayoutBinding recyclerViewLayout) {
    this.rootView = rootView;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_without_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewWithoutToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.recyclerViewLayout;
      View recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }
      // Exceptions thrown by the nested bind leave this method directly, without the missing-id
      // message.
      RecyclerViewLayoutBinding binding_recyclerViewLayout = RecyclerViewLayoutBinding.bind(recyclerViewLayout);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new RecyclerViewWithoutToolbarBinding((CoordinatorLayout) rootView,
          binding_recyclerViewLayout);
    }
    // With a single lookup, id can only hold the recyclerViewLayout id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
