/*
 * Binds the card_program layout: the root (also returned as cardHolder), an image, a CardView
 * holder and a title text. The inflate overloads create the tree and pass it to bind. bind checks
 * the three children in order and builds the unchanging holder only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class CardProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static CardProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_program, parent, false);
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
  public static CardProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // child is checked.
      ConstraintLayout cardHolder = (ConstraintLayout) rootView;

      id = R.id.program_card_image;
      ImageView programCardImage = ViewBindings.findChildViewById(rootView, id);
      if (programCardImage == null) {
        break missingId;
      }

      // The holder is looked up independently of the image; findChildViewById searches the whole
      // subtree, so nesting between the two does not affect either lookup.
      id = R.id.program_card_image_holder;
      CardView programCardImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (programCardImageHolder == null) {
        break missingId;
      }

      id = R.id.program_card_title;
      TextView programCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (programCardTitle == null) {
        break missingId;
      }

      return new CardProgramBinding((ConstraintLayout) rootView, cardHolder, programCardImage,
          programCardImageHolder, programCardTitle);
    }
    // Reached only through a break, with id set to the failed lookup; for example, id is
    // program_card_title when the two image views exist but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CardProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardHolder, @NonNull ImageView programCardImage,
      @NonNull CardView programCardImageHolder, @NonNull TextView programCardTitle) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.programCardImage = programCardImage;
    this.programCardImageHolder = programCardImageHolder;
    this.programCardTitle = programCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout cardHolder;

  @NonNull
  public final ImageView programCardImage;

  @NonNull
  public final CardView programCardImageHolder;

  @NonNull
  public final TextView programCardTitle;
}
