/*
 * Gives typed access to the views of the episode_list_item_c layout, which carries every required
 * child of the B item plus a divider dot image and a description text. inflate builds the tree
 * from that layout and delegates to bind, or a caller passes an existing root to bind directly.
 * bind resolves nineteen child ids in a fixed order and throws on the first one it cannot find.
 * Only a fully resolved set reaches the private constructor, and the resulting fields are final
 * for the instance's life.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import se.sr.android.R;
import se.sr.android.views.components.DottedRowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EpisodeListItemCBinding implements ViewBinding {
  /**
   * Same object as episodeItem: bind casts the one root view into both, and getRoot returns this
   * one.
   */
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so when this view is missing it is reported ahead of every other missing
   * child.
   */
  public final ImageView dividerDot;

  public final TextView episodeDescription;

  /**
   * Taken from the root rather than found by id, so unlike the other views it cannot cause the
   * missing-view error.
   */
  public final ConstraintLayout episodeItem;

  public final Barrier episodeItemBarrier;

  public final DottedRowView episodeItemFirstMetaRow;

  public final ImageView episodeItemGradient;

  public final Guideline episodeItemGuidelineLeft;

  public final Guideline episodeItemGuidelineRight;

  public final Guideline episodeItemGuidelineTop;

  public final ImageButton episodeItemHandler;

  public final RoundedImageView episodeItemImage;

  public final View episodeItemImageOverlay;

  public final ImageButton episodeItemMenu;

  public final ImageView episodeItemPlayButton;

  public final TextView episodeItemProgram;

  public final MaterialProgressBar episodeItemProgress;

  public final DottedRowView episodeItemSecondMetaRow;

  public final TextView episodeItemTitle;

  public final CheckBox episodeItemToggleButton;

  public final ImageView newImageMarkerImageView;

  /**
   * Private, so every instance comes through bind with all nineteen child views already checked as
   * non-null; nothing is validated here.
   */
  private EpisodeListItemCBinding(ConstraintLayout rootView, ImageView dividerDot,
      TextView episodeDescription, ConstraintLayout episodeItem, Barrier episodeItemBarrier,
      DottedRowView episodeItemFirstMetaRow, ImageView episodeItemGradient,
      Guideline episodeItemGuidelineLeft, Guideline episodeItemGuidelineRight,
      Guideline episodeItemGuidelineTop, ImageButton episodeItemHandler,
      RoundedImageView episodeItemImage, View episodeItemImageOverlay, ImageButton episodeItemMenu,
      ImageView episodeItemPlayButton, TextView episodeItemProgram,
      MaterialProgressBar episodeItemProgress, DottedRowView episodeItemSecondMetaRow,
      TextView episodeItemTitle, CheckBox episodeItemToggleButton,
      ImageView newImageMarkerImageView) {
    this.rootView = rootView;
    this.dividerDot = dividerDot;
    this.episodeDescription = episodeDescription;
    this.episodeItem = episodeItem;
    this.episodeItemBarrier = episodeItemBarrier;
    this.episodeItemFirstMetaRow = episodeItemFirstMetaRow;
    this.episodeItemGradient = episodeItemGradient;
    this.episodeItemGuidelineLeft = episodeItemGuidelineLeft;
    this.episodeItemGuidelineRight = episodeItemGuidelineRight;
    this.episodeItemGuidelineTop = episodeItemGuidelineTop;
    this.episodeItemHandler = episodeItemHandler;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemImageOverlay = episodeItemImageOverlay;
    this.episodeItemMenu = episodeItemMenu;
    this.episodeItemPlayButton = episodeItemPlayButton;
    this.episodeItemProgram = episodeItemProgram;
    this.episodeItemProgress = episodeItemProgress;
    this.episodeItemSecondMetaRow = episodeItemSecondMetaRow;
    this.episodeItemTitle = episodeItemTitle;
    this.episodeItemToggleButton = episodeItemToggleButton;
    this.newImageMarkerImageView = newImageMarkerImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent; the caller must add getRoot to a hierarchy.
   */
  public static EpisodeListItemCBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EpisodeListItemCBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so inflate returns the item root instead of the
    // parent; a non-null parent only supplies layout params. Attaching is done by addView below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.episode_list_item_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after addView, a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first child id that is absent, and ClassCastException
   * if the lookups pass but the root is not a ConstraintLayout.
   */
  public static EpisodeListItemCBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so whichever break fires, the code after the block
      // sees the id that failed.
      id = R.id.divider_dot;
      ImageView dividerDot = ViewBindings.findChildViewById(rootView, id);
      if (dividerDot == null) {
        break missingId;
      }

      id = R.id.episode_description;
      TextView episodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (episodeDescription == null) {
        break missingId;
      }

      // Unlike the B binding, the root cast comes after the divider_dot and episode_description
      // lookups, so a missing one of those is reported before a wrong root type could raise
      // ClassCastException.
      ConstraintLayout episodeItem = (ConstraintLayout) rootView;

      id = R.id.episode_item_barrier;
      Barrier episodeItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemBarrier == null) {
        break missingId;
      }

      id = R.id.episode_item_first_meta_row;
      DottedRowView episodeItemFirstMetaRow = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemFirstMetaRow == null) {
        break missingId;
      }

      id = R.id.episode_item_gradient;
      ImageView episodeItemGradient = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemGradient == null) {
        break missingId;
      }

      id = R.id.episode_item_guideline_left;
      Guideline episodeItemGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.episode_item_guideline_right;
      Guideline episodeItemGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemGuidelineRight == null) {
        break missingId;
      }

      id = R.id.episode_item_guideline_top;
      Guideline episodeItemGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemGuidelineTop == null) {
        break missingId;
      }

      id = R.id.episode_item_handler;
      ImageButton episodeItemHandler = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemHandler == null) {
        break missingId;
      }

      id = R.id.episode_item_image;
      RoundedImageView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImage == null) {
        break missingId;
      }

      id = R.id.episode_item_image_overlay;
      View episodeItemImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImageOverlay == null) {
        break missingId;
      }

      id = R.id.episode_item_menu;
      ImageButton episodeItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemMenu == null) {
        break missingId;
      }

      id = R.id.episode_item_play_button;
      ImageView episodeItemPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemPlayButton == null) {
        break missingId;
      }

      id = R.id.episode_item_program;
      TextView episodeItemProgram = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemProgram == null) {
        break missingId;
      }

      id = R.id.episode_item_progress;
      MaterialProgressBar episodeItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemProgress == null) {
        break missingId;
      }

      id = R.id.episode_item_second_meta_row;
      DottedRowView episodeItemSecondMetaRow = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemSecondMetaRow == null) {
        break missingId;
      }

      id = R.id.episode_item_title;
      TextView episodeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemTitle == null) {
        break missingId;
      }

      id = R.id.episode_item_toggle_button;
      CheckBox episodeItemToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemToggleButton == null) {
        break missingId;
      }

      // The last check: if this is the only absent view, every earlier lookup succeeds and the
      // message names new_image_marker_imageView.
      id = R.id.new_image_marker_imageView;
      ImageView newImageMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (newImageMarkerImageView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for rootView, so
      // rootView and episodeItem hold the same reference.
      return new EpisodeListItemCBinding((ConstraintLayout) rootView, dividerDot, episodeDescription,
          episodeItem, episodeItemBarrier, episodeItemFirstMetaRow, episodeItemGradient,
          episodeItemGuidelineLeft, episodeItemGuidelineRight, episodeItemGuidelineTop,
          episodeItemHandler, episodeItemImage, episodeItemImageOverlay, episodeItemMenu,
          episodeItemPlayButton, episodeItemProgram, episodeItemProgress, episodeItemSecondMetaRow,
          episodeItemTitle, episodeItemToggleButton, newImageMarkerImageView);
    }
    // Reached only by a break; getResourceName converts the stored numeric id to its
    // package:type/entry form, so the message names the id from the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without episode_description throws with a message ending in
    // id/episode_description.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
