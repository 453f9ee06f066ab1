/*
 * Binds the views of the micro_player_view layout to typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload loads the layout and hands the root to bind.
 * bind looks up each required child id in a fixed order and builds the instance only when all
 * eighteen are found. Otherwise it throws, naming the resource of the first id that was missing.
 * Once built, the object holds the same view references for its whole life and keeps no other
 * state.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.views.components.progressviews.IndicatedProgressBar;

/**
 * Implements ViewBinding so that code written against that interface can get the layout root
 * through getRoot without knowing the concrete type.
 */
public final class MicroPlayerViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View microPlayerAnimationHolder;

  /**
   * A MediaRouteButton from androidx.mediarouter, looked up by the id micro_player_cast_button
   * like the platform views.
   */
  @NonNull
  public final MediaRouteButton microPlayerCastButton;

  @NonNull
  public final LinearLayout microPlayerCastContainer;

  @NonNull
  public final ImageView microPlayerCastIconDot;

  @NonNull
  public final ImageView microPlayerChannelLogo;

  @NonNull
  public final View microPlayerDividerTop;

  @NonNull
  public final LinearLayout microPlayerDurationContainer;

  @NonNull
  public final TextView microPlayerDurationText;

  @NonNull
  public final ImageView microPlayerDurationTextDot;

  @NonNull
  public final TextView microPlayerEpisodeName;

  @NonNull
  public final LinearLayout microPlayerMetaRow;

  /**
   * The project's own progress view type. It is found by the id micro_player_playback_progress in
   * the same way as the platform widgets.
   */
  @NonNull
  public final IndicatedProgressBar microPlayerPlaybackProgress;

  @NonNull
  public final ImageButton microPlayerPlaybackToggle;

  @NonNull
  public final TextView microPlayerProgramName;

  @NonNull
  public final LinearLayout microPlayerSleepContainer;

  @NonNull
  public final ImageView microPlayerSleepIcon;

  @NonNull
  public final ImageView microPlayerSleepIconDot;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private MicroPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull View microPlayerAnimationHolder, @NonNull MediaRouteButton microPlayerCastButton,
      @NonNull LinearLayout microPlayerCastContainer, @NonNull ImageView microPlayerCastIconDot,
      @NonNull ImageView microPlayerChannelLogo, @NonNull View microPlayerDividerTop,
      @NonNull LinearLayout microPlayerDurationContainer, @NonNull TextView microPlayerDurationText,
      @NonNull ImageView microPlayerDurationTextDot, @NonNull TextView microPlayerEpisodeName,
      @NonNull LinearLayout microPlayerMetaRow,
      @NonNull IndicatedProgressBar microPlayerPlaybackProgress,
      @NonNull ImageButton microPlayerPlaybackToggle, @NonNull TextView microPlayerProgramName,
      @NonNull LinearLayout microPlayerSleepContainer, @NonNull ImageView microPlayerSleepIcon,
      @NonNull ImageView microPlayerSleepIconDot) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.microPlayerAnimationHolder = microPlayerAnimationHolder;
    this.microPlayerCastButton = microPlayerCastButton;
    this.microPlayerCastContainer = microPlayerCastContainer;
    this.microPlayerCastIconDot = microPlayerCastIconDot;
    this.microPlayerChannelLogo = microPlayerChannelLogo;
    this.microPlayerDividerTop = microPlayerDividerTop;
    this.microPlayerDurationContainer = microPlayerDurationContainer;
    this.microPlayerDurationText = microPlayerDurationText;
    this.microPlayerDurationTextDot = microPlayerDurationTextDot;
    this.microPlayerEpisodeName = microPlayerEpisodeName;
    this.microPlayerMetaRow = microPlayerMetaRow;
    this.microPlayerPlaybackProgress = microPlayerPlaybackProgress;
    this.microPlayerPlaybackToggle = microPlayerPlaybackToggle;
    this.microPlayerProgramName = microPlayerProgramName;
    this.microPlayerSleepContainer = microPlayerSleepContainer;
    this.microPlayerSleepIcon = microPlayerSleepIcon;
    this.microPlayerSleepIconDot = microPlayerSleepIconDot;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, the type that bind cast the root
   * to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MicroPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with a null parent, the addView call
   * below throws NullPointerException.
   */
  @NonNull
  public static MicroPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes produce matching layout
    // params. Because attachToRoot is always false here, the returned view is the layout root
    // rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.micro_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. That root must be a FrameLayout, or the cast in the
   * return statement throws ClassCastException.
   */
  @NonNull
  public static MicroPlayerViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order. If several views are missing, only the first one in this order
      // is reported.
      id = R.id.guideline;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when no view carries the id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.micro_player_animation_holder;
      View microPlayerAnimationHolder = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerAnimationHolder == null) {
        break missingId;
      }

      id = R.id.micro_player_cast_button;
      MediaRouteButton microPlayerCastButton = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerCastButton == null) {
        break missingId;
      }

      id = R.id.micro_player_cast_container;
      LinearLayout microPlayerCastContainer = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerCastContainer == null) {
        break missingId;
      }

      id = R.id.micro_player_cast_icon_dot;
      ImageView microPlayerCastIconDot = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerCastIconDot == null) {
        break missingId;
      }

      id = R.id.micro_player_channel_logo;
      ImageView microPlayerChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerChannelLogo == null) {
        break missingId;
      }

      id = R.id.micro_player_divider_top;
      View microPlayerDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerDividerTop == null) {
        break missingId;
      }

      id = R.id.micro_player_duration_container;
      LinearLayout microPlayerDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerDurationContainer == null) {
        break missingId;
      }

      id = R.id.micro_player_duration_text;
      TextView microPlayerDurationText = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerDurationText == null) {
        break missingId;
      }

      id = R.id.micro_player_duration_text_dot;
      ImageView microPlayerDurationTextDot = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerDurationTextDot == null) {
        break missingId;
      }

      id = R.id.micro_player_episode_name;
      TextView microPlayerEpisodeName = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerEpisodeName == null) {
        break missingId;
      }

      id = R.id.micro_player_meta_row;
      LinearLayout microPlayerMetaRow = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerMetaRow == null) {
        break missingId;
      }

      id = R.id.micro_player_playback_progress;
      // The assignment relies on the found view being an IndicatedProgressBar. Any other view type
      // under this id fails here with ClassCastException rather than reaching the missing-id path.
      IndicatedProgressBar microPlayerPlaybackProgress = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerPlaybackProgress == null) {
        break missingId;
      }

      id = R.id.micro_player_playback_toggle;
      ImageButton microPlayerPlaybackToggle = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerPlaybackToggle == null) {
        break missingId;
      }

      id = R.id.micro_player_program_name;
      TextView microPlayerProgramName = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerProgramName == null) {
        break missingId;
      }

      id = R.id.micro_player_sleep_container;
      LinearLayout microPlayerSleepContainer = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerSleepContainer == null) {
        break missingId;
      }

      id = R.id.micro_player_sleep_icon;
      ImageView microPlayerSleepIcon = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerSleepIcon == null) {
        break missingId;
      }

      id = R.id.micro_player_sleep_icon_dot;
      ImageView microPlayerSleepIconDot = ViewBindings.findChildViewById(rootView, id);
      if (microPlayerSleepIconDot == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast here is what makes the
      // FrameLayout return type of getRoot hold.
      return new MicroPlayerViewBinding((FrameLayout) rootView, guideline,
          microPlayerAnimationHolder, microPlayerCastButton, microPlayerCastContainer,
          microPlayerCastIconDot, microPlayerChannelLogo, microPlayerDividerTop,
          microPlayerDurationContainer, microPlayerDurationText, microPlayerDurationTextDot,
          microPlayerEpisodeName, microPlayerMetaRow, microPlayerPlaybackProgress,
          microPlayerPlaybackToggle, microPlayerProgramName, microPlayerSleepContainer,
          microPlayerSleepIcon, microPlayerSleepIconDot);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing micro_player_sleep_icon yields a name ending in id/micro_player_sleep_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends here; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
