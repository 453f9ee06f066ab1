/*
 * Binds the card_premium layout to typed fields for its title, description, theme text, image and
 * gradient image. An inflate overload creates the view tree and passes its root to bind. bind
 * checks that each required child exists and wraps them all in one immutable object, and it also
 * accepts a view inflated by other means. A missing child aborts with an exception naming its
 * resource, so a returned binding never holds a null field.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardHolder;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final TextView premiumCardTitle;

  @NonNull
  public final TextView premiumDescription;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final TextView premiumTheme;

  private CardPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardHolder, @NonNull ImageView gradient,
      @NonNull TextView premiumCardTitle, @NonNull TextView premiumDescription,
      @NonNull ImageView premiumImage, @NonNull TextView premiumTheme) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.gradient = gradient;
    this.premiumCardTitle = premiumCardTitle;
    this.premiumDescription = premiumDescription;
    this.premiumImage = premiumImage;
    this.premiumTheme = premiumTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens afterwards through addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPremiumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first means a root of any other type fails with ClassCastException before
      // any children are searched.
      ConstraintLayout cardHolder = (ConstraintLayout) rootView;

      id = R.id.gradient;
      // If a child is found under this ID but is of another view class, this cast throws
      // ClassCastException rather than reaching the null check.
      ImageView gradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.premiumCardTitle;
      TextView premiumCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumCardTitle == null) {
        break missingId;
      }

      id = R.id.premiumDescription;
      TextView premiumDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumDescription == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.premiumTheme;
      TextView premiumTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumTheme == null) {
        break missingId;
      }

      return new CardPremiumBinding((ConstraintLayout) rootView, cardHolder, gradient,
          premiumCardTitle, premiumDescription, premiumImage, premiumTheme);
    }
    // Reached only through break, with id left at the lookup that returned null, for example
    // R.id.premiumTheme if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
