/*
 * Gives typed access to every view of the episode_list_item row: texts, images, buttons, a
 * progress bar, a check box, two DottedRowView meta rows, and the barrier and guidelines that
 * shape the ConstraintLayout. bind resolves nineteen children in a fixed order inside one labeled
 * block. It returns a binding only when all of them are present; otherwise it throws, naming the
 * first absent id. inflate creates the tree and then goes through bind, so both entry points share
 * the same checks.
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

public final class EpisodeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dividerDot;

  @NonNull
  public final TextView episodeDescription;

  /**
   * Not a child: bind sets this to the root itself, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout episodeItem;

  /**
   * Barrier and Guideline are ConstraintLayout layout helpers. They are still bound by id and must
   * be present for bind to succeed.
   */
  @NonNull
  public final Barrier episodeItemBarrier;

  /**
   * The binding only holds this reference; it does not bind the meta row's own children here.
   */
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

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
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
   * With no parent, the row stays detached, and the layout params on the root in the XML have no
   * parent to resolve against.
   */
  @NonNull
  public static EpisodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row is added to the parent afterwards only when the
    // caller asks. With attachToParent false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.episode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance. Every looked-up argument has already
   * been found non-null by then.
   */
  private EpisodeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerDot, @NonNull TextView episodeDescription,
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

  /**
   * Binds an existing tree without inflating. Calling it twice on one root yields two bindings
   * holding the same view objects.
   */
  @NonNull
  public static EpisodeListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing child. Example: if
    // episode_item_gradient is missing, divider_dot through episode_item_first_meta_row are found
    // and the root cast has run. id then becomes episode_item_gradient, and the fourteen later
    // lookups never happen.
    missingId: {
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

      // The root cast sits between lookups. A root of the wrong type surfaces as
      // ClassCastException only after divider_dot and episode_description were found; a missing
      // one of those two is reported first.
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

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type (ImageView, TextView, Guideline, ImageButton, DottedRowView), so a swap would still
      // compile and put the wrong view in a field.
      return new EpisodeListItemBinding((ConstraintLayout) rootView, dividerDot,
          episodeDescription, episodeItem, episodeItemBarrier,
          episodeItemFirstMetaRow, episodeItemGradient, episodeItemGuidelineLeft,
          episodeItemGuidelineRight, episodeItemGuidelineTop, episodeItemHandler, episodeItemImage,
          episodeItemImageOverlay, episodeItemMenu, episodeItemPlayButton, episodeItemProgram,
          episodeItemProgress, episodeItemSecondMetaRow, episodeItemTitle, episodeItemToggleButton,
          newImageMarkerImageView);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name of the absent
    // view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
