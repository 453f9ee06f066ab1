/*
 * Binds developer_dialog_layout, a LinearLayout holding two ClearableEditText fields exposed as
 * keyText and valueText. bind finds key_text first and value_text second and throws a
 * NullPointerException with the resource name of whichever is missing first. Only after both are
 * found does it cast the root and construct the holder.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.text.ClearableEditText;

public final class DeveloperDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static DeveloperDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.developer_dialog_layout, parent, false);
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
  public static DeveloperDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.key_text;
      // A view with this id that is not a ClearableEditText throws ClassCastException on this
      // assignment.
      ClearableEditText keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.value_text;
      ClearableEditText valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing child is reported before a
      // root of the wrong type.
      return new DeveloperDialogLayoutBinding((LinearLayout) rootView, keyText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DeveloperDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText keyText, @NonNull ClearableEditText valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as LinearLayout here, narrowing the View type that ViewBinding requires.
    return rootView;
  }

  @NonNull
  public final ClearableEditText keyText;

  @NonNull
  public final ClearableEditText valueText;
}
