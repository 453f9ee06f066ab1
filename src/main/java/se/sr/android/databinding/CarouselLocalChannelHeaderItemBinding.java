/*
 * Binds the two text views of a carousel header layout, a module heading and a show-all action, to
 * typed fields. The inflate overloads create the layout and route its root through bind. bind
 * fails with an exception naming the first absent child rather than return a binding with null
 * fields.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarouselLocalChannelHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moduleHeader;

  @NonNull
  public final TextView showAllAction;

  private CarouselLocalChannelHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moduleHeader, @NonNull TextView showAllAction) {
    this.rootView = rootView;
    this.moduleHeader = moduleHeader;
    this.showAllAction = showAllAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselLocalChannelHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselLocalChannelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, and the explicit addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.carousel_local_channel_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselLocalChannelHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // moduleHeader is checked first, so when both children are missing the error names
      // moduleHeader.
      id = R.id.moduleHeader;
      TextView moduleHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moduleHeader == null) {
        break missingId;
      }

      id = R.id.showAllAction;
      TextView showAllAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showAllAction == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups succeed, so a root that is not a
      // ConstraintLayout but has both children fails with ClassCastException.
      return new CarouselLocalChannelHeaderItemBinding((ConstraintLayout) rootView, moduleHeader,
          showAllAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
