/*
 * Binds the tabs_fragment layout: a CoordinatorLayout root holding a TabLayout, a ViewPager and an
 * included app bar. bind resolves the tab strip and pager directly. For the app bar, it finds the
 * included root view and passes it to AppBarLayoutWithToolbarBinding.bind, storing that nested
 * binding rather than the raw view.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding rather than a View; its getRoot gives the app bar view itself.
   */
  @NonNull
  public final AppBarLayoutWithToolbarBinding tabsAppBarLayout;

  @NonNull
  public final ViewPager viewpager;

  private TabsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull TabLayout tabLayout,
      @NonNull AppBarLayoutWithToolbarBinding tabsAppBarLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.tabLayout = tabLayout;
    this.tabsAppBarLayout = tabsAppBarLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root is also coordinatorContainer, a root that is not a CoordinatorLayout
      // fails here with ClassCastException before any ID is checked.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_app_bar_layout;
      // Found as a plain View, since only its presence is checked here. It is converted by the
      // nested binding's bind right after, before the viewpager is searched for.
      View tabsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsAppBarLayout == null) {
        break missingId;
      }
      AppBarLayoutWithToolbarBinding binding_tabsAppBarLayout = AppBarLayoutWithToolbarBinding.bind(tabsAppBarLayout);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new TabsFragmentBinding((CoordinatorLayout) rootView, coordinatorContainer, tabLayout,
          binding_tabsAppBarLayout, viewpager);
    }
    // id still holds whichever of the three IDs was being searched when the break happened, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
