/*
 * Binds R.layout.fragment_episode_page, whose root is a LinearLayout, to its toolbar, image, play
 * and read-more controls, metadata texts, list and holder frames. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds 17 children by ID in a fixed order and stops at
 * the first one missing. It then passes them, with the root cast twice, to the private
 * constructor. A constructed instance therefore holds a non-null reference in every field.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.text.Text;

public final class FragmentEpisodePageBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind also stores this same object in
   * episodePageCoordinatorLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final Text episodeDurationAndDate;

  /**
   * Not found by ID: bind assigns the root LinearLayout here, so this field and getRoot() refer to
   * one view.
   */
  @NonNull
  public final LinearLayout episodePageCoordinatorLayout;

  @NonNull
  public final ImageView episodePageImage;

  @NonNull
  public final ConstraintLayout episodePageInfoContainer;

  @NonNull
  public final ImageView episodePagePlayButton;

  /**
   * Typed as a plain TextView, so any TextView subclass under that ID satisfies the lookup.
   */
  @NonNull
  public final TextView episodePageReadMoreButton;

  @NonNull
  public final View episodePageReadMoreGradient;

  @NonNull
  public final ConstraintLayout episodePageTopContainer;

  @NonNull
  public final LinearLayout episodePageViewMetaDataContainer;

  @NonNull
  public final Text episodePageViewPhotographer;

  @NonNull
  public final Text episodePageViewPublisher;

  /**
   * The AndroidX RecyclerView, so the view under that ID must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView episodePageViewRecyclerView;

  @NonNull
  public final Text episodePageViewText;

  @NonNull
  public final Text episodePageViewTitle;

  @NonNull
  public final FrameLayout priorityHolder;

  @NonNull
  public final FrameLayout priorityHolder2;

  /**
   * The AndroidX appcompat Toolbar. A view with this ID of any other Toolbar type fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentEpisodePageBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier dividerBarrier, @NonNull Text episodeDurationAndDate,
      @NonNull LinearLayout episodePageCoordinatorLayout, @NonNull ImageView episodePageImage,
      @NonNull ConstraintLayout episodePageInfoContainer,
      @NonNull ImageView episodePagePlayButton, @NonNull TextView episodePageReadMoreButton,
      @NonNull View episodePageReadMoreGradient,
      @NonNull ConstraintLayout episodePageTopContainer,
      @NonNull LinearLayout episodePageViewMetaDataContainer,
      @NonNull Text episodePageViewPhotographer, @NonNull Text episodePageViewPublisher,
      @NonNull RecyclerView episodePageViewRecyclerView, @NonNull Text episodePageViewText,
      @NonNull Text episodePageViewTitle, @NonNull FrameLayout priorityHolder,
      @NonNull FrameLayout priorityHolder2, @NonNull Toolbar toolbar) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpisodePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens by hand below. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_episode_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpisodePageBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before searching, so breaking out of this labelled block
    // leaves id on the first view not found. Nothing after it is searched, so only one missing ID
    // is ever reported.
    missingId: {
      // The IDs in this layout are camelCase and match the field names directly, e.g.
      // R.id.dividerBarrier feeds dividerBarrier.
      id = R.id.dividerBarrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.episodeDurationAndDate;
      Text episodeDurationAndDate = ViewBindings.findChildViewById(rootView, id);
      if (episodeDurationAndDate == null) {
        break missingId;
      }

      // A cast with no missingId path, placed after the episodeDurationAndDate lookup. If the root
      // is not a LinearLayout, ClassCastException is thrown here once the first two lookups have
      // passed.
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
      // Searched after the play button. If both are missing, the reported ID is
      // episodePagePlayButton, since that search breaks first.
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
      Text episodePageViewPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewPhotographer == null) {
        break missingId;
      }

      id = R.id.episodePageViewPublisher;
      Text episodePageViewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewPublisher == null) {
        break missingId;
      }

      id = R.id.episodePageViewRecyclerView;
      RecyclerView episodePageViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.episodePageViewText;
      Text episodePageViewText = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewText == null) {
        break missingId;
      }

      id = R.id.episodePageViewTitle;
      Text episodePageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodePageViewTitle == null) {
        break missingId;
      }

      id = R.id.priorityHolder;
      // priorityHolder and priorityHolder2 are two separate IDs, and each must be present on its
      // own.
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
      // The last lookup, so a missing toolbar is reported only when all sixteen earlier views were
      // found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed. The root is cast again as rootView, so it and
      // episodePageCoordinatorLayout are the same instance.
      return new FragmentEpisodePageBinding((LinearLayout) rootView, dividerBarrier,
          episodeDurationAndDate, episodePageCoordinatorLayout, episodePageImage,
          episodePageInfoContainer, episodePagePlayButton, episodePageReadMoreButton,
          episodePageReadMoreGradient, episodePageTopContainer, episodePageViewMetaDataContainer,
          episodePageViewPhotographer, episodePageViewPublisher, episodePageViewRecyclerView,
          episodePageViewText, episodePageViewTitle, priorityHolder, priorityHolder2, toolbar);
    }
    // Example: if only toolbar is absent, id is R.id.toolbar and the message ends with that ID's
    // resource name, in package:type/entry form, ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
