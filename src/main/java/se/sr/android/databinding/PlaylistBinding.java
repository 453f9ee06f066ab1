/*
 * Holds typed references to the four required views of the playlist layout, whose root is a
 * CoordinatorLayout. inflate inflates R.layout.playlist, optionally adds it to a parent and passes
 * the root to bind. bind looks up each child id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

public final class PlaylistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout playlistContainer;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImage;

  private PlaylistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout playlistContainer, @NonNull RecyclerView playlistRecyclerView,
      @NonNull TextView title, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.playlistContainer = playlistContainer;
    this.playlistRecyclerView = playlistRecyclerView;
    this.title = title;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than parent; parent
    // still supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the exception below with id still set to the failing id; the
    // lookups search only the children of rootView.
    missingId: {
      id = R.id.playlist_container;
      ConstraintLayout playlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistContainer == null) {
        break missingId;
      }

      id = R.id.playlist_recycler_view;
      RecyclerView playlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all four lookups succeed, so a root of
      // another type fails here with ClassCastException, not with the missing-id message.
      return new PlaylistBinding((CoordinatorLayout) rootView, playlistContainer,
          playlistRecyclerView, title, topImage);
    }
    // For example, with playlist_container present but playlist_recycler_view absent, id is
    // R.id.playlist_recycler_view when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
