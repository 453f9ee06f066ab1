/*
 * Binds the views of the episode_list_item_b layout to typed final fields, so callers can reach
 * them without their own id lookups. Either inflate builds the view tree and passes its root to
 * bind, or a caller that already has a tree calls bind directly. bind looks up each required child
 * by id and stops at the first one that is absent. Otherwise it hands all of them to the private
 * constructor. The fields never change after construction, so one instance stays tied to the one
 * tree it was built from.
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

public final class EpisodeListItemBBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as episodeItem, because
   * bind casts the single root view into both.
   */
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes it straight from the root, so it can never be the view named
   * in the missing-view error.
   */
  public final ConstraintLayout episodeItem;

  /**
   * The Barrier and the three Guideline fields are ConstraintLayout layout helpers, yet they are
   * still required, so a layout variant that drops any of them makes bind throw.
   */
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
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null; the constructor itself only stores the references.
   */
  private EpisodeListItemBBinding(ConstraintLayout rootView, ConstraintLayout episodeItem,
      Barrier episodeItemBarrier, DottedRowView episodeItemFirstMetaRow,
      ImageView episodeItemGradient, Guideline episodeItemGuidelineLeft,
      Guideline episodeItemGuidelineRight, Guideline episodeItemGuidelineTop,
      ImageButton episodeItemHandler, RoundedImageView episodeItemImage, View episodeItemImageOverlay,
      ImageButton episodeItemMenu, ImageView episodeItemPlayButton, TextView episodeItemProgram,
      MaterialProgressBar episodeItemProgress, DottedRowView episodeItemSecondMetaRow,
      TextView episodeItemTitle, CheckBox episodeItemToggleButton,
      ImageView newImageMarkerImageView) {
    this.rootView = rootView;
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
   * Inflates with no parent, so nothing is attached and the caller must add getRoot to a hierarchy
   * itself.
   */
  public static EpisodeListItemBBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EpisodeListItemBBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the item root rather than the
    // parent, while a non-null parent still supplies matching layout params. Attaching happens
    // separately below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.episode_list_item_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout; any other root type fails the cast below with
   * ClassCastException before a single child is checked.
   */
  public static EpisodeListItemBBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      ConstraintLayout episodeItem = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so the error always names the earliest missing id: if
      // both episode_item_menu and episode_item_title are absent, the menu check breaks first and
      // the message names menu.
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

      id = R.id.new_image_marker_imageView;
      ImageView newImageMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (newImageMarkerImageView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the rootView
      // argument, giving rootView and episodeItem the same reference.
      return new EpisodeListItemBBinding((ConstraintLayout) rootView, episodeItem,
          episodeItemBarrier, episodeItemFirstMetaRow, episodeItemGradient, episodeItemGuidelineLeft,
          episodeItemGuidelineRight, episodeItemGuidelineTop, episodeItemHandler, episodeItemImage,
          episodeItemImageOverlay, episodeItemMenu, episodeItemPlayButton, episodeItemProgram,
          episodeItemProgress, episodeItemSecondMetaRow, episodeItemTitle, episodeItemToggleButton,
          newImageMarkerImageView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing episode_item_progress yields a message ending in
    // id/episode_item_progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
