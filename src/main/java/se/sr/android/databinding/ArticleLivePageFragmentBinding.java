/*
 * Binds the live article page layout, exposing a LinearLayout root and twenty-one public view
 * fields. inflate produces the root and hands it to bind. bind resolves the children in
 * declaration order and either returns an instance with every field set or throws a
 * NullPointerException carrying the resource name of the first child it could not find. The root
 * is exposed twice, through getRoot and through a named field.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ArticleLivePageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final LinearLayout liveArticleDurationAndDate;

  @NonNull
  public final TextView liveArticleLiveTag;

  @NonNull
  public final TextView liveArticleLiveTagDate;

  @NonNull
  public final ImageView liveArticlePageImage;

  @NonNull
  public final TextView liveArticlePageImagePhotographer;

  @NonNull
  public final ConstraintLayout liveArticlePageInfoContainer;

  /**
   * Holds the same object as rootView. bind takes it from the root by cast instead of searching
   * for it, so callers may use either reference.
   */
  @NonNull
  public final LinearLayout liveArticlePageLayout;

  @NonNull
  public final ImageButton liveArticlePagePlayButton;

  @NonNull
  public final RelativeLayout liveArticlePageProgress;

  @NonNull
  public final TextView liveArticlePagePublisher;

  @NonNull
  public final LinearLayout liveArticlePageShareContainer;

  @NonNull
  public final ImageView liveArticlePageShareImage;

  @NonNull
  public final TextView liveArticlePageShareText;

  @NonNull
  public final TextView liveArticlePageText;

  @NonNull
  public final TextView liveArticlePageThemeTitle;

  @NonNull
  public final ConstraintLayout liveArticlePageTopContainer;

  @NonNull
  public final RecyclerView liveArticlePageViewRecyclerView;

  @NonNull
  public final TextView liveArticlePageViewTitle;

  @NonNull
  public final FrameLayout priorityHolder2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ArticleLivePageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier dividerBarrier, @NonNull LinearLayout liveArticleDurationAndDate,
      @NonNull TextView liveArticleLiveTag, @NonNull TextView liveArticleLiveTagDate,
      @NonNull ImageView liveArticlePageImage, @NonNull TextView liveArticlePageImagePhotographer,
      @NonNull ConstraintLayout liveArticlePageInfoContainer,
      @NonNull LinearLayout liveArticlePageLayout, @NonNull ImageButton liveArticlePagePlayButton,
      @NonNull RelativeLayout liveArticlePageProgress, @NonNull TextView liveArticlePagePublisher,
      @NonNull LinearLayout liveArticlePageShareContainer,
      @NonNull ImageView liveArticlePageShareImage, @NonNull TextView liveArticlePageShareText,
      @NonNull TextView liveArticlePageText, @NonNull TextView liveArticlePageThemeTitle,
      @NonNull ConstraintLayout liveArticlePageTopContainer,
      @NonNull RecyclerView liveArticlePageViewRecyclerView,
      @NonNull TextView liveArticlePageViewTitle, @NonNull FrameLayout priorityHolder2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dividerBarrier = dividerBarrier;
    this.liveArticleDurationAndDate = liveArticleDurationAndDate;
    this.liveArticleLiveTag = liveArticleLiveTag;
    this.liveArticleLiveTagDate = liveArticleLiveTagDate;
    this.liveArticlePageImage = liveArticlePageImage;
    this.liveArticlePageImagePhotographer = liveArticlePageImagePhotographer;
    this.liveArticlePageInfoContainer = liveArticlePageInfoContainer;
    this.liveArticlePageLayout = liveArticlePageLayout;
    this.liveArticlePagePlayButton = liveArticlePagePlayButton;
    this.liveArticlePageProgress = liveArticlePageProgress;
    this.liveArticlePagePublisher = liveArticlePagePublisher;
    this.liveArticlePageShareContainer = liveArticlePageShareContainer;
    this.liveArticlePageShareImage = liveArticlePageShareImage;
    this.liveArticlePageShareText = liveArticlePageShareText;
    this.liveArticlePageText = liveArticlePageText;
    this.liveArticlePageThemeTitle = liveArticlePageThemeTitle;
    this.liveArticlePageTopContainer = liveArticlePageTopContainer;
    this.liveArticlePageViewRecyclerView = liveArticlePageViewRecyclerView;
    this.liveArticlePageViewTitle = liveArticlePageViewTitle;
    this.priorityHolder2 = priorityHolder2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleLivePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers with no parent container; the result's root is detached and carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleLivePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is decided only by attachToParent. A null parent with
    // attachToParent true fails in addView with a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.article_live_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleLivePageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups share one labeled block, and each writes id first, so a break at any step
    // leaves id pointing at the view that failed and lets the single exit path below name it.
    // Later lookups are skipped after the first failure, so fixing one missing ID can expose the
    // next.
    missingId: {
      // A ConstraintLayout Barrier is a layout helper rather than a drawn view, but it still sits
      // in the hierarchy with an ID and is found the same way.
      id = R.id.dividerBarrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.liveArticleDurationAndDate;
      LinearLayout liveArticleDurationAndDate = ViewBindings.findChildViewById(rootView, id);
      if (liveArticleDurationAndDate == null) {
        break missingId;
      }

      id = R.id.liveArticleLiveTag;
      TextView liveArticleLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveArticleLiveTag == null) {
        break missingId;
      }

      id = R.id.liveArticleLiveTagDate;
      TextView liveArticleLiveTagDate = ViewBindings.findChildViewById(rootView, id);
      if (liveArticleLiveTagDate == null) {
        break missingId;
      }

      id = R.id.liveArticlePageImage;
      ImageView liveArticlePageImage = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageImage == null) {
        break missingId;
      }

      id = R.id.liveArticlePageImagePhotographer;
      TextView liveArticlePageImagePhotographer = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageImagePhotographer == null) {
        break missingId;
      }

      id = R.id.liveArticlePageInfoContainer;
      ConstraintLayout liveArticlePageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageInfoContainer == null) {
        break missingId;
      }

      // There is no lookup or null check here because the field is the root itself. The cast runs
      // after the first seven lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if those seven children were found; a missing earlier child is
      // reported first.
      LinearLayout liveArticlePageLayout = (LinearLayout) rootView;

      id = R.id.liveArticlePagePlayButton;
      ImageButton liveArticlePagePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePagePlayButton == null) {
        break missingId;
      }

      id = R.id.liveArticlePageProgress;
      RelativeLayout liveArticlePageProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageProgress == null) {
        break missingId;
      }

      id = R.id.liveArticlePagePublisher;
      TextView liveArticlePagePublisher = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePagePublisher == null) {
        break missingId;
      }

      id = R.id.liveArticlePageShareContainer;
      LinearLayout liveArticlePageShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageShareContainer == null) {
        break missingId;
      }

      id = R.id.liveArticlePageShareImage;
      ImageView liveArticlePageShareImage = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageShareImage == null) {
        break missingId;
      }

      id = R.id.liveArticlePageShareText;
      TextView liveArticlePageShareText = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageShareText == null) {
        break missingId;
      }

      id = R.id.liveArticlePageText;
      TextView liveArticlePageText = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageText == null) {
        break missingId;
      }

      id = R.id.liveArticlePageThemeTitle;
      TextView liveArticlePageThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageThemeTitle == null) {
        break missingId;
      }

      id = R.id.liveArticlePageTopContainer;
      ConstraintLayout liveArticlePageTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageTopContainer == null) {
        break missingId;
      }

      // Only the RecyclerView instance is bound. Nothing here attaches an adapter or layout
      // manager, so callers must set those before it can show items.
      id = R.id.liveArticlePageViewRecyclerView;
      RecyclerView liveArticlePageViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveArticlePageViewTitle;
      TextView liveArticlePageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageViewTitle == null) {
        break missingId;
      }

      // Bound like any other child. It is checked before toolbar, so with both missing the message
      // names priorityHolder2.
      id = R.id.priorityHolder2;
      FrameLayout priorityHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (priorityHolder2 == null) {
        break missingId;
      }

      // R.id.toolbar is an ID name also used by other layouts. findChildViewById searches only
      // this root's subtree, so the match is the one inside this page.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the cast rootView for the root and liveArticlePageLayout for the named field, which
      // are the same view. The argument order must follow the constructor's parameter list
      // exactly, because many parameters share a type and a swap would still compile.
      return new ArticleLivePageFragmentBinding((LinearLayout) rootView, dividerBarrier,
          liveArticleDurationAndDate, liveArticleLiveTag, liveArticleLiveTagDate,
          liveArticlePageImage, liveArticlePageImagePhotographer, liveArticlePageInfoContainer,
          liveArticlePageLayout, liveArticlePagePlayButton, liveArticlePageProgress,
          liveArticlePagePublisher, liveArticlePageShareContainer, liveArticlePageShareImage,
          liveArticlePageShareText, liveArticlePageText, liveArticlePageThemeTitle,
          liveArticlePageTopContainer, liveArticlePageViewRecyclerView, liveArticlePageViewTitle,
          priorityHolder2, toolbar);
    }
    // getResourceName converts the numeric id into its full resource name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
