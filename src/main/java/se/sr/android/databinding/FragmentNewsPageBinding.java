/*
 * Binds the news page layout, made of a CoordinatorLayout root that holds tabs, a ViewPager2, a
 * toolbar and the toolbar's title text. inflate creates the tree and calls bind, which resolves
 * the four children by id and throws with the name of the first one it cannot find.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewsPageBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root: bind assigns the root view here rather than looking it up.
   */
  public final CoordinatorLayout coordinatorContainer;

  public final TabLayout newsTabs;

  public final ViewPager2 newsViewPager;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  private FragmentNewsPageBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorContainer,
      TabLayout newsTabs, ViewPager2 newsViewPager, Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.newsTabs = newsTabs;
    this.newsViewPager = newsViewPager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentNewsPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewsPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewsPageBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before the missing-id check can run.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view just searched for.
      id = R.id.newsTabs;
      TabLayout newsTabs = ViewBindings.findChildViewById(rootView, id);
      if (newsTabs == null) {
        break missingId;
      }

      id = R.id.newsViewPager;
      ViewPager2 newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource name here is snake_case while the other ids in this layout are camelCase; the
      // field is camelCase either way.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentNewsPageBinding((CoordinatorLayout) rootView, coordinatorContainer,
          newsTabs, newsViewPager, toolbar, toolbarTitle);
    }
    // Example: if the layout lacks newsViewPager, the tabs lookup succeeds and the message names
    // newsViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
