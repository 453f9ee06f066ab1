/*
 * Binds the full-size highlighted card layout to final fields. The root is itself the card, so it
 * is cast rather than looked up and is stored twice, as root and as highlightedCard; the six
 * children, including a HighlightedImage, are then found by ID in order. The first missing child
 * stops binding with a NullPointerException that names its ID.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import se.sr.android.R;
import se.sr.android.news.HighlightedImage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardHighlightedBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  public final CardView highlightedCard;

  public final TextView highlightedDescription;

  public final HighlightedImage highlightedImage;

  public final TextView highlightedOnImageSuperTitle;

  public final TextView highlightedOnImageTitle;

  public final ImageButton highlightedPlayAllButton;

  public final TextView highlightedTitle;

  private CardHighlightedBinding(CardView rootView, CardView highlightedCard,
      TextView highlightedDescription, HighlightedImage highlightedImage,
      TextView highlightedOnImageSuperTitle, TextView highlightedOnImageTitle,
      ImageButton highlightedPlayAllButton, TextView highlightedTitle) {
    this.rootView = rootView;
    this.highlightedCard = highlightedCard;
    this.highlightedDescription = highlightedDescription;
    this.highlightedImage = highlightedImage;
    this.highlightedOnImageSuperTitle = highlightedOnImageSuperTitle;
    this.highlightedOnImageTitle = highlightedOnImageTitle;
    this.highlightedPlayAllButton = highlightedPlayAllButton;
    this.highlightedTitle = highlightedTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardHighlightedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardHighlightedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the root stays unattached; it is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_highlighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardHighlightedBinding bind(View rootView) {
    // A root that is not a CardView throws ClassCastException here, before any child lookup runs.
    CardView highlightedCard = (CardView) rootView;

    int id;
    // id is set before each lookup so that after a break it names the missing view, e.g.
    // R.id.highlighted_title if only the title is absent.
    missingId: {
      id = R.id.highlighted_description;
      TextView highlightedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightedDescription == null) {
        break missingId;
      }

      id = R.id.highlighted_image;
      // The cast requires the view under this ID to be a HighlightedImage; an ordinary image view
      // there would throw ClassCastException.
      HighlightedImage highlightedImage = (HighlightedImage) ViewBindings.findChildViewById(rootView, id);
      if (highlightedImage == null) {
        break missingId;
      }

      id = R.id.highlighted_on_image_super_title;
      TextView highlightedOnImageSuperTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightedOnImageSuperTitle == null) {
        break missingId;
      }

      id = R.id.highlighted_on_image_title;
      TextView highlightedOnImageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightedOnImageTitle == null) {
        break missingId;
      }

      id = R.id.highlighted_play_all_button;
      ImageButton highlightedPlayAllButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (highlightedPlayAllButton == null) {
        break missingId;
      }

      id = R.id.highlighted_title;
      TextView highlightedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightedTitle == null) {
        break missingId;
      }

      // Both root arguments are the same CardView, cast again from rootView.
      return new CardHighlightedBinding((CardView) rootView, highlightedCard,
          highlightedDescription, highlightedImage, highlightedOnImageSuperTitle,
          highlightedOnImageTitle, highlightedPlayAllButton, highlightedTitle);
    }
    // The numeric ID is turned into its resource name for the message; the views already found are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
