/*
 * Binds the views of the news_page_fragment layout to typed final fields. The inflate overloads
 * build the view tree from that layout, add it to a parent if asked, and pass the root to bind.
 * bind looks up each required child by id and throws if any is absent, so a binding only exists
 * once all three views are found.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class NewsPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView appBarComposeView;

  @NonNull
  public final RecyclerView newsListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  private NewsPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView appBarComposeView, @NonNull RecyclerView newsListRecyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.appBarComposeView = appBarComposeView;
    this.newsListRecyclerView = newsListRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view by hand below, because an attaching
    // inflate would return the parent rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.news_page_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found. The lookup order decides which id gets reported.
    missingId: {
      id = R.id.app_bar_compose_view;
      ComposeView appBarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (appBarComposeView == null) {
        break missingId;
      }

      id = R.id.news_list_recycler_view;
      RecyclerView newsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_layout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new NewsPageFragmentBinding((ConstraintLayout) rootView, appBarComposeView,
          newsListRecyclerView, swipeToRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name so the message says which view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
