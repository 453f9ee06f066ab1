/*
 * Collects the views of editorial_collection_fragment: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a time label, a header image, a toolbar and an included recycler view
 * layout. bind checks each child by id and wraps the included layout in its own
 * RecyclerViewLayoutBinding, so callers reach its views through recyclerViewLayout. inflate is a
 * thin route into bind, and no instance is built unless every lookup succeeds.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import se.sr.android.R;

public final class EditorialCollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final AppBarLayout editorialCollectionAppBar;

  @NonNull
  public final CollapsingToolbarLayout editorialCollectionCollapsingToolbar;

  @NonNull
  public final TextView editorialCollectionTimeLabel;

  @NonNull
  public final ImageView headerImage;

  /**
   * A nested binding over the included view, built by RecyclerViewLayoutBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final RecyclerViewLayoutBinding recyclerViewLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static EditorialCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true it must be non-null,
    // as addView is called on it.
    View root = inflater.inflate(R.layout.editorial_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private EditorialCollectionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorContainer,
      @NonNull AppBarLayout editorialCollectionAppBar,
      @NonNull CollapsingToolbarLayout editorialCollectionCollapsingToolbar,
      @NonNull TextView editorialCollectionTimeLabel, @NonNull ImageView headerImage,
      @NonNull RecyclerViewLayoutBinding recyclerViewLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.editorialCollectionAppBar = editorialCollectionAppBar;
    this.editorialCollectionCollapsingToolbar = editorialCollectionCollapsingToolbar;
    this.editorialCollectionTimeLabel = editorialCollectionTimeLabel;
    this.headerImage = headerImage;
    this.recyclerViewLayout = recyclerViewLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EditorialCollectionFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Left by return when every child is found. A break leaves id holding the last id tried, which
    // is the missing one, for the message below.
    missingId: {
      // The cast runs before any lookup and before id is set. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException, not through the missing-view
      // path.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.editorial_collection_app_bar;
      AppBarLayout editorialCollectionAppBar = ViewBindings.findChildViewById(rootView, id);
      if (editorialCollectionAppBar == null) {
        break missingId;
      }

      id = R.id.editorial_collection_collapsing_toolbar;
      CollapsingToolbarLayout editorialCollectionCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editorialCollectionCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.editorial_collection_time_label;
      TextView editorialCollectionTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (editorialCollectionTimeLabel == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_layout;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding made next.
      View recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }
      // Called only after the include was found. Nothing here catches an exception from the nested
      // bind, so it passes straight out of this method.
      RecyclerViewLayoutBinding binding_recyclerViewLayout = RecyclerViewLayoutBinding.bind(recyclerViewLayout);

      // This lookup comes after the nested bind, so a missing toolbar is reported only once the
      // include has bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EditorialCollectionFragmentBinding((CoordinatorLayout) rootView,
          coordinatorContainer, editorialCollectionAppBar, editorialCollectionCollapsingToolbar,
          editorialCollectionTimeLabel, headerImage, binding_recyclerViewLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
