/*
 * Binds the playlist_title_item layout, a LinearLayout root holding the labelBullet and titleText
 * TextViews. inflate hands the inflated root to bind. bind checks both ids in order and throws,
 * naming the first missing one, if either is absent.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class PlaylistTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelBullet;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private PlaylistTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelBullet, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.labelBullet = labelBullet;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned; attaching happens only in the
    // step below, and only on request.
    View root = inflater.inflate(R.layout.playlist_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistTitleItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If both views are missing, labelBullet is the one reported, because it is checked first.
      id = R.id.labelBullet;
      TextView labelBullet = ViewBindings.findChildViewById(rootView, id);
      if (labelBullet == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, which is what getRoot then returns.
      return new PlaylistTitleItemBinding((LinearLayout) rootView, labelBullet, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
