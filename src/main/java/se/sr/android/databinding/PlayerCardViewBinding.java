/*
 * Binds the views of the player_card_view layout to typed final fields, in the same way as the
 * other bindings. inflate builds the tree from the layout and optionally adds it to a parent, then
 * bind looks up eight children by id. bind fails with NullPointerException naming the first child
 * it cannot find. The root itself fills both rootView and playerCardView.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class PlayerCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton followProgramButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageHolder;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout playerCardView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatButton unFollowProgramButton;

  private PlayerCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton followProgramButton, @NonNull ImageView image,
      @NonNull CardView imageHolder, @NonNull ConstraintLayout playerCardView,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ConstraintLayout titleContainer,
      @NonNull AppCompatButton unFollowProgramButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.followProgramButton = followProgramButton;
    this.image = image;
    this.imageHolder = imageHolder;
    this.playerCardView = playerCardView;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainer = titleContainer;
    this.unFollowProgramButton = unFollowProgramButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns this layout's root rather than the parent.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.player_card_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so any break leaves it naming the view that was missing. The
    // fixed order means only the first absent view is reported, even if several are absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.follow_program_button;
      AppCompatButton followProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (followProgramButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_holder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      // No search and no null check happen here, since the root is reused. id still holds the
      // image_holder value, but the next step overwrites it before any break can happen.
      ConstraintLayout playerCardView = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.unFollow_program_button;
      AppCompatButton unFollowProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (unFollowProgramButton == null) {
        break missingId;
      }

      // The root is cast twice and passed as both rootView and playerCardView. A root that is not
      // a ConstraintLayout throws ClassCastException.
      return new PlayerCardViewBinding((ConstraintLayout) rootView, barrier, followProgramButton,
          image, imageHolder, playerCardView, subtitle, title, titleContainer,
          unFollowProgramButton);
    }
    // Maps the failing int id to its full resource name, for example the name of subtitle if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning a partial binding, so every public field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
