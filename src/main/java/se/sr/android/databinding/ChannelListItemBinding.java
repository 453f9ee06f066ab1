/*
 * Gives typed access to the views of one channel list row: a card, a progress bar, a DottedRowView
 * row, an image, a play button, a title and a trailing arrow image. Inflation through either
 * overload ends in bind. bind resolves the seven children in a fixed order, stops at the first one
 * absent and throws with its resource name. The constructor is reached only from bind, so every
 * instance has all fields set and non-null, and the root stays reachable through getRoot.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import se.sr.android.R;
import se.sr.android.views.components.DottedRowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView channelItemCard;

  /**
   * Typed as the library MaterialProgressBar, so the layout must use that class for this ID or
   * bind fails its cast.
   */
  @NonNull
  public final MaterialProgressBar channelItemEpisodeProgress;

  @NonNull
  public final DottedRowView channelItemFirstMetaRow;

  @NonNull
  public final ImageView channelItemImage;

  @NonNull
  public final ImageButton channelItemPlayIcon;

  @NonNull
  public final TextView channelItemTitle;

  @NonNull
  public final ImageView rightArrow;

  private ChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView channelItemCard, @NonNull MaterialProgressBar channelItemEpisodeProgress,
      @NonNull DottedRowView channelItemFirstMetaRow, @NonNull ImageView channelItemImage,
      @NonNull ImageButton channelItemPlayIcon, @NonNull TextView channelItemTitle,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.channelItemCard = channelItemCard;
    this.channelItemEpisodeProgress = channelItemEpisodeProgress;
    this.channelItemFirstMetaRow = channelItemFirstMetaRow;
    this.channelItemImage = channelItemImage;
    this.channelItemPlayIcon = channelItemPlayIcon;
    this.channelItemTitle = channelItemTitle;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned root as the row itself while
    // letting parent's layout params apply. Attaching is left to the addView below, which requires
    // parent non-null.
    View root = inflater.inflate(R.layout.channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the reported ID is the first missing
      // one in that order; for example, channelItemCard is reported before
      // channelItemEpisodeProgress.
      id = R.id.channelItemCard;
      CardView channelItemCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (channelItemCard == null) {
        break missingId;
      }

      id = R.id.channelItemEpisodeProgress;
      MaterialProgressBar channelItemEpisodeProgress = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (channelItemEpisodeProgress == null) {
        break missingId;
      }

      id = R.id.channelItemFirstMetaRow;
      DottedRowView channelItemFirstMetaRow = (DottedRowView) ViewBindings.findChildViewById(rootView, id);
      if (channelItemFirstMetaRow == null) {
        break missingId;
      }

      id = R.id.channelItemImage;
      ImageView channelItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelItemImage == null) {
        break missingId;
      }

      id = R.id.channelItemPlayIcon;
      ImageButton channelItemPlayIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (channelItemPlayIcon == null) {
        break missingId;
      }

      id = R.id.channelItemTitle;
      TextView channelItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelItemTitle == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root cast occurs only after all seven children are found, and a root of another type
      // then throws ClassCastException.
      return new ChannelListItemBinding((ConstraintLayout) rootView, channelItemCard,
          channelItemEpisodeProgress, channelItemFirstMetaRow, channelItemImage,
          channelItemPlayIcon, channelItemTitle, rightArrow);
    }
    // getResourceName turns the stored numeric ID back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
