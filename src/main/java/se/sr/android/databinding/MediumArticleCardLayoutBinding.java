/*
 * Maps the medium_article_card_layout layout, rooted in a CardView, to nine typed child fields.
 * inflate creates the card and hands its root to bind. bind resolves every child by id in a fixed
 * order and casts the root to CardView. All children are required, and the first one absent stops
 * binding with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class MediumArticleCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardTimeSince;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View contentContainer;

  /**
   * Like contentContainer, this is held only as View, and any view class qualifies.
   */
  @NonNull
  public final View imageContainer;

  @NonNull
  public final ImageView mediumCardArrow;

  @NonNull
  public final TextView mediumCardHeader;

  @NonNull
  public final ImageView mediumCardImage;

  @NonNull
  public final TextView mediumCardOverline;

  @NonNull
  public final TextView mediumCardSubHeader;

  @NonNull
  public final ImageView playbutton;

  private MediumArticleCardLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView cardTimeSince, @NonNull View contentContainer,
      @NonNull View imageContainer, @NonNull ImageView mediumCardArrow,
      @NonNull TextView mediumCardHeader, @NonNull ImageView mediumCardImage,
      @NonNull TextView mediumCardOverline, @NonNull TextView mediumCardSubHeader,
      @NonNull ImageView playbutton) {
    this.rootView = rootView;
    this.cardTimeSince = cardTimeSince;
    this.contentContainer = contentContainer;
    this.imageContainer = imageContainer;
    this.mediumCardArrow = mediumCardArrow;
    this.mediumCardHeader = mediumCardHeader;
    this.mediumCardImage = mediumCardImage;
    this.mediumCardOverline = mediumCardOverline;
    this.mediumCardSubHeader = mediumCardSubHeader;
    this.playbutton = playbutton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumArticleCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumArticleCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card root rather than the parent. The explicit addView attaches it
    // on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.medium_article_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumArticleCardLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Nine lookups run in the order of the fields below, and the first null ends the block. If
    // mediumCardHeader and playbutton are both missing, the fifth lookup fails first. id then
    // holds R.id.mediumCardHeader, and the exception names it without checking playbutton.
    missingId: {
      id = R.id.cardTimeSince;
      TextView cardTimeSince = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeSince == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.mediumCardArrow;
      // The found view is cast to ImageView on assignment. A view of a different class under this
      // id throws ClassCastException rather than reaching the break.
      ImageView mediumCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (mediumCardArrow == null) {
        break missingId;
      }

      id = R.id.mediumCardHeader;
      TextView mediumCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (mediumCardHeader == null) {
        break missingId;
      }

      id = R.id.mediumCardImage;
      ImageView mediumCardImage = ViewBindings.findChildViewById(rootView, id);
      if (mediumCardImage == null) {
        break missingId;
      }

      id = R.id.mediumCardOverline;
      TextView mediumCardOverline = ViewBindings.findChildViewById(rootView, id);
      if (mediumCardOverline == null) {
        break missingId;
      }

      id = R.id.mediumCardSubHeader;
      TextView mediumCardSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (mediumCardSubHeader == null) {
        break missingId;
      }

      id = R.id.playbutton;
      // Last lookup. Reaching the constructor below means all nine children were found.
      ImageView playbutton = ViewBindings.findChildViewById(rootView, id);
      if (playbutton == null) {
        break missingId;
      }

      // The root is cast to CardView only here. A layout whose root is another class throws
      // ClassCastException after every child lookup has passed.
      return new MediumArticleCardLayoutBinding((CardView) rootView, cardTimeSince, contentContainer,
          imageContainer, mediumCardArrow, mediumCardHeader, mediumCardImage, mediumCardOverline,
          mediumCardSubHeader, playbutton);
    }
    // id still holds the failed step's value, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
