/*
 * Binds the sr_channel_widget layout, a LinearLayout root holding four image views,
 * widget_channel_p1 to widget_channel_p4. Both inflate overloads produce the root view and pass it
 * to bind. bind looks up the four images in order and builds the binding only when all are
 * present; otherwise it throws an exception naming the first missing ID.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class SrChannelWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four image fields maps to one ID, and none is optional.
   */
  @NonNull
  public final ImageView widgetChannelP1;

  @NonNull
  public final ImageView widgetChannelP2;

  @NonNull
  public final ImageView widgetChannelP3;

  @NonNull
  public final ImageView widgetChannelP4;

  private SrChannelWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView widgetChannelP1, @NonNull ImageView widgetChannelP2,
      @NonNull ImageView widgetChannelP3, @NonNull ImageView widgetChannelP4) {
    this.rootView = rootView;
    this.widgetChannelP1 = widgetChannelP1;
    this.widgetChannelP2 = widgetChannelP2;
    this.widgetChannelP3 = widgetChannelP3;
    this.widgetChannelP4 = widgetChannelP4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrChannelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrChannelWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the widget root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.sr_channel_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrChannelWidgetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The four checks run p1 to p4. If only widget_channel_p3 is absent, p1 and p2 are found, the
    // block breaks at p3, and p4 is never looked up.
    missingId: {
      id = R.id.widget_channel_p1;
      ImageView widgetChannelP1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetChannelP1 == null) {
        break missingId;
      }

      id = R.id.widget_channel_p2;
      ImageView widgetChannelP2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetChannelP2 == null) {
        break missingId;
      }

      id = R.id.widget_channel_p3;
      ImageView widgetChannelP3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetChannelP3 == null) {
        break missingId;
      }

      id = R.id.widget_channel_p4;
      ImageView widgetChannelP4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetChannelP4 == null) {
        break missingId;
      }

      // Reached only when all four images were found; the root must be a LinearLayout, or the cast
      // throws.
      return new SrChannelWidgetBinding((LinearLayout) rootView, widgetChannelP1, widgetChannelP2,
          widgetChannelP3, widgetChannelP4);
    }
    // Resolving the name here, after the block, uses rootView's resources and the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
