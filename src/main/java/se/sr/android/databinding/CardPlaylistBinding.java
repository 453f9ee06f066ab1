/*
 * Holds typed references to the views of the card_playlist layout, so callers can reach its title,
 * super-title, description, image, end container and play-all button without repeated lookups.
 * Either inflate overload creates the layout and hands the root to bind. bind resolves every child
 * by ID and builds the immutable holder, and it can also be called directly on a view that was
 * inflated elsewhere. If a required child cannot be found, bind throws instead of returning a
 * partial binding, so every public field is non-null once an instance exists.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only through bind, because the constructor is private, and every field is final
 * and set once.
 */
public final class CardPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child; it is public while rootView stays behind getRoot.
   */
  @NonNull
  public final ConstraintLayout collectionCardContainer;

  @NonNull
  public final TextView collectionCardDescription;

  @NonNull
  public final ConstraintLayout collectionCardEndContainer;

  @NonNull
  public final RoundedImageView collectionCardImage;

  @NonNull
  public final TextView collectionCardSuperTitle;

  @NonNull
  public final TextView collectionCardTitle;

  @NonNull
  public final ImageButton highlightedPlayAllButton;

  private CardPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectionCardContainer,
      @NonNull TextView collectionCardDescription,
      @NonNull ConstraintLayout collectionCardEndContainer,
      @NonNull RoundedImageView collectionCardImage,
      @NonNull TextView collectionCardSuperTitle, @NonNull TextView collectionCardTitle,
      @NonNull ImageButton highlightedPlayAllButton) {
    this.rootView = rootView;
    this.collectionCardContainer = collectionCardContainer;
    this.collectionCardDescription = collectionCardDescription;
    this.collectionCardEndContainer = collectionCardEndContainer;
    this.collectionCardImage = collectionCardImage;
    this.collectionCardSuperTitle = collectionCardSuperTitle;
    this.collectionCardTitle = collectionCardTitle;
    this.highlightedPlayAllButton = highlightedPlayAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the layout root rather than parent, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPlaylistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException before any child lookup.
      ConstraintLayout collectionCardContainer = (ConstraintLayout) rootView;

      id = R.id.collectionCardDescription;
      TextView collectionCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionCardDescription == null) {
        break missingId;
      }

      id = R.id.collectionCardEndContainer;
      ConstraintLayout collectionCardEndContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionCardEndContainer == null) {
        break missingId;
      }

      id = R.id.collectionCardImage;
      RoundedImageView collectionCardImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionCardImage == null) {
        break missingId;
      }

      id = R.id.collectionCardSuperTitle;
      TextView collectionCardSuperTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionCardSuperTitle == null) {
        break missingId;
      }

      id = R.id.collectionCardTitle;
      TextView collectionCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionCardTitle == null) {
        break missingId;
      }

      id = R.id.highlighted_play_all_button;
      ImageButton highlightedPlayAllButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (highlightedPlayAllButton == null) {
        break missingId;
      }

      return new CardPlaylistBinding((ConstraintLayout) rootView, collectionCardContainer,
          collectionCardDescription, collectionCardEndContainer, collectionCardImage,
          collectionCardSuperTitle, collectionCardTitle, highlightedPlayAllButton);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // For example, if collectionCardImage is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
