/*
 * Wraps the card_error layout and gives typed access to a LinearLayout content area, a
 * RelativeLayout hero area, a help text, a refresh image and a constraint Guideline. It also
 * exposes the root, which is published a second time as cardHolder. bind looks up card_content and
 * card_hero, casts the root, then looks up the remaining three, and throws a NullPointerException
 * naming the first id not found. The inflate overloads only create the view tree and feed it to
 * bind.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class CardErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static CardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_error, parent, false);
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
  public static CardErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two container lookups run before the root cast, so a missing card_content or card_hero
      // is reported by id even when the root has another type.
      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_hero;
      RelativeLayout cardHero = ViewBindings.findChildViewById(rootView, id);
      if (cardHero == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and cannot return it, so cardHolder is the
      // root cast directly.
      ConstraintLayout cardHolder = (ConstraintLayout) rootView;

      id = R.id.error_card_help_text;
      TextView errorCardHelpText = ViewBindings.findChildViewById(rootView, id);
      if (errorCardHelpText == null) {
        break missingId;
      }

      id = R.id.error_card_refresh_image;
      ImageView errorCardRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (errorCardRefreshImage == null) {
        break missingId;
      }

      id = R.id.guideline_card_error;
      // A Guideline is a View inside the ConstraintLayout, so it is found by id like any other
      // child; an id bound to a view that is not a Guideline throws ClassCastException here.
      Guideline guidelineCardError = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardError == null) {
        break missingId;
      }

      return new CardErrorBinding((ConstraintLayout) rootView, cardContent, cardHero, cardHolder,
          errorCardHelpText, errorCardRefreshImage, guidelineCardError);
    }
    // For example, with every child present except the refresh image, id is
    // error_card_refresh_image here and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CardErrorBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardContent,
      @NonNull RelativeLayout cardHero, @NonNull ConstraintLayout cardHolder,
      @NonNull TextView errorCardHelpText, @NonNull ImageView errorCardRefreshImage,
      @NonNull Guideline guidelineCardError) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardHero = cardHero;
    this.cardHolder = cardHolder;
    this.errorCardHelpText = errorCardHelpText;
    this.errorCardRefreshImage = errorCardRefreshImage;
    this.guidelineCardError = guidelineCardError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final RelativeLayout cardHero;

  @NonNull
  public final ConstraintLayout cardHolder;

  @NonNull
  public final TextView errorCardHelpText;

  @NonNull
  public final ImageView errorCardRefreshImage;

  @NonNull
  public final Guideline guidelineCardError;
}
