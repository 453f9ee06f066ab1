/*
 * Binds R.layout.dialog_error_view, whose root is a RelativeLayout, to a close button and an error
 * text view. The inflate overloads go through bind, which finds both by ID and builds the binding,
 * or throws naming the missing ID.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.text.Text;

public final class DialogErrorViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final Text errorText;

  private DialogErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeDialog, @NonNull Text errorText) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first failed ID. If close_dialog
    // is missing, error_text is not searched.
    missingId: {
      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.error_text;
      Text errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new DialogErrorViewBinding((RelativeLayout) rootView, closeDialog, errorText);
    }
    // Example: a missing error_text gives a message ending with the resource name of
    // R.id.error_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
