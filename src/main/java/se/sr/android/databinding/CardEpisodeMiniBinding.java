/*
 * Binds the card_episode_mini layout with the same child ids, types and field names as the full
 * episode card, so code written against either reads the same; the two classes share no type
 * besides ViewBinding. Inflation yields the tree, bind checks the five children in order, and the
 * private constructor stores them with the root in final public fields. A missing child ends
 * binding with a NullPointerException naming its id; a child or root of the wrong type ends it
 * with ClassCastException.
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

public final class CardEpisodeMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static CardEpisodeMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEpisodeMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether the new root is added to parent; parent is still used
    // for layout params when the root is not attached, and attaching with a null parent fails.
    View root = inflater.inflate(R.layout.card_episode_mini, parent, false);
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
  public static CardEpisodeMiniBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and each sets id before searching, so after a break id names
    // exactly the first child that was absent.
    missingId: {
      // cardHolder and rootView are one object, cast twice.
      ConstraintLayout cardHolder = (ConstraintLayout) rootView;

      id = R.id.episode_card_image;
      ImageView episodeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeCardImage == null) {
        break missingId;
      }

      id = R.id.episode_card_image_holder;
      CardView episodeCardImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (episodeCardImageHolder == null) {
        break missingId;
      }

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

      return new CardEpisodeMiniBinding((ConstraintLayout) rootView, cardHolder, episodeCardImage,
          episodeCardImageHolder, episodeCardProgramTitle, episodeCardTitle, playButton);
    }
    // Only the failure path reaches this line, since every successful path returns inside the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CardEpisodeMiniBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same ConstraintLayout object as cardHolder.
   */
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
