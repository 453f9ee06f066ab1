/*
 * Binds news_article_page_view, a LinearLayout root whose tree holds thirteen required views:
 * containers, a play button, a progress layout, text fields, a RecyclerView, a DottedRowView, a
 * Barrier and a FrameLayout. bind looks them up one after another in a fixed order and stops at
 * the first absent one, throwing with that view's resource name. Only when all thirteen are found
 * does it call the private constructor. Both inflate overloads create the tree and then defer to
 * bind, and getRoot returns the LinearLayout for the caller to place.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.views.components.DottedRowView;

public final class NewsArticlePageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout articlePageInfoContainer;

  @NonNull
  public final ImageView articlePagePlayButton;

  @NonNull
  public final RelativeLayout articlePageProgress;

  @NonNull
  public final ConstraintLayout articlePageTopContainer;

  @NonNull
  public final LinearLayout articlePageViewMetaDataContainer;

  @NonNull
  public final DottedRowView articlePageViewNewsProgram;

  @NonNull
  public final TextView articlePageViewPhotographer;

  @NonNull
  public final TextView articlePageViewPublisher;

  @NonNull
  public final RecyclerView articlePageViewRecyclerView;

  @NonNull
  public final TextView articlePageViewText;

  @NonNull
  public final TextView articlePageViewTitle;

  /**
   * A ConstraintLayout Barrier helper; it is looked up and held like any other view, so the layout
   * must give it this id even though it draws nothing.
   */
  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final FrameLayout priorityHolder;

  @NonNull
  public static NewsArticlePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with false lets the inflater build the root's layout params from the parent
   * without attaching it; attaching then happens only through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static NewsArticlePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_article_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private NewsArticlePageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout articlePageInfoContainer,
      @NonNull ImageView articlePagePlayButton, @NonNull RelativeLayout articlePageProgress,
      @NonNull ConstraintLayout articlePageTopContainer,
      @NonNull LinearLayout articlePageViewMetaDataContainer,
      @NonNull DottedRowView articlePageViewNewsProgram,
      @NonNull TextView articlePageViewPhotographer, @NonNull TextView articlePageViewPublisher,
      @NonNull RecyclerView articlePageViewRecyclerView, @NonNull TextView articlePageViewText,
      @NonNull TextView articlePageViewTitle, @NonNull Barrier dividerBarrier,
      @NonNull FrameLayout priorityHolder) {
    this.rootView = rootView;
    this.articlePageInfoContainer = articlePageInfoContainer;
    this.articlePagePlayButton = articlePagePlayButton;
    this.articlePageProgress = articlePageProgress;
    this.articlePageTopContainer = articlePageTopContainer;
    this.articlePageViewMetaDataContainer = articlePageViewMetaDataContainer;
    this.articlePageViewNewsProgram = articlePageViewNewsProgram;
    this.articlePageViewPhotographer = articlePageViewPhotographer;
    this.articlePageViewPublisher = articlePageViewPublisher;
    this.articlePageViewRecyclerView = articlePageViewRecyclerView;
    this.articlePageViewText = articlePageViewText;
    this.articlePageViewTitle = articlePageViewTitle;
    this.dividerBarrier = dividerBarrier;
    this.priorityHolder = priorityHolder;
  }

  @NonNull
  public static NewsArticlePageViewBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a break reports exactly that view; if the first
    // eight views resolve but articlePageViewRecyclerView does not, the message names
    // articlePageViewRecyclerView and the remaining four are never searched for.
    int id;
    missingId: {
      id = R.id.articlePageInfoContainer;
      ConstraintLayout articlePageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (articlePageInfoContainer == null) {
        break missingId;
      }

      id = R.id.articlePagePlayButton;
      // Each found view is assigned to its declared type; if the view under an id has a different
      // class, the implicit cast throws ClassCastException rather than the missing-id exception.
      ImageView articlePagePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (articlePagePlayButton == null) {
        break missingId;
      }

      id = R.id.articlePageProgress;
      RelativeLayout articlePageProgress = ViewBindings.findChildViewById(rootView, id);
      if (articlePageProgress == null) {
        break missingId;
      }

      id = R.id.articlePageTopContainer;
      ConstraintLayout articlePageTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (articlePageTopContainer == null) {
        break missingId;
      }

      id = R.id.articlePageViewMetaDataContainer;
      LinearLayout articlePageViewMetaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (articlePageViewMetaDataContainer == null) {
        break missingId;
      }

      id = R.id.articlePageViewNewsProgram;
      // The custom DottedRowView is found the same way as the platform widgets, so the layout must
      // use that class, or a subclass, under this id.
      DottedRowView articlePageViewNewsProgram = ViewBindings.findChildViewById(rootView, id);
      if (articlePageViewNewsProgram == null) {
        break missingId;
      }

      id = R.id.articlePageViewPhotographer;
      TextView articlePageViewPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (articlePageViewPhotographer == null) {
        break missingId;
      }

      id = R.id.articlePageViewPublisher;
      TextView articlePageViewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (articlePageViewPublisher == null) {
        break missingId;
      }

      id = R.id.articlePageViewRecyclerView;
      RecyclerView articlePageViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articlePageViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.articlePageViewText;
      TextView articlePageViewText = ViewBindings.findChildViewById(rootView, id);
      if (articlePageViewText == null) {
        break missingId;
      }

      id = R.id.articlePageViewTitle;
      TextView articlePageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (articlePageViewTitle == null) {
        break missingId;
      }

      id = R.id.dividerBarrier;
      // The Barrier goes through the same null check as the real views, so removing it from the
      // layout makes the whole bind fail.
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.priorityHolder;
      FrameLayout priorityHolder = ViewBindings.findChildViewById(rootView, id);
      if (priorityHolder == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is detected only after all thirteen
      // children were found.
      return new NewsArticlePageViewBinding((LinearLayout) rootView, articlePageInfoContainer,
          articlePagePlayButton, articlePageProgress, articlePageTopContainer,
          articlePageViewMetaDataContainer, articlePageViewNewsProgram,
          articlePageViewPhotographer, articlePageViewPublisher, articlePageViewRecyclerView,
          articlePageViewText, articlePageViewTitle, dividerBarrier, priorityHolder);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
