/*
 * Collects typed references to the playlist page views: a LinearLayout root, header and metadata
 * text, an image with a play button, a nested scroll view and a RecyclerView for the playlist
 * content. A binding is created through inflate, which builds the view tree from the playlist page
 * layout, or directly through bind for a root that already exists. bind checks sixteen ids in a
 * fixed order and fails fast with the resource name of the first one it cannot find, while the
 * root itself is never looked up. A returned binding's fields are final and set once.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each bind call yields a new instance, and holding one keeps every bound view referenced.
 */
public final class FragmentPlaylistPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Barrier dividerBarrier;

  public final RecyclerView playlistContentRecyclerView;

  public final TextView playlistContentTitle;

  public final TextView playlistDurationAndDate;

  public final TextView playlistHeader;

  public final ConstraintLayout playlistInfoTextContainer;

  public final NestedScrollView playlistNestedScrollView;

  /**
   * Alias of the root view, filled without a lookup, so it is the same object getRoot returns.
   */
  public final LinearLayout playlistPageContainerLayout;

  public final TextView playlistPageDescriptionText;

  public final ImageView playlistPageImage;

  public final ImageView playlistPagePlayButton;

  public final ConstraintLayout playlistPageTopContainer;

  public final LinearLayout playlistPageViewMetaDataContainer;

  public final TextView playlistPageViewPhotographer;

  public final TextView playlistPageViewPublisher;

  public final TextView playlistPageViewTitle;

  public final Toolbar toolbar;

  /**
   * All seventeen field values arrive already checked by bind; the constructor does no validation
   * of its own.
   */
  private FragmentPlaylistPageBinding(LinearLayout rootView, Barrier dividerBarrier,
      RecyclerView playlistContentRecyclerView, TextView playlistContentTitle,
      TextView playlistDurationAndDate, TextView playlistHeader,
      ConstraintLayout playlistInfoTextContainer, NestedScrollView playlistNestedScrollView,
      LinearLayout playlistPageContainerLayout, TextView playlistPageDescriptionText,
      ImageView playlistPageImage, ImageView playlistPagePlayButton,
      ConstraintLayout playlistPageTopContainer, LinearLayout playlistPageViewMetaDataContainer,
      TextView playlistPageViewPhotographer, TextView playlistPageViewPublisher,
      TextView playlistPageViewTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.dividerBarrier = dividerBarrier;
    this.playlistContentRecyclerView = playlistContentRecyclerView;
    this.playlistContentTitle = playlistContentTitle;
    this.playlistDurationAndDate = playlistDurationAndDate;
    this.playlistHeader = playlistHeader;
    this.playlistInfoTextContainer = playlistInfoTextContainer;
    this.playlistNestedScrollView = playlistNestedScrollView;
    this.playlistPageContainerLayout = playlistPageContainerLayout;
    this.playlistPageDescriptionText = playlistPageDescriptionText;
    this.playlistPageImage = playlistPageImage;
    this.playlistPagePlayButton = playlistPagePlayButton;
    this.playlistPageTopContainer = playlistPageTopContainer;
    this.playlistPageViewMetaDataContainer = playlistPageViewMetaDataContainer;
    this.playlistPageViewPhotographer = playlistPageViewPhotographer;
    this.playlistPageViewPublisher = playlistPageViewPublisher;
    this.playlistPageViewTitle = playlistPageViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the addView branch is never reached on this
   * path.
   */
  public static FragmentPlaylistPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlaylistPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false here lets a given parent supply layout params while the inflater still returns the
    // playlist root itself.
    View root = inflater.inflate(R.layout.fragment_playlist_page, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order, with the root alias placed between the scroll view and
   * the description text without any check. Example: if both playlistHeader and playlistPageImage
   * are missing, only playlistHeader is reported, because it is checked first.
   */
  public static FragmentPlaylistPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dividerBarrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.playlistContentRecyclerView;
      RecyclerView playlistContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlistContentTitle;
      TextView playlistContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistContentTitle == null) {
        break missingId;
      }

      id = R.id.playlistDurationAndDate;
      TextView playlistDurationAndDate = ViewBindings.findChildViewById(rootView, id);
      if (playlistDurationAndDate == null) {
        break missingId;
      }

      id = R.id.playlistHeader;
      TextView playlistHeader = ViewBindings.findChildViewById(rootView, id);
      if (playlistHeader == null) {
        break missingId;
      }

      id = R.id.playlistInfoTextContainer;
      ConstraintLayout playlistInfoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistInfoTextContainer == null) {
        break missingId;
      }

      // This id is snake_case unlike the ones around it, but the field keeps the camelCase name
      // used everywhere else.
      id = R.id.playlist_nested_scroll_view;
      NestedScrollView playlistNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (playlistNestedScrollView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot take the missing-id path; a root that is not a
      // LinearLayout throws ClassCastException here after seven lookups have already succeeded.
      LinearLayout playlistPageContainerLayout = (LinearLayout) rootView;

      id = R.id.playlistPageDescriptionText;
      TextView playlistPageDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (playlistPageDescriptionText == null) {
        break missingId;
      }

      id = R.id.playlistPageImage;
      ImageView playlistPageImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistPageImage == null) {
        break missingId;
      }

      id = R.id.playlistPagePlayButton;
      ImageView playlistPagePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistPagePlayButton == null) {
        break missingId;
      }

      id = R.id.playlistPageTopContainer;
      ConstraintLayout playlistPageTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistPageTopContainer == null) {
        break missingId;
      }

      id = R.id.playlistPageViewMetaDataContainer;
      LinearLayout playlistPageViewMetaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistPageViewMetaDataContainer == null) {
        break missingId;
      }

      id = R.id.playlistPageViewPhotographer;
      TextView playlistPageViewPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (playlistPageViewPhotographer == null) {
        break missingId;
      }

      id = R.id.playlistPageViewPublisher;
      TextView playlistPageViewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (playlistPageViewPublisher == null) {
        break missingId;
      }

      id = R.id.playlistPageViewTitle;
      TextView playlistPageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistPageViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, so no constructor argument is null.
      return new FragmentPlaylistPageBinding((LinearLayout) rootView, dividerBarrier,
          playlistContentRecyclerView, playlistContentTitle, playlistDurationAndDate,
          playlistHeader, playlistInfoTextContainer, playlistNestedScrollView,
          playlistPageContainerLayout, playlistPageDescriptionText, playlistPageImage,
          playlistPagePlayButton, playlistPageTopContainer, playlistPageViewMetaDataContainer,
          playlistPageViewPhotographer, playlistPageViewPublisher, playlistPageViewTitle, toolbar);
    }
    // The break leaves id at the lookup that failed, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
