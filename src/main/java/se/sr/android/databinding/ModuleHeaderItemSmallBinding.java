/*
 * Binds the module_header_item_small layout, reading the same two TextView ids, moduleHeader and
 * showAllAction, under a ConstraintLayout root as ModuleHeaderItemBinding does, but from its own
 * layout resource. Inflation feeds bind, and only bind calls the private constructor. Each
 * instance therefore holds three non-null views, fixed for its lifetime.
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

public final class ModuleHeaderItemSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moduleHeader;

  @NonNull
  public final TextView showAllAction;

  @NonNull
  public static ModuleHeaderItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHeaderItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other header binding; the root must still be a
    // ConstraintLayout and carry both ids, or bind throws.
    View root = inflater.inflate(R.layout.module_header_item_small, parent, false);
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

  private ModuleHeaderItemSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moduleHeader, @NonNull TextView showAllAction) {
    this.rootView = rootView;
    this.moduleHeader = moduleHeader;
    this.showAllAction = showAllAction;
  }

  @NonNull
  public static ModuleHeaderItemSmallBinding bind(@NonNull View rootView) {
    int id;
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

      return new ModuleHeaderItemSmallBinding((ConstraintLayout) rootView, moduleHeader,
          showAllAction);
    }
    // Reached only via break; id names whichever of moduleHeader or showAllAction was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
