/*
 * Binds the menu_item_row_icon_right layout: a ConstraintLayout root with an ImageView and a
 * TextView, exposed as final fields set at construction. Callers either inflate a new tree or bind
 * an existing one, and both paths end in bind. bind is the only caller of the private constructor,
 * so a returned binding always carries all three views.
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

public final class MenuItemRowIconRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final TextView menuItemText;

  @NonNull
  public static MenuItemRowIconRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params; the view is attached separately, so
   * addView runs only when attachToParent is true, and then the parent must be non-null.
   */
  @NonNull
  public static MenuItemRowIconRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_row_icon_right, parent, false);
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

  private MenuItemRowIconRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuItemIcon, @NonNull TextView menuItemText) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemText = menuItemText;
  }

  @NonNull
  public static MenuItemRowIconRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuItemIcon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menuItemText;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      return new MenuItemRowIconRightBinding((ConstraintLayout) rootView, menuItemIcon,
          menuItemText);
    }
    // getResourceName turns the failing numeric id into its resource name, such as one ending in
    // id/menuItemIcon, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
