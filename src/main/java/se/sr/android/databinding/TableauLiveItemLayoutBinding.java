/*
 * Binds the tableau_live_item_layout layout under a ConstraintLayout root. Besides title,
 * description and broadcast time, it exposes a badge image, an episode length label, a rounded
 * image with its own container, and a progress bar. inflate builds the tree, and bind collects the
 * eight children by ID, failing on the first one absent, before wrapping them with the root.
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

import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import se.sr.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TableauLiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tableauLiveBadge;

  @NonNull
  public final TextView tableauLiveBroadcastTime;

  @NonNull
  public final TextView tableauLiveDescription;

  @NonNull
  public final TextView tableauLiveEpisodeLength;

  /**
   * Both this container and tableauLiveItemImage are looked up from the root, not from each other,
   * so bind does not depend on how they are nested in the layout.
   */
  @NonNull
  public final ConstraintLayout tableauLiveImageContainer;

  @NonNull
  public final RoundedImageView tableauLiveItemImage;

  @NonNull
  public final MaterialProgressBar tableauLiveItemProgress;

  @NonNull
  public final TextView tableauLiveTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * view; each field is therefore non-null.
   */
  private TableauLiveItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tableauLiveBadge, @NonNull TextView tableauLiveBroadcastTime,
      @NonNull TextView tableauLiveDescription, @NonNull TextView tableauLiveEpisodeLength,
      @NonNull ConstraintLayout tableauLiveImageContainer,
      @NonNull RoundedImageView tableauLiveItemImage,
      @NonNull MaterialProgressBar tableauLiveItemProgress, @NonNull TextView tableauLiveTitle) {
    this.rootView = rootView;
    this.tableauLiveBadge = tableauLiveBadge;
    this.tableauLiveBroadcastTime = tableauLiveBroadcastTime;
    this.tableauLiveDescription = tableauLiveDescription;
    this.tableauLiveEpisodeLength = tableauLiveEpisodeLength;
    this.tableauLiveImageContainer = tableauLiveImageContainer;
    this.tableauLiveItemImage = tableauLiveItemImage;
    this.tableauLiveItemProgress = tableauLiveItemProgress;
    this.tableauLiveTitle = tableauLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes are not applied. The three-argument form supplies one.
   */
  @NonNull
  public static TableauLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableauLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tableau_live_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableauLiveItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order. The first null breaks out with id still holding that
    // view's ID, so one call reports only one missing view even if several are absent.
    missingId: {
      id = R.id.tableau_live_badge;
      ImageView tableauLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (tableauLiveBadge == null) {
        break missingId;
      }

      id = R.id.tableau_live_broadcast_time;
      TextView tableauLiveBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (tableauLiveBroadcastTime == null) {
        break missingId;
      }

      id = R.id.tableau_live_description;
      TextView tableauLiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tableauLiveDescription == null) {
        break missingId;
      }

      id = R.id.tableau_live_episode_length;
      TextView tableauLiveEpisodeLength = ViewBindings.findChildViewById(rootView, id);
      if (tableauLiveEpisodeLength == null) {
        break missingId;
      }

      id = R.id.tableau_live_image_container;
      ConstraintLayout tableauLiveImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableauLiveImageContainer == null) {
        break missingId;
      }

      id = R.id.tableau_live_item_image;
      RoundedImageView tableauLiveItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tableauLiveItemImage == null) {
        break missingId;
      }

      id = R.id.tableau_live_item_progress;
      // The generic lookup is cast to the declared type at assignment. If the layout declares a
      // different class for this ID, the call fails with ClassCastException, not with the
      // missing-view exception below.
      MaterialProgressBar tableauLiveItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (tableauLiveItemProgress == null) {
        break missingId;
      }

      id = R.id.tableau_live_title;
      TextView tableauLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableauLiveTitle == null) {
        break missingId;
      }

      return new TableauLiveItemLayoutBinding((ConstraintLayout) rootView, tableauLiveBadge,
          tableauLiveBroadcastTime, tableauLiveDescription, tableauLiveEpisodeLength,
          tableauLiveImageContainer, tableauLiveItemImage, tableauLiveItemProgress,
          tableauLiveTitle);
    }
    // Reached only through a break. id holds the failed lookup's ID, which getResourceName turns
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
