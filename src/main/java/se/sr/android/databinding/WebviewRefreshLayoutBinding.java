/*
 * Holds typed references to the views of the webview_refresh_layout resource: a ConstraintLayout
 * root, a SwipeRefreshLayout and a WebView. Both inflate overloads end in bind, and bind can also
 * be called directly on a view that is already inflated. bind looks up each child by ID and builds
 * an instance only when both children are found.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class WebviewRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final WebView webViewLayout;

  private WebviewRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull WebView webViewLayout) {
    this.rootView = rootView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added by hand below. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.webview_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found, so a single error path serves both views.
    missingId: {
      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      WebView webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WebviewRefreshLayoutBinding((ConstraintLayout) rootView, swipeToRefreshLayout,
          webViewLayout);
    }
    // The resource name is built from whichever ID failed last, so the message names the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
