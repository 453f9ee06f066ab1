/*
 * Wraps the dialog_grey_two_buttons layout, a RelativeLayout whose negative and positive
 * AppCompatButtons and whose subtitle and title texts become public final fields. Both inflate
 * overloads produce the tree and pass it to bind. bind resolves the four children in the order
 * negative button, positive button, subtitle, title. The first one not found ends binding with a
 * NullPointerException carrying its resource name; only when all four are present is the root cast
 * and the holder built.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class DialogGreyTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static DialogGreyTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreyTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets the inflater use parent only for layout
    // params; passing attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_grey_two_buttons, parent, false);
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
  public static DialogGreyTwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break leaves it pointing at the child that was missing.
      id = R.id.dialog_grey_two_buttons_negative_button;
      AppCompatButton dialogGreyTwoButtonsNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogGreyTwoButtonsNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_grey_two_buttons_positive_button;
      // Example: if the negative button exists but this positive button does not, binding stops
      // here, the subtitle and title are never looked up, and the message names
      // dialog_grey_two_buttons_positive_button.
      AppCompatButton dialogGreyTwoButtonsPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogGreyTwoButtonsPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_grey_two_buttons_subtitle;
      TextView dialogGreyTwoButtonsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGreyTwoButtonsSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_grey_two_buttons_title;
      TextView dialogGreyTwoButtonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGreyTwoButtonsTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another type is reported only after
      // all four children are found.
      return new DialogGreyTwoButtonsBinding((RelativeLayout) rootView,
          dialogGreyTwoButtonsNegativeButton, dialogGreyTwoButtonsPositiveButton,
          dialogGreyTwoButtonsSubtitle, dialogGreyTwoButtonsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogGreyTwoButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton dialogGreyTwoButtonsNegativeButton,
      @NonNull AppCompatButton dialogGreyTwoButtonsPositiveButton,
      @NonNull TextView dialogGreyTwoButtonsSubtitle, @NonNull TextView dialogGreyTwoButtonsTitle) {
    this.rootView = rootView;
    this.dialogGreyTwoButtonsNegativeButton = dialogGreyTwoButtonsNegativeButton;
    this.dialogGreyTwoButtonsPositiveButton = dialogGreyTwoButtonsPositiveButton;
    this.dialogGreyTwoButtonsSubtitle = dialogGreyTwoButtonsSubtitle;
    this.dialogGreyTwoButtonsTitle = dialogGreyTwoButtonsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final AppCompatButton dialogGreyTwoButtonsNegativeButton;

  @NonNull
  public final AppCompatButton dialogGreyTwoButtonsPositiveButton;

  @NonNull
  public final TextView dialogGreyTwoButtonsSubtitle;

  @NonNull
  public final TextView dialogGreyTwoButtonsTitle;
}
