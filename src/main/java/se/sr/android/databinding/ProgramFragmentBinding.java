/*
 * Binds the program_fragment layout to fields for its collapsing toolbar, follow button and that
 * button's background, header image, app bar, title, toolbar and toolbar heart. The
 * CoordinatorLayout root doubles as coordinatorContainer. The view under recyclerViewLayout is not
 * kept as a plain view; it is wrapped by RecyclerViewLayoutBinding.bind, so its children are
 * reached through that nested binding. bind checks ids in field order and throws, naming the first
 * missing id; the root itself is never searched for.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import se.sr.android.R;

public final class ProgramFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The same object as rootView: both fields refer to the layout root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final FloatingActionButton followFab;

  @NonNull
  public final View followFabLargeBackground;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final AppBarLayout programPageAppBar;

  @NonNull
  public final TextView programTitle;

  /**
   * Nested binding for the view under id recyclerViewLayout. It is built by
   * RecyclerViewLayoutBinding.bind rather than held as a View.
   */
  @NonNull
  public final RecyclerViewLayoutBinding recyclerViewLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarHeart;

  private ProgramFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull FloatingActionButton followFab,
      @NonNull View followFabLargeBackground, @NonNull ImageView headerImage,
      @NonNull AppBarLayout programPageAppBar, @NonNull TextView programTitle,
      @NonNull RecyclerViewLayoutBinding recyclerViewLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarHeart) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorContainer = coordinatorContainer;
    this.followFab = followFab;
    this.followFabLargeBackground = followFabLargeBackground;
    this.headerImage = headerImage;
    this.programPageAppBar = programPageAppBar;
    this.programTitle = programTitle;
    this.recyclerViewLayout = recyclerViewLayout;
    this.toolbar = toolbar;
    this.toolbarHeart = toolbarHeart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so a layout missing several views reports collapsing_toolbar
      // first if it is among them.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById only searches below the root, so
      // the container is taken by cast instead. id is not updated because this step cannot break
      // out of the block.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.follow_fab;
      FloatingActionButton followFab = ViewBindings.findChildViewById(rootView, id);
      if (followFab == null) {
        break missingId;
      }

      id = R.id.follow_fab_large_background;
      View followFabLargeBackground = ViewBindings.findChildViewById(rootView, id);
      if (followFabLargeBackground == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.program_page_app_bar;
      AppBarLayout programPageAppBar = ViewBindings.findChildViewById(rootView, id);
      if (programPageAppBar == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      // Looked up as a plain View because its type only matters to the nested binding built next.
      View recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }
      // The nested bind runs before toolbar and toolbar_heart are checked. Anything it throws
      // propagates from here, and those two ids are then never looked up.
      RecyclerViewLayoutBinding binding_recyclerViewLayout = RecyclerViewLayoutBinding.bind(recyclerViewLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_heart;
      ImageView toolbarHeart = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeart == null) {
        break missingId;
      }

      // The cast root and coordinatorContainer are the same view, passed twice, once for each
      // field.
      return new ProgramFragmentBinding((CoordinatorLayout) rootView, collapsingToolbar,
          coordinatorContainer, followFab, followFabLargeBackground, headerImage,
          programPageAppBar, programTitle, binding_recyclerViewLayout, toolbar, toolbarHeart);
    }
    // Only the ids checked in this method reach this message; failures inside the nested binding
    // surface from its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
