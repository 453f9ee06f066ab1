/*
 * Wraps the view tree inflated from R.layout.card_swipe, whose top view is a SquareCardView, and
 * exposes its required children as final fields. Both inflate overloads inflate the layout and
 * pass the root to bind. Callers that already have an inflated tree can call bind directly. bind
 * looks up every child by ID and hands them to the private constructor, or throws if any is
 * absent, so an instance never holds a null field.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.text.Text;
import se.sr.android.views.cards.SquareCardView;
import se.sr.android.views.components.EpisodeTagsView;

public final class CardSwipeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind stores the same object in
   * cardHolder.
   */
  @NonNull
  private final SquareCardView rootView;

  @NonNull
  public final ConstraintLayout cardContent;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so cardHolder and getRoot() are
   * one SquareCardView.
   */
  @NonNull
  public final SquareCardView cardHolder;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final Text cardSuperTitle;

  @NonNull
  public final EpisodeTagsView cardTagsView;

  @NonNull
  public final Text cardText;

  @NonNull
  public final Text cardTitle;

  @NonNull
  public final View centeredInCardImage;

  @NonNull
  public final ImageView dottedMenuView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout menusPanel;

  @NonNull
  public final Text newsCardTheme;

  private CardSwipeBinding(@NonNull SquareCardView rootView,
      @NonNull ConstraintLayout cardContent, @NonNull SquareCardView cardHolder,
      @NonNull ImageView cardImage, @NonNull Text cardSuperTitle,
      @NonNull EpisodeTagsView cardTagsView, @NonNull Text cardText, @NonNull Text cardTitle,
      @NonNull View centeredInCardImage, @NonNull ImageView dottedMenuView,
      @NonNull Guideline guideline, @NonNull LinearLayout menusPanel,
      @NonNull Text newsCardTheme) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardHolder = cardHolder;
    this.cardImage = cardImage;
    this.cardSuperTitle = cardSuperTitle;
    this.cardTagsView = cardTagsView;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.centeredInCardImage = centeredInCardImage;
    this.dottedMenuView = dottedMenuView;
    this.guideline = guideline;
    this.menusPanel = menusPanel;
    this.newsCardTheme = newsCardTheme;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is attached to nothing and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root, while
    // attaching is always done by the step below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.card_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwipeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first required view not found. Views after that one are never searched.
    missingId: {
      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break to missingId. A root that is not a SquareCardView
      // throws ClassCastException instead of the missing-view exception.
      SquareCardView cardHolder = (SquareCardView) rootView;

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

      id = R.id.card_tags_view;
      EpisodeTagsView cardTagsView = ViewBindings.findChildViewById(rootView, id);
      if (cardTagsView == null) {
        break missingId;
      }

      id = R.id.card_text;
      Text cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_title;
      Text cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.centered_in_card_image;
      View centeredInCardImage = ViewBindings.findChildViewById(rootView, id);
      if (centeredInCardImage == null) {
        break missingId;
      }

      id = R.id.dotted_menu_view;
      ImageView dottedMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dottedMenuView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.menus_panel;
      LinearLayout menusPanel = ViewBindings.findChildViewById(rootView, id);
      if (menusPanel == null) {
        break missingId;
      }

      id = R.id.news_card_theme;
      Text newsCardTheme = ViewBindings.findChildViewById(rootView, id);
      if (newsCardTheme == null) {
        break missingId;
      }

      // Reached only after all eleven ID lookups succeed. The root is cast again for the
      // constructor's rootView argument, so rootView and cardHolder are the same instance.
      return new CardSwipeBinding((SquareCardView) rootView, cardContent, cardHolder, cardImage,
          cardSuperTitle, cardTagsView, cardText, cardTitle, centeredInCardImage, dottedMenuView,
          guideline, menusPanel, newsCardTheme);
    }
    // Example: if card_content is found but card_image is not, id still holds R.id.card_image
    // here. The message then ends with the name getResourceName gives for that ID, in
    // package:type/entry form, such as one ending in id/card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
