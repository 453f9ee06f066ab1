/*
 * Gives typed access to the label and the SwitchCompat toggle of the menu_item_with_toggle layout,
 * whose root is a ConstraintLayout. Inflation always goes through bind. bind looks up the label
 * first and the switch second, and builds the binding only when both exist.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class MenuItemWithToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuItemText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public static MenuItemWithToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-based layout params are created and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemWithToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_with_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MenuItemWithToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuItemText, @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.menuItemText = menuItemText;
    this.toggleSwitch = toggleSwitch;
  }

  @NonNull
  public static MenuItemWithToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuItemText;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      // The switch is looked up only after the label is found; if both are missing, the exception
      // reports the label's id, because that lookup breaks out first.
      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // were found.
      return new MenuItemWithToggleBinding((ConstraintLayout) rootView, menuItemText, toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
