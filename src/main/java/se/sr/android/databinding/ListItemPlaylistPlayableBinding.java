/*
 * Maps the list_item_playlist_playable layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds each required child by id and throws if one is absent. The
 * root must be a ConstraintLayout, and item is that same root object, so item and getRoot() return
 * one view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import se.sr.android.R;

public final class ListItemPlaylistPlayableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ListItemPlaylistPlayableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RoundedImageView image, @NonNull ConstraintLayout item,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.item = item;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaylistPlayableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaylistPlayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root, not the parent. The manual
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.list_item_playlist_playable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaylistPlayableBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and the first null exits. If both image and title are absent, id
    // still holds R.id.image when the block is left, so the message names image and title is never
    // checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById casts the view it finds to the declared type. A view of another class
      // under this id throws ClassCastException, not the missing-view error.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // item is not looked up. It is the root itself, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of a missing-id message.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemPlaylistPlayableBinding((ConstraintLayout) rootView, divider, image, item,
          subTitle, title);
    }
    // getResourceName turns the numeric id held at exit back into its resource name, so the
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
