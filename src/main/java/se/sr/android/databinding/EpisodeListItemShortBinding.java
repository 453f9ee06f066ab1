/*
 * Wraps one inflated episode row layout and exposes its root ConstraintLayout plus twenty-one
 * public view fields, one of which is the root itself, so callers reach views without repeated
 * lookups. Both inflate overloads funnel into bind. bind fetches every child by resource id in a
 * fixed order and calls the private constructor only once all of them have been found. The first
 * lookup that returns null stops the chain, and a NullPointerException reports it by resource
 * name. Each binding holds references into a single inflated tree, and no state is shared between
 * instances.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import se.sr.android.R;
import se.sr.android.views.components.DottedRowView;

public final class EpisodeListItemShortBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as episodeItem, since bind passes the one rootView
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView dividerDot;

  /**
   * Not a child: bind fills it with rootView cast to ConstraintLayout, so it refers to the same
   * view as the private root field.
   */
  @NonNull
  public final ConstraintLayout episodeItem;

  @NonNull
  public final Barrier episodeItemBarrier;

  @NonNull
  public final DottedRowView episodeItemFirstMetaRow;

  @NonNull
  public final ImageView episodeItemGradient;

  @NonNull
  public final Guideline episodeItemGuidelineLeft;

  @NonNull
  public final Guideline episodeItemGuidelineRight;

  @NonNull
  public final Guideline episodeItemGuidelineTop;

  @NonNull
  public final ImageButton episodeItemHandler;

  @NonNull
  public final RoundedImageView episodeItemImage;

  @NonNull
  public final View episodeItemImageOverlay;

  @NonNull
  public final ImageButton episodeItemMenu;

  @NonNull
  public final ImageView episodeItemPlayButton;

  @NonNull
  public final TextView episodeItemProgram;

  @NonNull
  public final MaterialProgressBar episodeItemProgress;

  @NonNull
  public final DottedRowView episodeItemSecondMetaRow;

  @NonNull
  public final TextView episodeItemTitle;

  @NonNull
  public final CheckBox episodeItemToggleButton;

  @NonNull
  public final ImageView newImageMarkerImageView;

  /**
   * Only bind calls this, and only after every argument has been checked for null, which is what
   * makes the NonNull field annotations hold.
   */
  private EpisodeListItemShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View dividerBottom, @NonNull ImageView dividerDot,
      @NonNull ConstraintLayout episodeItem, @NonNull Barrier episodeItemBarrier,
      @NonNull DottedRowView episodeItemFirstMetaRow, @NonNull ImageView episodeItemGradient,
      @NonNull Guideline episodeItemGuidelineLeft, @NonNull Guideline episodeItemGuidelineRight,
      @NonNull Guideline episodeItemGuidelineTop, @NonNull ImageButton episodeItemHandler,
      @NonNull RoundedImageView episodeItemImage, @NonNull View episodeItemImageOverlay,
      @NonNull ImageButton episodeItemMenu, @NonNull ImageView episodeItemPlayButton,
      @NonNull TextView episodeItemProgram, @NonNull MaterialProgressBar episodeItemProgress,
      @NonNull DottedRowView episodeItemSecondMetaRow, @NonNull TextView episodeItemTitle,
      @NonNull CheckBox episodeItemToggleButton, @NonNull ImageView newImageMarkerImageView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dividerBottom = dividerBottom;
    this.dividerDot = dividerDot;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater ignores the root
   * element's layout_ attributes, so the caller must set layout params if they matter.
   */
  @NonNull
  public static EpisodeListItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeListItemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build the root's LayoutParams from it;
    // attachToRoot stays false so the root is returned rather than the parent, and attaching
    // happens below. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.episode_list_item_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so a layout change that removes one of these ids
    // surfaces here at inflation time.
    return bind(root);
  }

  @NonNull
  public static EpisodeListItemShortBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and the only normal
    // exit is the return at its end. Lookups run in the order shown; if divider_dot is missing
    // after barrier and divider_bottom were found, id still equals R.id.divider_dot and the
    // message names that view.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns the view typed by the assignment target, so a view that has the
      // id but another class throws ClassCastException here instead of taking the missing-id path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_dot;
      ImageView dividerDot = ViewBindings.findChildViewById(rootView, id);
      if (dividerDot == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up; if the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining ids are
      // checked.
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

      id = R.id.new_image_marker_image_view;
      ImageView newImageMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (newImageMarkerImageView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is cast again for the root field,
      // so root and episodeItem share one object.
      return new EpisodeListItemShortBinding((ConstraintLayout) rootView, barrier, dividerBottom,
          dividerDot, episodeItem, episodeItemBarrier, episodeItemFirstMetaRow, episodeItemGradient,
          episodeItemGuidelineLeft, episodeItemGuidelineRight, episodeItemGuidelineTop,
          episodeItemHandler, episodeItemImage, episodeItemImageOverlay, episodeItemMenu,
          episodeItemPlayButton, episodeItemProgram, episodeItemProgress, episodeItemSecondMetaRow,
          episodeItemTitle, episodeItemToggleButton, newImageMarkerImageView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
