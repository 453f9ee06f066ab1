package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "item_vertical_collection_card_landscape.xml" layout resource file.
 */
public final class ItemVerticalCollectionCardLandscapeBinding implements ViewBinding {
  /**
   * A reference to the view at the root of the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the automatically bound Android view to the "@+id/collectionCardAbout" view with
   * the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final TextView collectionCardAbout;

  /**
   * A reference to the automatically bound Android view to the "@+id/collectionCardDescription"
   * view with the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final TextView collectionCardDescription;

  /**
   * A reference to the automatically bound Android view to the "@+id/collectionCardImage" view with
   * the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final RoundedImageView collectionCardImage;

  /**
   * A reference to the automatically bound Android view to the "@+id/collectionCardTitle" view with
   * the same identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final TextView collectionCardTitle;

  /**
   * A reference to the automatically bound Android view to the "@+id/textBox" view with the same
   * identifier.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ConstraintLayout textBox;

  /**
   * A reference to the view at the root of the layout file.
   *
   * <p>This field is never {
   * @code null} and must be de-referenced on the main thread.
   */
  @NonNull
  public final ConstraintLayout verticalEditorialCard;

  private ItemVerticalCollectionCardLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionCardAbout, @NonNull TextView collectionCardDescription,
      @NonNull RoundedImageView collectionCardImage, @NonNull TextView collectionCardTitle,
      @NonNull ConstraintLayout textBox, @NonNull ConstraintLayout verticalEditorialCard) {
    this.rootView = rootView;
    this.collectionCardAbout = collectionCardAbout;
    this.collectionCardDescription = collectionCardDescription;
    this.collectionCardImage = collectionCardImage;
    this.collectionCardTitle = collectionCardTitle;
    this.textBox = textBox;
    this.verticalEditorialCard = verticalEditorialCard;
  }

  /**
   * Gets the {@link ConstraintLayout} instance that is set at the root of the layout file.
   *
   * @return The layout file instance.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of the layout file.
   *
   * @param inflater The layout inflater that is used.
   * @return A new instance of this layout file.
   */
  @NonNull
  public static ItemVerticalCollectionCardLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of the layout file.
   *
   * @param inflater The layout inflater that is used.
   * @param parent A parent view and a set of LayoutParams whose values may be applied to the root
   *     of the layout file.
   * @param attachToParent Whether the given parent should have the inflated layout file attached
   *     as a child.
   * @return A new instance of this layout file.
   */
  @NonNull
  public static ItemVerticalCollectionCardLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The landscape layout resource is inflated here; the parent is used for LayoutParams only.
    View root = inflater.inflate(R.layout.item_vertical_collection_card_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of the layout file from a view.
   *
   * @param view The view from which to bind the instance of the layout file.
   * @return A binding instance of this layout file.
   */
  @NonNull
  public static ItemVerticalCollectionCardLandscapeBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Same IDs and order as the portrait card binding, so both layouts must keep all five child
      // IDs to bind.
      id = R.id.collectionCardAbout;
      TextView collectionCardAbout = ViewBindings.findChildViewById(view, id);
      if (collectionCardAbout == null) {
        break missingId;
      }

      id = R.id.collectionCardDescription;
      TextView collectionCardDescription = ViewBindings.findChildViewById(view, id);
      if (collectionCardDescription == null) {
        break missingId;
      }

      id = R.id.collectionCardImage;
      RoundedImageView collectionCardImage = ViewBindings.findChildViewById(view, id);
      if (collectionCardImage == null) {
        break missingId;
      }

      id = R.id.collectionCardTitle;
      TextView collectionCardTitle = ViewBindings.findChildViewById(view, id);
      if (collectionCardTitle == null) {
        break missingId;
      }

      id = R.id.textBox;
      // textBox is a nested ConstraintLayout found by ID, separate from the root.
      ConstraintLayout textBox = ViewBindings.findChildViewById(view, id);
      if (textBox == null) {
        break missingId;
      }

      // The root doubles as verticalEditorialCard; both it and rootView point to the same view.
      ConstraintLayout verticalEditorialCard = (ConstraintLayout) view;

      // Construction happens only once every required child is non-null.
      return new ItemVerticalCollectionCardLandscapeBinding((ConstraintLayout) view,
          collectionCardAbout, collectionCardDescription, collectionCardImage, collectionCardTitle,
          textBox, verticalEditorialCard);
    }
    // Reaching here means a child lookup returned null; id names that child.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
