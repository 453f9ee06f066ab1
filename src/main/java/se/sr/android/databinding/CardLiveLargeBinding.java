/*
 * Binds the large live card layout to final fields: a ConstraintLayout root over a card holder, a
 * guideline, an image, an EpisodeTagsView, theme and title texts, a second title and a title
 * holder. bind finds all eight children by ID in a fixed order, and the first one missing ends
 * binding with a NullPointerException that names its ID.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import se.sr.android.R;
import se.sr.android.views.components.EpisodeTagsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardLiveLargeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardHolder;

  /**
   * Required by bind like any visible view, so removing the guideline from the layout breaks
   * binding.
   */
  public final Guideline guideline;

  public final ImageView newsCardImage;

  public final EpisodeTagsView newsCardTagsView;

  public final TextView newsCardTheme;

  public final TextView newsCardTitle;

  public final TextView title;

  public final ConstraintLayout titleHolder;

  private CardLiveLargeBinding(ConstraintLayout rootView, CardView cardHolder,
      Guideline guideline, ImageView newsCardImage,
      EpisodeTagsView newsCardTagsView, TextView newsCardTheme,
      TextView newsCardTitle, TextView title,
      ConstraintLayout titleHolder) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.guideline = guideline;
    this.newsCardImage = newsCardImage;
    this.newsCardTagsView = newsCardTagsView;
    this.newsCardTheme = newsCardTheme;
    this.newsCardTitle = newsCardTitle;
    this.title = title;
    this.titleHolder = titleHolder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardLiveLargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardLiveLargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_live_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardLiveLargeBinding bind(View rootView) {
    int id;
    // id changes before each lookup, so after a break it still identifies the view that was not
    // found.
    missingId: {
      id = R.id.cardHolder;
      CardView cardHolder = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.news_card_image;
      ImageView newsCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newsCardImage == null) {
        break missingId;
      }

      id = R.id.news_card_tags_view;
      // The view under this ID must be an EpisodeTagsView, or the cast throws ClassCastException.
      EpisodeTagsView newsCardTagsView = (EpisodeTagsView) ViewBindings.findChildViewById(rootView, id);
      if (newsCardTagsView == null) {
        break missingId;
      }

      id = R.id.news_card_theme;
      TextView newsCardTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsCardTheme == null) {
        break missingId;
      }

      id = R.id.news_card_title;
      TextView newsCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsCardTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // This title is separate from newsCardTitle above; the layout needs both IDs.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHolder;
      ConstraintLayout titleHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleHolder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; all eight
      // children were found by this point.
      return new CardLiveLargeBinding((ConstraintLayout) rootView, cardHolder, guideline,
          newsCardImage, newsCardTagsView, newsCardTheme, newsCardTitle, title, titleHolder);
    }
    // Example: with titleHolder absent, the seven earlier views are found, id ends as
    // R.id.titleHolder, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
