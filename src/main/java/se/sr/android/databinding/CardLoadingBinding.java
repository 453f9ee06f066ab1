/*
 * Holds direct references to the views of the card_loading layout, which is rooted at a
 * SquareCardView. inflate builds the layout and passes its root to bind. bind looks up the two
 * required children by id and throws, naming the first one missing. The root itself also serves as
 * cardHolder.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.views.cards.SquareCardView;

public final class CardLoadingBinding implements ViewBinding {

  private final SquareCardView rootView;

  public final LinearLayout cardContent;

  public final RelativeLayout cardHero;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  public final SquareCardView cardHolder;

  private CardLoadingBinding(SquareCardView rootView, LinearLayout cardContent,
      RelativeLayout cardHero, SquareCardView cardHolder) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardHero = cardHero;
    this.cardHolder = cardHolder;
  }

  @Override
  public SquareCardView getRoot() {
    return rootView;
  }

  public static CardLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; it is
    // added by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardLoadingBinding bind(View rootView) {
    int id;
    missingId: {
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

      // Cast rather than looked up; a root of any other type throws ClassCastException.
      SquareCardView cardHolder = (SquareCardView) rootView;

      return new CardLoadingBinding((SquareCardView) rootView, cardContent, cardHero, cardHolder);
    }
    // id still holds the value set before the failed lookup, so for a missing card_hero the
    // message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
