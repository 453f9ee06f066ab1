/*
 * Binds mypage_fragment, a CoordinatorLayout root containing a RecyclerView, a Toolbar and a
 * toolbar title TextView. Inflating and binding an existing view both end in bind. bind looks the
 * three children up in that order and builds the binding only when all of them are present. The
 * root itself is exposed twice, through getRoot and as coordinatorContainer.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class MypageFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root view to it rather than
   * looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final RecyclerView mypageCarouselRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mypage_fragment, parent, false);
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

  private MypageFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorContainer,
      @NonNull RecyclerView mypageCarouselRecycler, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.coordinatorContainer = coordinatorContainer;
    this.mypageCarouselRecycler = mypageCarouselRecycler;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static MypageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before a missing child could be reported; no id check applies to this
      // field.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.mypage_carousel_recycler;
      RecyclerView mypageCarouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mypageCarouselRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_title is searched for under the root as a whole, not under the Toolbar found
      // above, so it only has to exist somewhere in the tree.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MypageFragmentBinding((CoordinatorLayout) rootView, coordinatorContainer,
          mypageCarouselRecycler, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
