/*
 * Wraps the tree inflated from R.layout.card_swipe_news, whose root is a CardView, and holds its
 * required children as final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each child by ID and calls the private constructor, or throws naming the
 * first ID it could not find.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.text.Text;

public final class CardSwipeNewsBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind also stores this same object in macroPlayerFrame.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final Text cardDurationAndTitle;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final Text cardSuperTitle;

  @NonNull
  public final Text cardTimeSince;

  @NonNull
  public final Text cardTitle;

  @NonNull
  public final ImageView chevron;

  /**
   * Not found by ID: it is the root CardView itself, so it and getRoot() are one object.
   */
  @NonNull
  public final CardView macroPlayerFrame;

  @NonNull
  public final View titleBackground;

  private CardSwipeNewsBinding(@NonNull CardView rootView, @NonNull ConstraintLayout card,
      @NonNull Text cardDurationAndTitle, @NonNull ImageView cardImage,
      @NonNull Text cardSuperTitle, @NonNull Text cardTimeSince, @NonNull Text cardTitle,
      @NonNull ImageView chevron, @NonNull CardView macroPlayerFrame,
      @NonNull View titleBackground) {
    this.rootView = rootView;
    this.card = card;
    this.cardDurationAndTitle = cardDurationAndTitle;
    this.cardImage = cardImage;
    this.cardSuperTitle = cardSuperTitle;
    this.cardTimeSince = cardTimeSince;
    this.cardTitle = cardTitle;
    this.chevron = chevron;
    this.macroPlayerFrame = macroPlayerFrame;
    this.titleBackground = titleBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwipeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwipeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added by hand only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.card_swipe_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwipeNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed, and no later
    // lookups run.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_duration_and_title;
      Text cardDurationAndTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDurationAndTitle == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_super_title;
      Text cardSuperTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSuperTitle == null) {
        break missingId;
      }

      id = R.id.card_time_since;
      Text cardTimeSince = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeSince == null) {
        break missingId;
      }

      id = R.id.card_title;
      Text cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The root is cast between the chevron and title_background lookups. A root that is not a
      // CardView fails with ClassCastException rather than the missing-view exception.
      CardView macroPlayerFrame = (CardView) rootView;

      id = R.id.title_background;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      // Reached only when all eight ID lookups found a view.
      return new CardSwipeNewsBinding((CardView) rootView, card, cardDurationAndTitle, cardImage,
          cardSuperTitle, cardTimeSince, cardTitle, chevron, macroPlayerFrame, titleBackground);
    }
    // Example: if only title_background is missing, id is R.id.title_background and the message
    // ends with that ID's resource name, e.g. one ending in id/title_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
