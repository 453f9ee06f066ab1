/*
 * Holds typed references to the views of the player_view layout, so callers can reach them without
 * doing their own id lookups. A caller gets an instance in one of two ways. The first is inflate,
 * which inflates R.layout.player_view, optionally adds it to a parent and then passes the root to
 * bind. The second is calling bind directly on a view it already has. bind looks up every required
 * child by id in a fixed order and fails with a NullPointerException naming the first id it cannot
 * find; only when all are present does it call the private constructor, which stores each view in
 * a final field.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.views.ActiveCardIndicator;
import se.sr.android.views.components.progressviews.CustomSeekBar;

/**
 * Every field is final and set once in the constructor, so an instance reflects the view tree as
 * it was at bind time; views added or replaced later under the same ids are not picked up.
 */
public final class PlayerViewBinding implements ViewBinding {
  /**
   * The layout's top view, stored from the rootView passed to bind; it is the same object as
   * rootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboveSeekbarContainer;

  @NonNull
  public final ActiveCardIndicator activeCardIndicator;

  @NonNull
  public final ImageView animationPipe;

  @NonNull
  public final AppCompatButton atLiveEdgeButton;

  @NonNull
  public final ConstraintLayout belowSeekbarContainer;

  @NonNull
  public final RecyclerView carousel;

  /**
   * Typed as ImageView, not ImageButton like several other controls here, so the view under
   * R.id.downButton only has to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView downButton;

  /**
   * A separate view from scrubbingElapsedTime, and timeLeft is separate from scrubbingTimeLeft,
   * since each is bound to its own id; setting text on one pair does not change the other.
   */
  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final AppCompatButton goToLiveEdgeButton;

  @NonNull
  public final ConstraintLayout liveButtonContainer;

  @NonNull
  public final ProgressBar loadingItemProgress;

  @NonNull
  public final TextView loadingItemText;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ConstraintLayout playerActionsContainer;

  @NonNull
  public final GridLayout playerExtrasContainer;

  @NonNull
  public final LinearLayout playerSpeedContainer;

  @NonNull
  public final ImageView playerSpeedIcon;

  @NonNull
  public final TextView playerSpeedText;

  /**
   * Only the container view is bound; any fragment placed in it is not referenced by this class.
   */
  @NonNull
  public final FragmentContainerView playlist;

  /**
   * A Guideline is a layout helper with no drawn content, yet bind still requires it to exist like
   * every other child.
   */
  @NonNull
  public final Guideline playlistGuideline;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageButton rewindButton;

  /**
   * Not found by id but taken directly from the root passed to bind, so it is always the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MotionLayout scrubMotionLayout;

  @NonNull
  public final TextView scrubbingElapsedTime;

  @NonNull
  public final TextView scrubbingTimeLeft;

  /**
   * Typed as CustomSeekBar, so the view under R.id.seekBar must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  /**
   * Bound to R.id.sleepTimer, so the field name and the layout id differ; search for that id when
   * changing the layout.
   */
  @NonNull
  public final ConstraintLayout sleepTimerContainer;

  @NonNull
  public final ImageView sleepTimerIcon;

  @NonNull
  public final ImageView sleepTimerOutline;

  @NonNull
  public final TextView sleepTimerText;

  @NonNull
  public final AppCompatTextView songTitle;

  @NonNull
  public final LinearLayout songTitleContainer;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final ImageView topBarIcon;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final LinearLayout transcriptContainer;

  @NonNull
  public final ImageView transcriptIcon;

  @NonNull
  public final TextView transcriptText;

  /**
   * Like transcriptView, this only holds the ComposeView host; this class sets no Compose content
   * on it.
   */
  @NonNull
  public final ComposeView transcriptTooltip;

