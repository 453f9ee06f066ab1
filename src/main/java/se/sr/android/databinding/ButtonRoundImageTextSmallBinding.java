/*
 * Binds the button_round_image_text_small layout and exposes its image child, its text child and
 * the root as typed fields; the root is also published as buttonLayout. The inflate overloads
 * create the tree and delegate to bind. bind looks up button_image, then casts the root, then
 * looks up button_text, and throws a NullPointerException naming the first required id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ButtonRoundImageTextSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ButtonRoundImageTextSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRoundImageTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding the root to parent is a separate, optional step;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.button_round_image_text_small, parent, false);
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
  public static ButtonRoundImageTextSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup comes before the root cast, so a layout missing button_image reports the
      // missing id even if its root is not a ConstraintLayout.
      id = R.id.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      ConstraintLayout buttonLayout = (ConstraintLayout) rootView;

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new ButtonRoundImageTextSmallBinding((ConstraintLayout) rootView, buttonImage,
          buttonLayout, buttonText);
    }
    // getResourceName turns the int id into its full package:id/name form; for example, the name
    // ends in id/button_text when only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ButtonRoundImageTextSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonImage, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView buttonText;
}
