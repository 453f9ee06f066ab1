/*
 * Binds the module_header_decorated_item layout, whose root is a ConstraintLayout, to fields for
 * its two header TextViews and its top border ImageView. inflate loads the layout and passes the
 * root to bind. bind looks up the three ids in order and either returns a filled instance or
 * throws, naming the first missing id.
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

public final class ModuleHeaderDecoratedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moduleHeaderFirst;

  @NonNull
  public final TextView moduleHeaderSecond;

  @NonNull
  public final ImageView topBorder;

  private ModuleHeaderDecoratedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moduleHeaderFirst, @NonNull TextView moduleHeaderSecond,
      @NonNull ImageView topBorder) {
    this.rootView = rootView;
    this.moduleHeaderFirst = moduleHeaderFirst;
    this.moduleHeaderSecond = moduleHeaderSecond;
    this.topBorder = topBorder;
  }

  /**
   * Returns the root as a ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHeaderDecoratedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to parent
   * afterwards only when attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ModuleHeaderDecoratedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_header_decorated_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHeaderDecoratedItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If more than one header view is absent, this id is checked first, so the error names
      // moduleHeaderFirst ahead of the others.
      id = R.id.moduleHeaderFirst;
      TextView moduleHeaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (moduleHeaderFirst == null) {
        break missingId;
      }

      id = R.id.moduleHeaderSecond;
      TextView moduleHeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (moduleHeaderSecond == null) {
        break missingId;
      }

      id = R.id.topBorder;
      ImageView topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ModuleHeaderDecoratedItemBinding((ConstraintLayout) rootView, moduleHeaderFirst,
          moduleHeaderSecond, topBorder);
    }
    // The message is built from the resource name of whichever id caused the break, not from the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
