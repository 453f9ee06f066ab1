/*
 * Binds the small highlighted card layout to final fields, using the same child IDs and types as
 * the full-size card binding; only the inflated layout differs. The CardView root is cast, not
 * looked up, and stored both as root and as highlightedCard. bind then finds six children in order
 * and throws NullPointerException naming the first missing ID.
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

public final class CardHighlightedSmallBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView.
   */
  public final CardView highlightedCard;

  public final TextView highlightedDescription;

  public final HighlightedImage highlightedImage;

  public final TextView highlightedOnImageSuperTitle;

  public final TextView highlightedOnImageTitle;

  public final ImageButton highlightedPlayAllButton;

  public final TextView highlightedTitle;

  private CardHighlightedSmallBinding(CardView rootView,
      CardView highlightedCard, TextView highlightedDescription,
      HighlightedImage highlightedImage, TextView highlightedOnImageSuperTitle,
      TextView highlightedOnImageTitle, ImageButton highlightedPlayAllButton,
      TextView highlightedTitle) {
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

  public static CardHighlightedSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardHighlightedSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only the small card layout is read here; parent supplies layout params, and attaching waits
    // for the addView below.
    View root = inflater.inflate(R.layout.card_highlighted_small, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardHighlightedSmallBinding bind(View rootView) {
    // Casting first means a non-CardView root fails with ClassCastException before any child is
    // searched.
    CardView highlightedCard = (CardView) rootView;

    int id;
    // Each lookup sets id first; for example, if highlighted_play_all_button is missing, the break
    // leaves that ID in id and the error names it.
    missingId: {
      id = R.id.highlighted_description;
      TextView highlightedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightedDescription == null) {
        break missingId;
      }

      id = R.id.highlighted_image;
      // The view with this ID must be a HighlightedImage in this layout too, or the cast throws
      // ClassCastException.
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

      // rootView is cast once more for the root slot; it is the same object as highlightedCard.
      return new CardHighlightedSmallBinding((CardView) rootView, highlightedCard,
          highlightedDescription, highlightedImage, highlightedOnImageSuperTitle,
          highlightedOnImageTitle, highlightedPlayAllButton, highlightedTitle);
    }
    // Resolves the failing numeric ID to its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
