/*
 * Gives typed access to the eight child views of a broadcast item layout whose root is a
 * ConstraintLayout. inflate builds the view tree and delegates to bind, which can also be called
 * directly on an existing root. bind looks up each child by id in turn, then either builds the
 * binding or throws with the name of the first id it could not find. The binding stores references
 * and keeps no other state.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import se.sr.android.R;
import se.sr.android.views.components.progressviews.CompatProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * None of its public fields is the root itself; every one comes from a lookup by id, and the root
 * is reachable only through getRoot.
 */
public final class ExtraBroadcastItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView broadcastDescription;

  public final TextView broadcastExtra;

  public final RoundedImageView broadcastImage;

  public final CompatProgressBar broadcastProgress;

  public final TextView broadcastTime;

  public final TextView broadcastTitle;

  public final ImageView episodeItemPlayButton;

  public final Barrier imageBarrier;

  private ExtraBroadcastItemLayoutBinding(ConstraintLayout rootView, TextView broadcastDescription,
      TextView broadcastExtra, RoundedImageView broadcastImage, CompatProgressBar broadcastProgress,
      TextView broadcastTime, TextView broadcastTitle, ImageView episodeItemPlayButton,
      Barrier imageBarrier) {
    this.rootView = rootView;
    this.broadcastDescription = broadcastDescription;
    this.broadcastExtra = broadcastExtra;
    this.broadcastImage = broadcastImage;
    this.broadcastProgress = broadcastProgress;
    this.broadcastTime = broadcastTime;
    this.broadcastTitle = broadcastTitle;
    this.episodeItemPlayButton = episodeItemPlayButton;
    this.imageBarrier = imageBarrier;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ExtraBroadcastItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExtraBroadcastItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the return value is the item root; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.extra_broadcast_item_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from broadcast_description through image_barrier in the order written, and the
   * first null lookup ends the block. The resource ids are snake_case while the fields are
   * camelCase.
   */
  public static ExtraBroadcastItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.broadcast_description;
      TextView broadcastDescription = ViewBindings.findChildViewById(rootView, id);
      if (broadcastDescription == null) {
        break missingId;
      }

      id = R.id.broadcast_extra;
      TextView broadcastExtra = ViewBindings.findChildViewById(rootView, id);
      if (broadcastExtra == null) {
        break missingId;
      }

      id = R.id.broadcast_image;
      // findChildViewById is generic, so the result is cast to the declared field type on
      // assignment; a view of another type under this id fails here with ClassCastException rather
      // than taking the missing-id path.
      RoundedImageView broadcastImage = ViewBindings.findChildViewById(rootView, id);
      if (broadcastImage == null) {
        break missingId;
      }

      id = R.id.broadcast_progress;
      CompatProgressBar broadcastProgress = ViewBindings.findChildViewById(rootView, id);
      if (broadcastProgress == null) {
        break missingId;
      }

      id = R.id.broadcast_time;
      TextView broadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTime == null) {
        break missingId;
      }

      id = R.id.broadcast_title;
      TextView broadcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTitle == null) {
        break missingId;
      }

      id = R.id.episode_item_play_button;
      ImageView episodeItemPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemPlayButton == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      // The only place the root's type is checked: a root that is not a ConstraintLayout throws
      // ClassCastException after all eight lookups succeed.
      return new ExtraBroadcastItemLayoutBinding((ConstraintLayout) rootView, broadcastDescription,
          broadcastExtra, broadcastImage, broadcastProgress, broadcastTime, broadcastTitle,
          episodeItemPlayButton, imageBarrier);
    }
    // Example: a layout lacking broadcast_progress breaks with id set to R.id.broadcast_progress,
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
