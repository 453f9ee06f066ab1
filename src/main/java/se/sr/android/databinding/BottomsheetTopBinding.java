package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import se.sr.android.R;

/**
 * Binds the bottomsheet_top layout, which exposes no child views, so only the root is held.
 */
public final class BottomsheetTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static BottomsheetTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.bottomsheet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View}.
   * @param rootView the view at the root of the layout
   * @return the view binding for the provided view
   * @throws NullPointerException if the view is null
   */
  @NonNull
  public static BottomsheetTopBinding bind(@NonNull View rootView) {
    // There are no child lookups in this layout, so an explicit check is the only thing that turns
    // a null root into a clear error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This throws a ClassCastException if the root is not a ConstraintLayout.
    return new BottomsheetTopBinding((ConstraintLayout) rootView);
  }

  private BottomsheetTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
