package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "fragment_start_native.xml" layout resource file.
 */
public final class FragmentStartNativeBinding implements ViewBinding {
  /**
   * A reference to the view at the root of the layout file.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A reference to the view at the root of the layout file.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  /**
   * A reference to the automatically bound Android view to the "@+id/home_carousel_recycler" view
   * with the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final RecyclerView homeCarouselRecycler;

  private FragmentStartNativeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorContainer,
      @NonNull RecyclerView homeCarouselRecycler) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.homeCarouselRecycler = homeCarouselRecycler;
  }

  /**
   * Gets the {@link CoordinatorLayout} instance that is set at the root of the layout file.
   *
   * @return The layout file instance.
   */
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of the layout file.
   *
   * @param inflater The layout inflater that is used.
   * @return A new instance of this layout file.
   */
  @NonNull
  public static FragmentStartNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of the layout file.
   *
   * @param inflater The layout inflater that is used.
   * @param parent A parent view and a set of LayoutParams whose values may be applied to the root
   *     of the layout file.
   * @param attachToParent Whether the given parent should have the inflated layout file attached
   *     as a child.
   * @return A new instance of this layout file.
   */
  @NonNull
  public static FragmentStartNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply LayoutParams for the root without
    // adding it, so the root can still be handed to bind() before any attach.
    View root = inflater.inflate(R.layout.fragment_start_native, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of the layout file from a view.
   *
   * @param view The view from which to bind the instance of the layout file.
   * @return A binding instance of this layout file.
   */
  @NonNull
  public static FragmentStartNativeBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The root itself is the coordinator container, so this cast throws ClassCastException if
      // the layout root is ever changed to a different type.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) view;

      id = R.id.home_carousel_recycler;
      // The lookup searches below the given view; a null result means the layout no longer holds
      // this ID.
      RecyclerView homeCarouselRecycler = ViewBindings.findChildViewById(view, id);
      if (homeCarouselRecycler == null) {
        break missingId;
      }

      // rootView and coordinatorContainer are the same object, so either reference reaches the
      // root.
      return new FragmentStartNativeBinding((CoordinatorLayout) view, coordinatorContainer,
          homeCarouselRecycler);
    }
    // id still holds the last ID tried, so the message names the first required view that was
    // missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
