/*
 * Wraps the views of the episode page layout in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated root to bind, and both paths end in bind. bind
 * finds every required child by id and hands them all to the private constructor. If a child is
 * absent, bind stops at the first missing one and throws with that view's resource name, so each
 * looked-up child in a returned binding is non-null.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only and does not change the views itself; each call to bind produces a new
 * instance.
 */
public final class EpisodePageFragmentBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it already typed as LinearLayout so
   * callers need no cast.
   */
  private final LinearLayout rootView;

  public final Barrier dividerBarrier;

  public final TextView episodeDurationAndDate;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot refer
   * to the same object.
   */
  public final LinearLayout episodePageCoordinatorLayout;

  public final ImageView episodePageImage;

  public final ConstraintLayout episodePageInfoContainer;

  public final ImageView episodePagePlayButton;

  public final TextView episodePageReadMoreButton;

  public final View episodePageReadMoreGradient;

  public final ConstraintLayout episodePageTopContainer;

  public final LinearLayout episodePageViewMetaDataContainer;

  public final TextView episodePageViewPhotographer;

  public final TextView episodePageViewPublisher;

  public final RecyclerView episodePageViewRecyclerView;

  public final TextView episodePageViewText;

  public final TextView episodePageViewTitle;

  public final FrameLayout priorityHolder;

  public final FrameLayout priorityHolder2;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every child has been checked; the constructor
   * only stores its arguments and does no validation of its own.
   */
  private EpisodePageFragmentBinding(LinearLayout rootView, Barrier dividerBarrier,
      TextView episodeDurationAndDate, LinearLayout episodePageCoordinatorLayout,
      ImageView episodePageImage, ConstraintLayout episodePageInfoContainer,
      ImageView episodePagePlayButton, TextView episodePageReadMoreButton,
      View episodePageReadMoreGradient, ConstraintLayout episodePageTopContainer,
      LinearLayout episodePageViewMetaDataContainer, TextView episodePageViewPhotographer,
      TextView episodePageViewPublisher, RecyclerView episodePageViewRecyclerView,
      TextView episodePageViewText, TextView episodePageViewTitle, FrameLayout priorityHolder,
      FrameLayout priorityHolder2, Toolbar toolbar) {
    this.rootView = rootView;
    this.dividerBarrier = dividerBarrier;
    this.episodeDurationAndDate = episodeDurationAndDate;
    this.episodePageCoordinatorLayout = episodePageCoordinatorLayout;
    this.episodePageImage = episodePageImage;
    this.episodePageInfoContainer = episodePageInfoContainer;
    this.episodePagePlayButton = episodePagePlayButton;
    this.episodePageReadMoreButton = episodePageReadMoreButton;
    this.episodePageReadMoreGradient = episodePageReadMoreGradient;
    this.episodePageTopContainer = episodePageTopContainer;
    this.episodePageViewMetaDataContainer = episodePageViewMetaDataContainer;
    this.episodePageViewPhotographer = episodePageViewPhotographer;
    this.episodePageViewPublisher = episodePageViewPublisher;
    this.episodePageViewRecyclerView = episodePageViewRecyclerView;
    this.episodePageViewText = episodePageViewText;
    this.episodePageViewTitle = episodePageViewTitle;
    this.priorityHolder = priorityHolder;
    this.priorityHolder2 = priorityHolder2;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout attributes on the root that need a
   * parent to resolve are not applied.
   */
  public static EpisodePageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EpisodePageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, so a given parent supplies layout params but the
    // inflater returns the inflated root rather than the parent; attaching is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.episode_page_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each required id in a fixed order inside the labelled block, and a null lookup breaks
   * out with id still holding the failing resource id. Example: if the layout lacks
   * episodePageImage, the two earlier lookups succeed, id is R.id.episodePageImage at the break,
   * the exception names that resource, and the later ids are never checked.
   */
  public static EpisodePageFragmentBinding bind(View rootView) {
    // Declared outside the block so its last value survives the break and identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.dividerBarrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.episodeDurationAndDate;
      TextView episodeDurationAndDate = ViewBindings.findChildViewById(rootView, id);
      if (episodeDurationAndDate == null) {
        break missingId;
      }

      // No lookup here, so this entry can never take the missing-id path; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout episodePageCoordinatorLayout = (LinearLayout) rootView;

      id = R.id.episodePageImage;
      ImageView episodePageImage = ViewBindings.findChildViewById(rootView, id);
      if (episodePageImage == null) {
        break missingId;
      }

      id = R.id.episodePageInfoContainer;
      ConstraintLayout episodePageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodePageInfoContainer == null) {
        break missingId;
      }

      id = R.id.episodePagePlayButton;
      ImageView episodePagePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (episodePagePlayButton == null) {
        break missingId;
      }

      id = R.id.episodePageReadMoreButton;
      TextView episodePageReadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (episodePageReadMoreButton == null) {
        break missingId;
      }

      id = R.id.episodePageReadMoreGradient;
      View episodePageReadMoreGradient = ViewBindings.findChildViewById(rootView, id);
      if (episodePageReadMoreGradient == null) {
        break missingId;
      }

      id = R.id.episodePageTopContainer;
      ConstraintLayout episodePageTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodePageTopContainer == null) {
        break missingId;
      }

      id = R.id.episodePageViewMetaDataContainer;
      LinearLayout episodePageViewMetaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewMetaDataContainer == null) {
        break missingId;
      }

      id = R.id.episodePageViewPhotographer;
      TextView episodePageViewPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewPhotographer == null) {
        break missingId;
      }

      id = R.id.episodePageViewPublisher;
      TextView episodePageViewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewPublisher == null) {
        break missingId;
      }

      id = R.id.episodePageViewRecyclerView;
      RecyclerView episodePageViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.episodePageViewText;
      TextView episodePageViewText = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewText == null) {
        break missingId;
      }

      id = R.id.episodePageViewTitle;
      TextView episodePageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewTitle == null) {
        break missingId;
      }

      id = R.id.priorityHolder;
      FrameLayout priorityHolder = ViewBindings.findChildViewById(rootView, id);
      if (priorityHolder == null) {
        break missingId;
      }

      id = R.id.priorityHolder2;
      FrameLayout priorityHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (priorityHolder2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again here, giving the
      // same object as episodePageCoordinatorLayout.
      return new EpisodePageFragmentBinding((LinearLayout) rootView, dividerBarrier,
          episodeDurationAndDate, episodePageCoordinatorLayout, episodePageImage,
          episodePageInfoContainer, episodePagePlayButton, episodePageReadMoreButton,
          episodePageReadMoreGradient, episodePageTopContainer, episodePageViewMetaDataContainer,
          episodePageViewPhotographer, episodePageViewPublisher, episodePageViewRecyclerView,
          episodePageViewText, episodePageViewTitle, priorityHolder, priorityHolder2, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
