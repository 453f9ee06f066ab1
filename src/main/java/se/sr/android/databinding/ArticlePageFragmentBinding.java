/*
 * Binds the article page layout: a CoordinatorLayout root with nine typed view fields, one of them
 * the root again under a second name. Both inflate overloads funnel into bind, which finds each
 * child by ID in declaration order and throws a NullPointerException naming the first one absent.
 * A finished instance has every field non-null. One child is a ViewStub, so the binding captures
 * the stub as it is at bind time, not whatever layout replaces it later.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import se.sr.android.R;
import se.sr.android.views.components.EpisodeTagsView;

public final class ArticlePageFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout episodePageAppBar;

  @NonNull
  public final TextView episodePageArticleTheme;

  @NonNull
  public final CoordinatorLayout episodePageCoordinatorLayout;

  @NonNull
  public final ImageView episodePageImage;

  @NonNull
  public final EpisodeTagsView episodePageTagsView;

  @NonNull
  public final CollapsingToolbarLayout episodePageToolbarLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * References the stub as found at bind time. Once inflated, a ViewStub removes itself from its
   * parent and puts the inflated layout in its place, so views from that layout are not reachable
   * through this binding.
   */
  @NonNull
  public final ViewStub layoutStub;

  @NonNull
  public final Toolbar toolbar;

  private ArticlePageFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout episodePageAppBar, @NonNull TextView episodePageArticleTheme,
      @NonNull CoordinatorLayout episodePageCoordinatorLayout, @NonNull ImageView episodePageImage,
      @NonNull EpisodeTagsView episodePageTagsView,
      @NonNull CollapsingToolbarLayout episodePageToolbarLayout, @NonNull Guideline guideline,
      @NonNull ViewStub layoutStub, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.episodePageAppBar = episodePageAppBar;
    this.episodePageArticleTheme = episodePageArticleTheme;
    this.episodePageCoordinatorLayout = episodePageCoordinatorLayout;
    this.episodePageImage = episodePageImage;
    this.episodePageTagsView = episodePageTagsView;
    this.episodePageToolbarLayout = episodePageToolbarLayout;
    this.guideline = guideline;
    this.layoutStub = layoutStub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.episode_page_app_bar;
      AppBarLayout episodePageAppBar = ViewBindings.findChildViewById(rootView, id);
      if (episodePageAppBar == null) {
        break missingId;
      }

      id = R.id.episode_page_article_theme;
      TextView episodePageArticleTheme = ViewBindings.findChildViewById(rootView, id);
      if (episodePageArticleTheme == null) {
        break missingId;
      }

      // The coordinator field is the root itself, taken by cast with no null check; it is the same
      // object that getRoot returns.
      CoordinatorLayout episodePageCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.episode_page_image;
      ImageView episodePageImage = ViewBindings.findChildViewById(rootView, id);
      if (episodePageImage == null) {
        break missingId;
      }

      id = R.id.episode_page_tags_view;
      // The lookup only checks that a view with this ID exists. A view of another class under the
      // same ID would fail at the implicit cast on assignment with ClassCastException.
      EpisodeTagsView episodePageTagsView = ViewBindings.findChildViewById(rootView, id);
      if (episodePageTagsView == null) {
        break missingId;
      }

      id = R.id.episode_page_toolbar_layout;
      CollapsingToolbarLayout episodePageToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodePageToolbarLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a layout helper, yet it must still be present under this ID or bind fails
      // as it would for any other child.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_stub;
      ViewStub layoutStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // episodePageCoordinatorLayout and the cast root are the same view passed twice, filling
      // both the private root and the public field.
      return new ArticlePageFragmentBinding((CoordinatorLayout) rootView, episodePageAppBar,
          episodePageArticleTheme, episodePageCoordinatorLayout, episodePageImage,
          episodePageTagsView, episodePageToolbarLayout, guideline, layoutStub, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
