/*
 * Connects the main tabs layout to typed fields. inflate builds the layout and hands its root to
 * bind, which looks up each required child and throws if one is missing. The result holds the root
 * ConstraintLayout, the bottom navigation and its border, a coordinator container and three
 * compose hosts, with the root held again as mainView.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import se.sr.android.R;

public final class ActivityMainTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  @NonNull
  public final View mainBottomNavigationBorder;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final ComposeView mainMiniPlayer;

  @NonNull
  public final ComposeView mainUserAlertContainer;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ComposeView tooltipContainer;

  private ActivityMainTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView mainBottomNavigation,
      @NonNull View mainBottomNavigationBorder, @NonNull CoordinatorLayout mainContainer,
      @NonNull ComposeView mainMiniPlayer, @NonNull ComposeView mainUserAlertContainer,
      @NonNull ConstraintLayout mainView, @NonNull ComposeView tooltipContainer) {
    this.rootView = rootView;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainBottomNavigationBorder = mainBottomNavigationBorder;
    this.mainContainer = mainContainer;
    this.mainMiniPlayer = mainMiniPlayer;
    this.mainUserAlertContainer = mainUserAlertContainer;
    this.mainView = mainView;
    this.tooltipContainer = tooltipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attachment is done by hand
    // below so that bind receives the layout's own root rather than the parent. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first and breaks out at the first null, so only the first missing
    // view is reported; for example, a layout without main_mini_player fails with that name even
    // if tooltip_container is also absent.
    missingId: {
      id = R.id.main_bottom_navigation;
      BottomNavigationView mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation_border;
      View mainBottomNavigationBorder = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationBorder == null) {
        break missingId;
      }

      id = R.id.main_container;
      CoordinatorLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_mini_player;
      ComposeView mainMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mainMiniPlayer == null) {
        break missingId;
      }

      id = R.id.main_user_alert_container;
      ComposeView mainUserAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainUserAlertContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so mainView, being the root itself, is
      // taken by cast; a ViewGroup root of another type fails here with ClassCastException.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.tooltip_container;
      ComposeView tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      return new ActivityMainTabsBinding((ConstraintLayout) rootView, mainBottomNavigation,
          mainBottomNavigationBorder, mainContainer, mainMiniPlayer, mainUserAlertContainer,
          mainView, tooltipContainer);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
