/*
 * Wraps the inflated live-article page layout in one object that holds a typed reference to each
 * required view, so callers reach views through fields instead of repeated lookups. Both inflate
 * overloads lead into bind, which resolves every view once, in a fixed order, and only then calls
 * the private constructor; bind is the only code that constructs an instance. Validation is
 * all-or-nothing: if any listed view is absent, bind throws instead of returning a partly filled
 * binding. The root must be a LinearLayout, and it also serves as the liveArticlePageLayout field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.text.Text;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so a
 * binding always refers to the view tree that was passed to bind.
 */
public final class FragmentLiveArticlePageBinding implements ViewBinding {
  /**
   * Rootview
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final LinearLayout liveArticleDurationAndDate;

  @NonNull
  public final Text liveArticleLiveTag;

  @NonNull
  public final Text liveArticleLiveTagDate;

  @NonNull
  public final ImageView liveArticlePageImage;

  @NonNull
  public final Text liveArticlePageImagePhotographer;

  @NonNull
  public final ConstraintLayout liveArticlePageInfoContainer;

  /**
   * Not looked up as a child: bind stores the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout liveArticlePageLayout;

  @NonNull
  public final ImageButton liveArticlePagePlayButton;

  @NonNull
  public final RelativeLayout liveArticlePageProgress;

  @NonNull
  public final Text liveArticlePagePublisher;

  @NonNull
  public final LinearLayout liveArticlePageShareContainer;

  @NonNull
  public final ImageView liveArticlePageShareImage;

  @NonNull
  public final Text liveArticlePageShareText;

  @NonNull
  public final Text liveArticlePageText;

  @NonNull
  public final Text liveArticlePageThemeTitle;

  @NonNull
  public final ConstraintLayout liveArticlePageTopContainer;

  @NonNull
  public final RecyclerView liveArticlePageViewRecyclerView;

  @NonNull
  public final Text liveArticlePageViewTitle;

  @NonNull
  public final FrameLayout priorityHolder2;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLiveArticlePageBinding(
      @NonNull LinearLayout rootView,
      @NonNull Barrier dividerBarrier,
      @NonNull LinearLayout liveArticleDurationAndDate,
      @NonNull Text liveArticleLiveTag,
      @NonNull Text liveArticleLiveTagDate,
      @NonNull ImageView liveArticlePageImage,
      @NonNull Text liveArticlePageImagePhotographer,
      @NonNull ConstraintLayout liveArticlePageInfoContainer,
      @NonNull LinearLayout liveArticlePageLayout,
      @NonNull ImageButton liveArticlePagePlayButton,
      @NonNull RelativeLayout liveArticlePageProgress,
      @NonNull Text liveArticlePagePublisher,
      @NonNull LinearLayout liveArticlePageShareContainer,
      @NonNull ImageView liveArticlePageShareImage,
      @NonNull Text liveArticlePageShareText,
      @NonNull Text liveArticlePageText,
      @NonNull Text liveArticlePageThemeTitle,
      @NonNull ConstraintLayout liveArticlePageTopContainer,
      @NonNull RecyclerView liveArticlePageViewRecyclerView,
      @NonNull Text liveArticlePageViewTitle,
      @NonNull FrameLayout priorityHolder2,
      @NonNull Toolbar toolbar) {
    // Plain assignments with no checks; the non-null guarantee for every argument comes from bind,
    // which never reaches this constructor while any lookup has returned null.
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
    // Returns the root given to bind, the same instance that is stored in liveArticlePageLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLiveArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params for the
    // root from the layout's attributes; use the three-argument overload when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root and uses parent
    // only to build its layout params; with true it would return parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_article_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveArticlePageBinding bind(@NonNull View rootView) {
    // id is set to each resource id just before that view is looked up, so after a break it
    // identifies the first view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, and the block otherwise ends in a
    // return, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one is reported. A view found with the wrong class fails with
      // ClassCastException at the typed assignment, not with the missing-view message.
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
      Text liveArticleLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveArticleLiveTag == null) {
        break missingId;
      }

      id = R.id.liveArticleLiveTagDate;
      Text liveArticleLiveTagDate = ViewBindings.findChildViewById(rootView, id);
      if (liveArticleLiveTagDate == null) {
        break missingId;
      }

      id = R.id.liveArticlePageImage;
      ImageView liveArticlePageImage = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageImage == null) {
        break missingId;
      }

      id = R.id.liveArticlePageImagePhotographer;
      Text liveArticlePageImagePhotographer = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageImagePhotographer == null) {
        break missingId;
      }

      id = R.id.liveArticlePageInfoContainer;
      ConstraintLayout liveArticlePageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageInfoContainer == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout fails here with
      // ClassCastException, but only after the seven lookups above have succeeded.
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
      Text liveArticlePagePublisher = ViewBindings.findChildViewById(rootView, id);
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
      Text liveArticlePageShareText = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageShareText == null) {
        break missingId;
      }

      id = R.id.liveArticlePageText;
      Text liveArticlePageText = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageText == null) {
        break missingId;
      }

      id = R.id.liveArticlePageThemeTitle;
      Text liveArticlePageThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageThemeTitle == null) {
        break missingId;
      }

      id = R.id.liveArticlePageTopContainer;
      ConstraintLayout liveArticlePageTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageTopContainer == null) {
        break missingId;
      }

      id = R.id.liveArticlePageViewRecyclerView;
      RecyclerView liveArticlePageViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveArticlePageViewTitle;
      Text liveArticlePageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveArticlePageViewTitle == null) {
        break missingId;
      }

      id = R.id.priorityHolder2;
      FrameLayout priorityHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (priorityHolder2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field,
      // giving the same object as liveArticlePageLayout.
      return new FragmentLiveArticlePageBinding((LinearLayout) rootView, dividerBarrier,
          liveArticleDurationAndDate, liveArticleLiveTag, liveArticleLiveTagDate,
          liveArticlePageImage, liveArticlePageImagePhotographer, liveArticlePageInfoContainer,
          liveArticlePageLayout, liveArticlePagePlayButton, liveArticlePageProgress,
          liveArticlePagePublisher, liveArticlePageShareContainer, liveArticlePageShareImage,
          liveArticlePageShareText, liveArticlePageText, liveArticlePageThemeTitle,
          liveArticlePageTopContainer, liveArticlePageViewRecyclerView, liveArticlePageViewTitle,
          priorityHolder2, toolbar);
    }
    // Converts the numeric id to its full resource name. For example, if every view before
    // liveArticlePageText is found but it is absent, the name ends in id/liveArticlePageText.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, so the crash identifies the layout
    // element rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
