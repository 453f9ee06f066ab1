/*
 * Binds the start_web_view_fragment layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up the swipe_refresh and web_view children by ID and
 * fails on the first one absent. The result holds the ConstraintLayout root plus those views for
 * the caller.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.sr.android.R;
import se.sr.android.views.start.SwipeToRefreshHorizontal;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StartWebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout coordinatorContainer;

  @NonNull
  public final SwipeToRefreshHorizontal swipeRefresh;

  @NonNull
  public final WebView webView;

  private StartWebViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorContainer,
      @NonNull SwipeToRefreshHorizontal swipeRefresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when asked. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static StartWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartWebViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first view not
    // found. A root that is not a ConstraintLayout fails the cast with ClassCastException before
    // any lookup.
    missingId: {
      ConstraintLayout coordinatorContainer = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeToRefreshHorizontal swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new StartWebViewFragmentBinding((ConstraintLayout) rootView, coordinatorContainer,
          swipeRefresh, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
