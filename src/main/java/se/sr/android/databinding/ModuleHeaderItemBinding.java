/*
 * Exposes the moduleHeader and showAllAction TextViews of the module_header_item layout as fields
 * on one object rooted at a ConstraintLayout. bind does the work for both inflate paths: it
 * resolves moduleHeader and then showAllAction under the given root. If either is absent, it
 * throws NullPointerException naming whichever is missing first.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class ModuleHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moduleHeader;

  @NonNull
  public final TextView showAllAction;

  @NonNull
  public static ModuleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the inflater's layout params; attaching happens afterwards through
   * addView, so attachToParent true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ModuleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_header_item, parent, false);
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

  private ModuleHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moduleHeader, @NonNull TextView showAllAction) {
    this.rootView = rootView;
    this.moduleHeader = moduleHeader;
    this.showAllAction = showAllAction;
  }

  @NonNull
  public static ModuleHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.moduleHeader;
      TextView moduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (moduleHeader == null) {
        break missingId;
      }

      id = R.id.showAllAction;
      TextView showAllAction = ViewBindings.findChildViewById(rootView, id);
      if (showAllAction == null) {
        break missingId;
      }

      return new ModuleHeaderItemBinding((ConstraintLayout) rootView, moduleHeader, showAllAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
