/*
 * Binds the home screen layout, whose root must be a CoordinatorLayout, and exposes its one
 * required child, the carousel RecyclerView. Both inflate overloads lead into bind, which casts
 * the root and looks up the recycler, then either builds the binding or throws with the missing
 * id's name.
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

/**
 * Home screen binding
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final RecyclerView homeCarouselRecycler;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorContainer,
      @NonNull RecyclerView homeCarouselRecycler) {
    this.rootView = rootView;
    // coordinatorContainer receives the same object as rootView, because bind passes the root for
    // both.
    this.coordinatorContainer = coordinatorContainer;
    this.homeCarouselRecycler = homeCarouselRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, obtained by cast; a root of any other type throws
      // ClassCastException here, before the lookup runs.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.home_carousel_recycler;
      RecyclerView homeCarouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselRecycler == null) {
        break missingId;
      }

      return new HomeFragmentBinding((CoordinatorLayout) rootView, coordinatorContainer,
          homeCarouselRecycler);
    }
    // Reached only when home_carousel_recycler was not found, since that is the only lookup; id
    // still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