  @NonNull
  public final ComposeView transcriptView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind exactly: eleven parameters are TextView
   * and many others share a type, so swapping two of them would still compile and silently bind
   * the wrong views.
   */
  private PlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboveSeekbarContainer,
      @NonNull ActiveCardIndicator activeCardIndicator, @NonNull ImageView animationPipe,
      @NonNull AppCompatButton atLiveEdgeButton,
      @NonNull ConstraintLayout belowSeekbarContainer, @NonNull RecyclerView carousel,
      @NonNull ImageView downButton, @NonNull TextView elapsedTime, @NonNull TextView errorText,
      @NonNull ConstraintLayout errorView, @NonNull ImageButton forwardButton,
      @NonNull AppCompatButton goToLiveEdgeButton,
      @NonNull ConstraintLayout liveButtonContainer, @NonNull ProgressBar loadingItemProgress,
      @NonNull TextView loadingItemText, @NonNull ConstraintLayout loadingView,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull ImageButton nextButton,
      @NonNull ImageButton playPauseButton, @NonNull ConstraintLayout playerActionsContainer,
      @NonNull GridLayout playerExtrasContainer,
      @NonNull LinearLayout playerSpeedContainer, @NonNull ImageView playerSpeedIcon,
      @NonNull TextView playerSpeedText, @NonNull FragmentContainerView playlist,
      @NonNull Guideline playlistGuideline, @NonNull ImageButton previousButton,
      @NonNull Button retryButton, @NonNull ImageButton rewindButton,
      @NonNull ConstraintLayout rootContainer, @NonNull MotionLayout scrubMotionLayout,
      @NonNull TextView scrubbingElapsedTime, @NonNull TextView scrubbingTimeLeft,
      @NonNull CustomSeekBar seekBar, @NonNull LinearLayout shareContainer,
      @NonNull ImageView shareIcon, @NonNull TextView shareText,
      @NonNull ConstraintLayout sleepTimerContainer, @NonNull ImageView sleepTimerIcon,
      @NonNull ImageView sleepTimerOutline, @NonNull TextView sleepTimerText,
      @NonNull AppCompatTextView songTitle, @NonNull LinearLayout songTitleContainer,
      @NonNull TextView timeLeft, @NonNull ConstraintLayout topBarContainer,
      @NonNull ImageView topBarIcon, @NonNull TextView topBarTitle,
      @NonNull LinearLayout transcriptContainer, @NonNull ImageView transcriptIcon,
      @NonNull TextView transcriptText, @NonNull ComposeView transcriptTooltip,
      @NonNull ComposeView transcriptView) {
    this.rootView = rootView;
    this.aboveSeekbarContainer = aboveSeekbarContainer;
    this.activeCardIndicator = activeCardIndicator;
    this.animationPipe = animationPipe;
    this.atLiveEdgeButton = atLiveEdgeButton;
    this.belowSeekbarContainer = belowSeekbarContainer;
    this.carousel = carousel;
    this.downButton = downButton;
    this.elapsedTime = elapsedTime;
    this.errorText = errorText;
    this.errorView = errorView;
    this.forwardButton = forwardButton;
    this.goToLiveEdgeButton = goToLiveEdgeButton;
    this.liveButtonContainer = liveButtonContainer;
    this.loadingItemProgress = loadingItemProgress;
    this.loadingItemText = loadingItemText;
    this.loadingView = loadingView;
    this.mediaRouteButton = mediaRouteButton;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.playerActionsContainer = playerActionsContainer;
    this.playerExtrasContainer = playerExtrasContainer;
    this.playerSpeedContainer = playerSpeedContainer;
    this.playerSpeedIcon = playerSpeedIcon;
    this.playerSpeedText = playerSpeedText;
    this.playlist = playlist;
    this.playlistGuideline = playlistGuideline;
    this.previousButton = previousButton;
    this.retryButton = retryButton;
    this.rewindButton = rewindButton;
    this.rootContainer = rootContainer;
    this.scrubMotionLayout = scrubMotionLayout;
    this.scrubbingElapsedTime = scrubbingElapsedTime;
    this.scrubbingTimeLeft = scrubbingTimeLeft;
    this.seekBar = seekBar;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.sleepTimerContainer = sleepTimerContainer;
    this.sleepTimerIcon = sleepTimerIcon;
    this.sleepTimerOutline = sleepTimerOutline;
    this.sleepTimerText = sleepTimerText;
    this.songTitle = songTitle;
    this.songTitleContainer = songTitleContainer;
    this.timeLeft = timeLeft;
    this.topBarContainer = topBarContainer;
    this.topBarIcon = topBarIcon;
    this.topBarTitle = topBarTitle;
    this.transcriptContainer = transcriptContainer;
    this.transcriptIcon = transcriptIcon;
    this.transcriptText = transcriptText;
    this.transcriptTooltip = transcriptTooltip;
    this.transcriptView = transcriptView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the same object as rootContainer.
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and drops them; use the three-argument form when the view goes into a known
   * container.
   */
  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.player_view and binds it; passing attachToParent as true requires a non-null
   * parent.
   */
  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the inflated view; with true it would return parent instead, which
    // bind could not use as the root.
    View root = inflater.inflate(R.layout.player_view, parent, false);
    // Attachment is done here rather than by the inflater and happens before binding, so if bind
    // throws, the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id, in field order, and builds the
   * binding only if all are found. ViewBindings.findChildViewById looks through the children of
   * rootView and not rootView itself, so the root is never matched by these lookups; if two
   * descendants share an id, the first one found in child order is bound.
   */
  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still readable after
    // the break.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, and lands on the exception
    // below; only a run in which every lookup is non-null reaches the constructor.
    missingId: {
      id = R.id.above_seekbar_container;
      // The lookup result is cast to the declared type at this assignment, so a view with the
      // right id but a different class throws ClassCastException instead of taking the missing-id
      // path; the same holds for each lookup below.
      ConstraintLayout aboveSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboveSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.activeCardIndicator;
      ActiveCardIndicator activeCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeCardIndicator == null) {
        break missingId;
      }

      id = R.id.animation_pipe;
      ImageView animationPipe = ViewBindings.findChildViewById(rootView, id);
      if (animationPipe == null) {
        break missingId;
      }

      id = R.id.at_live_edge_button;
      AppCompatButton atLiveEdgeButton = ViewBindings.findChildViewById(rootView, id);
      if (atLiveEdgeButton == null) {
        break missingId;
      }

      id = R.id.below_seekbar_container;
      ConstraintLayout belowSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (belowSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.carousel;
      RecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.downButton;
      ImageView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.elapsedTime;
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.go_to_live_edge_button;
      AppCompatButton goToLiveEdgeButton = ViewBindings.findChildViewById(rootView, id);
      if (goToLiveEdgeButton == null) {
        break missingId;
      }

      id = R.id.live_button_container;
      ConstraintLayout liveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveButtonContainer == null) {
        break missingId;
      }

      id = R.id.loadingItemProgress;
      ProgressBar loadingItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingItemProgress == null) {
        break missingId;
      }

      id = R.id.loadingItemText;
      TextView loadingItemText = ViewBindings.findChildViewById(rootView, id);
      if (loadingItemText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.player_actions_container;
      ConstraintLayout playerActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerActionsContainer == null) {
        break missingId;
      }

      id = R.id.player_extras_container;
      GridLayout playerExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerExtrasContainer == null) {
        break missingId;
      }

      id = R.id.player_speed_container;
      LinearLayout playerSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeedContainer == null) {
        break missingId;
      }

      id = R.id.player_speed_icon;
      ImageView playerSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeedIcon == null) {
        break missingId;
      }

      id = R.id.player_speed_text;
      TextView playerSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeedText == null) {
        break missingId;
      }

      id = R.id.playlist;
      FragmentContainerView playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.playlist_guideline;
      Guideline playlistGuideline = ViewBindings.findChildViewById(rootView, id);
      if (playlistGuideline == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than searched for. If rootView is
      // not a ConstraintLayout, this throws ClassCastException after the earlier ids have passed
      // and before the remaining ones are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.scrub_motion_layout;
      MotionLayout scrubMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrubMotionLayout == null) {
        break missingId;
      }

      id = R.id.scrubbingElapsedTime;
      TextView scrubbingElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingElapsedTime == null) {
        break missingId;
      }

      id = R.id.scrubbingTimeLeft;
      TextView scrubbingTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingTimeLeft == null) {
        break missingId;
      }

      // The generic lookup yields CustomSeekBar directly; its own behaviour is not touched during
      // binding.
      id = R.id.seekBar;
      CustomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The id here is sleepTimer while the local and field are sleepTimerContainer; an id missing
      // from the layout is reported under the id name, not the field name.
      id = R.id.sleepTimer;
      ConstraintLayout sleepTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerContainer == null) {
        break missingId;
      }

      id = R.id.sleepTimerIcon;
      ImageView sleepTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerIcon == null) {
        break missingId;
      }

      id = R.id.sleepTimerOutline;
      ImageView sleepTimerOutline = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerOutline == null) {
        break missingId;
      }

      id = R.id.sleepTimerText;
      TextView sleepTimerText = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerText == null) {
        break missingId;
      }

      id = R.id.songTitle;
      AppCompatTextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.songTitleContainer;
      LinearLayout songTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (songTitleContainer == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.top_bar_icon;
      ImageView topBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBarIcon == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.transcriptContainer;
      LinearLayout transcriptContainer = ViewBindings.findChildViewById(rootView, id);
      if (transcriptContainer == null) {
        break missingId;
      }

      id = R.id.transcriptIcon;
      ImageView transcriptIcon = ViewBindings.findChildViewById(rootView, id);
      if (transcriptIcon == null) {
        break missingId;
      }

      id = R.id.transcriptText;
      TextView transcriptText = ViewBindings.findChildViewById(rootView, id);
      if (transcriptText == null) {
        break missingId;
      }

      id = R.id.transcriptTooltip;
      ComposeView transcriptTooltip = ViewBindings.findChildViewById(rootView, id);
      if (transcriptTooltip == null) {
        break missingId;
      }

      // Last required lookup; past this check every local is non-null, which the @NonNull
      // annotations on the fields rely on.
      id = R.id.transcriptView;
      ComposeView transcriptView = ViewBindings.findChildViewById(rootView, id);
      if (transcriptView == null) {
        break missingId;
      }

      // rootView is cast again here, but the cast for rootContainer has already succeeded, so both
      // references name the same view.
      return new PlayerViewBinding((ConstraintLayout) rootView, aboveSeekbarContainer,
          activeCardIndicator, animationPipe, atLiveEdgeButton, belowSeekbarContainer, carousel,
          downButton, elapsedTime, errorText, errorView, forwardButton, goToLiveEdgeButton,
          liveButtonContainer, loadingItemProgress, loadingItemText, loadingView, mediaRouteButton,
          nextButton, playPauseButton, playerActionsContainer, playerExtrasContainer,
          playerSpeedContainer, playerSpeedIcon, playerSpeedText, playlist, playlistGuideline,
          previousButton, retryButton, rewindButton, rootContainer, scrubMotionLayout,
          scrubbingElapsedTime, scrubbingTimeLeft, seekBar, shareContainer, shareIcon, shareText,
          sleepTimerContainer, sleepTimerIcon, sleepTimerOutline, sleepTimerText, songTitle,
          songTitleContainer, timeLeft, topBarContainer, topBarIcon, topBarTitle,
          transcriptContainer, transcriptIcon, transcriptText, transcriptTooltip, transcriptView);
    }
    // Reached only by break, with id holding the last id tried. For example, if player_speed_icon
    // is absent, every earlier lookup succeeded and id is R.id.player_speed_icon, so the message
    // names that view even if later ones are missing too. getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
