/*
 * Holds typed references to the card_episode layout: the root (published again as cardHolder), an
 * image inside a CardView holder, program and episode title texts, and a play image. Inflate
 * builds the tree, and bind resolves the children in a fixed order. bind stops at the first
 * missing child and reports it by resource name through a NullPointerException. All references are
 * final and set once by the private constructor, so a binding always reflects the view tree it was
 * created from.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class CardEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static CardEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View}.
   * @param rootView the view at the root of the layout
   * @return the view binding for the provided view
   * @throws NullPointerException if a required child view is missing
   * @throws ClassCastException if the view's type does not match the expected type
   */
  @NonNull
  public static CardEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardHolder is the root itself, because findChildViewById searches only beneath the root; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout cardHolder = (ConstraintLayout) rootView;

      id = R.id.episode_card_image;
      ImageView episodeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeCardImage == null) {
        break missingId;
      }

      id = R.id.episode_card_image_holder;
      // The found view is cast to the declared type on assignment, so a view with this id that is
      // not a CardView throws ClassCastException rather than NullPointerException.
      CardView episodeCardImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (episodeCardImageHolder == null) {
        break missingId;
      }

      // Example: if the image and its holder are found but this title is not, id is left as
      // episode_card_program_title at the break, and the message names that id even if later
      // children are also missing.
      id = R.id.episode_card_program_title;
      TextView episodeCardProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeCardProgramTitle == null) {
        break missingId;
      }

      id = R.id.episode_card_title;
      TextView episodeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeCardTitle == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new CardEpisodeBinding((ConstraintLayout) rootView, cardHolder, episodeCardImage,
          episodeCardImageHolder, episodeCardProgramTitle, episodeCardTitle, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CardEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardHolder, @NonNull ImageView episodeCardImage,
      @NonNull CardView episodeCardImageHolder, @NonNull TextView episodeCardProgramTitle,
      @NonNull TextView episodeCardTitle, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.episodeCardImage = episodeCardImage;
    this.episodeCardImageHolder = episodeCardImageHolder;
    this.episodeCardProgramTitle = episodeCardProgramTitle;
    this.episodeCardTitle = episodeCardTitle;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout cardHolder;

  @NonNull
  public final ImageView episodeCardImage;

  @NonNull
  public final CardView episodeCardImageHolder;

  @NonNull
  public final TextView episodeCardProgramTitle;

  @NonNull
  public final TextView episodeCardTitle;

  @NonNull
  public final ImageView playButton;
}
