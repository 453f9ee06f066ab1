/*
 * Holds typed references to the views of the activity_player layout, whose root is a
 * FrameLayoutWithTouchIntercept. Callers either inflate the layout, which feeds the new root to
 * bind, or call bind on an existing root. bind resolves each id in a fixed order and either
 * returns a populated binding or throws a NullPointerException naming the first required id it
 * could not find. Two guidelines are optional and may be null, and the root is exposed both
 * through getRoot and through the public macroPlayerFrame field.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.macroplayer.FrameLayoutWithTouchIntercept;
import se.sr.android.text.Text;
import se.sr.android.utils.ColorableMediaRouteButton;
import se.sr.android.views.ActiveCardIndicator;
import se.sr.android.views.components.progressviews.CompatSeekBar;

public final class ActivityPlayerBinding implements ViewBinding {

  /**
   * The layout root; bind passes the same object as macroPlayerFrame, so the two fields always
   * refer to one view.
   */
  private final FrameLayoutWithTouchIntercept rootView;

  public final ActiveCardIndicator activeCardIndicator;

  public final View macroPlayerBackground;

  public final ConstraintLayout macroPlayerBottomControls;

  /**
   * May be null: bind treats this guideline as optional, so code reading it has to check first.
   */
  public final Guideline macroPlayerCenterGuide;

  public final ImageView macroPlayerChannelLogo;

  public final MotionLayout macroPlayerContainer;

  /**
   * Also optional in bind and may be null, unlike the other view fields here.
   */
  public final Guideline macroPlayerControlsGuideline;

  public final Text macroPlayerEndTime;

  public final ImageButton macroPlayerForwardButton;

  /**
   * Not found by a child lookup: bind fills this with the root view itself.
   */
  public final FrameLayoutWithTouchIntercept macroPlayerFrame;

  public final ImageButton macroPlayerNextButton;

  public final ConstraintLayout macroPlayerPlaybackControlsContainer;

  public final ImageButton macroPlayerPlaybackToggle;

  public final ImageButton macroPlayerPreviousButton;

  public final Text macroPlayerProgressSeconds;

  public final RecyclerView macroPlayerRecycler;

  public final ImageButton macroPlayerRewindButton;

  public final Text macroPlayerScrubbingAnimationLiveTag;

  public final ImageView macroPlayerScrubbingAnimationPipe;

  public final CompatSeekBar macroPlayerSeekBar;

  public final LinearLayout macroPlayerSongContainer;

  public final Text macroPlayerStartTime;

  public final Text macroPlayerTitle;

  public final Toolbar macroPlayerToolbar;

  public final ImageView playbackIcon;

  public final Text playbackSongTitle;

  public final LinearLayout playbackSpeedContainer;

  public final ImageView playbackSpeedIcon;

  public final Text playbackSpeedText;

  public final LinearLayout playerAutoPlayContainer;

  public final ImageView playerAutoPlayIcon;

  public final Text playerAutoPlayText;

  public final ColorableMediaRouteButton playerCastButton;

  public final LinearLayout playerSleepTimerContainer;

  public final ImageView playerSleepTimerIcon;

  public final Text playerSleepTimerText;

  /**
   * Takes every reference as given, without checks; only bind calls it, after confirming each
   * required view is non-null.
   */
  private ActivityPlayerBinding(FrameLayoutWithTouchIntercept rootView,
      ActiveCardIndicator activeCardIndicator, View macroPlayerBackground,
      ConstraintLayout macroPlayerBottomControls,
      Guideline macroPlayerCenterGuide, ImageView macroPlayerChannelLogo,
      MotionLayout macroPlayerContainer,
      Guideline macroPlayerControlsGuideline, Text macroPlayerEndTime,
      ImageButton macroPlayerForwardButton,
      FrameLayoutWithTouchIntercept macroPlayerFrame,
      ImageButton macroPlayerNextButton,
      ConstraintLayout macroPlayerPlaybackControlsContainer,
      ImageButton macroPlayerPlaybackToggle,
      ImageButton macroPlayerPreviousButton, Text macroPlayerProgressSeconds,
      RecyclerView macroPlayerRecycler, ImageButton macroPlayerRewindButton,
      Text macroPlayerScrubbingAnimationLiveTag,
      ImageView macroPlayerScrubbingAnimationPipe,
      CompatSeekBar macroPlayerSeekBar,
      LinearLayout macroPlayerSongContainer, Text macroPlayerStartTime,
      Text macroPlayerTitle, Toolbar macroPlayerToolbar,
      ImageView playbackIcon, Text playbackSongTitle,
      LinearLayout playbackSpeedContainer, ImageView playbackSpeedIcon,
      Text playbackSpeedText, LinearLayout playerAutoPlayContainer,
      ImageView playerAutoPlayIcon, Text playerAutoPlayText,
      ColorableMediaRouteButton playerCastButton,
      LinearLayout playerSleepTimerContainer, ImageView playerSleepTimerIcon,
      Text playerSleepTimerText) {
    this.rootView = rootView;
    this.activeCardIndicator = activeCardIndicator;
    this.macroPlayerBackground = macroPlayerBackground;
    this.macroPlayerBottomControls = macroPlayerBottomControls;
    // Stored even when null, since the optional guideline is passed through unchanged.
    this.macroPlayerCenterGuide = macroPlayerCenterGuide;
    this.macroPlayerChannelLogo = macroPlayerChannelLogo;
    this.macroPlayerContainer = macroPlayerContainer;
    this.macroPlayerControlsGuideline = macroPlayerControlsGuideline;
    this.macroPlayerEndTime = macroPlayerEndTime;
    this.macroPlayerForwardButton = macroPlayerForwardButton;
    this.macroPlayerFrame = macroPlayerFrame;
    this.macroPlayerNextButton = macroPlayerNextButton;
    this.macroPlayerPlaybackControlsContainer = macroPlayerPlaybackControlsContainer;
    this.macroPlayerPlaybackToggle = macroPlayerPlaybackToggle;
    this.macroPlayerPreviousButton = macroPlayerPreviousButton;
    this.macroPlayerProgressSeconds = macroPlayerProgressSeconds;
    this.macroPlayerRecycler = macroPlayerRecycler;
    this.macroPlayerRewindButton = macroPlayerRewindButton;
    this.macroPlayerScrubbingAnimationLiveTag = macroPlayerScrubbingAnimationLiveTag;
    this.macroPlayerScrubbingAnimationPipe = macroPlayerScrubbingAnimationPipe;
    this.macroPlayerSeekBar = macroPlayerSeekBar;
    this.macroPlayerSongContainer = macroPlayerSongContainer;
    this.macroPlayerStartTime = macroPlayerStartTime;
    this.macroPlayerTitle = macroPlayerTitle;
    this.macroPlayerToolbar = macroPlayerToolbar;
    this.playbackIcon = playbackIcon;
    this.playbackSongTitle = playbackSongTitle;
    this.playbackSpeedContainer = playbackSpeedContainer;
    this.playbackSpeedIcon = playbackSpeedIcon;
    this.playbackSpeedText = playbackSpeedText;
    this.playerAutoPlayContainer = playerAutoPlayContainer;
    this.playerAutoPlayIcon = playerAutoPlayIcon;
    this.playerAutoPlayText = playerAutoPlayText;
    this.playerCastButton = playerCastButton;
    this.playerSleepTimerContainer = playerSleepTimerContainer;
    this.playerSleepTimerIcon = playerSleepTimerIcon;
    this.playerSleepTimerText = playerSleepTimerText;
  }

  @Override
  public FrameLayoutWithTouchIntercept getRoot() {
    // Returns the stored root typed as the frame class rather than plain View, so callers need no
    // cast.
    return rootView;
  }

  public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent, while
    // parent still shapes its layout params. Attaching is done by hand afterwards, which fails
    // with a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws even though the view may already have been added
    // to parent.
    return bind(root);
  }

  public static ActivityPlayerBinding bind(View rootView) {
    // Set before each required lookup so that, on failure, it names the view that was not found.
    int id;
    // Each break leaves this block early, skipping the return and falling through to the throw
    // after the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.activeCardIndicator;
      ActiveCardIndicator activeCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeCardIndicator == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.macroPlayerBackground;
      View macroPlayerBackground = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerBackground == null) {
        break missingId;
      }

      id = R.id.macroPlayerBottomControls;
      // For typed fields the result is cast to the declared class, so a view with the right id but
      // a different type fails with ClassCastException instead of reaching the null check.
      ConstraintLayout macroPlayerBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerBottomControls == null) {
        break missingId;
      }

      // Optional view, may be null
      Guideline macroPlayerCenterGuide = ViewBindings.findChildViewById(rootView, R.id.macro_player_center_guide);

      // The optional lookup just above neither sets id nor breaks out, so a missing guideline
      // never reaches the error path.
      id = R.id.macroPlayerChannelLogo;
      ImageView macroPlayerChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerChannelLogo == null) {
        break missingId;
      }

      id = R.id.macroPlayerContainer;
      MotionLayout macroPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerContainer == null) {
        break missingId;
      }

      // Optional view, may be null
      Guideline macroPlayerControlsGuideline = ViewBindings.findChildViewById(rootView, R.id.macro_player_controls_guideline);

      // Text is a project view class; this check passes only when a view with this id exists and
      // is an instance of it.
      id = R.id.macroPlayerEndTime;
      Text macroPlayerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerEndTime == null) {
        break missingId;
      }

      id = R.id.macroPlayerForwardButton;
      ImageButton macroPlayerForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerForwardButton == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for among its children; a root of another
      // type throws ClassCastException here.
      FrameLayoutWithTouchIntercept macroPlayerFrame = (FrameLayoutWithTouchIntercept) rootView;

      // Required checks resume after the root cast, and id is reassigned so that the error path
      // reports this button if it is absent.
      id = R.id.macroPlayerNextButton;
      ImageButton macroPlayerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerNextButton == null) {
        break missingId;
      }

      id = R.id.macroPlayerPlaybackControlsContainer;
      ConstraintLayout macroPlayerPlaybackControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerPlaybackControlsContainer == null) {
        break missingId;
      }

      id = R.id.macroPlayerPlaybackToggle;
      ImageButton macroPlayerPlaybackToggle = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerPlaybackToggle == null) {
        break missingId;
      }

      id = R.id.macroPlayerPreviousButton;
      ImageButton macroPlayerPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerPreviousButton == null) {
        break missingId;
      }

      id = R.id.macroPlayerProgressSeconds;
      Text macroPlayerProgressSeconds = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerProgressSeconds == null) {
        break missingId;
      }

      // A missing recycler stops binding here, so every later view goes unresolved and unreported
      // even if those are missing too.
      id = R.id.macroPlayerRecycler;
      RecyclerView macroPlayerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerRecycler == null) {
        break missingId;
      }

      id = R.id.macroPlayerRewindButton;
      ImageButton macroPlayerRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerRewindButton == null) {
        break missingId;
      }

      id = R.id.macroPlayerScrubbingAnimationLiveTag;
      Text macroPlayerScrubbingAnimationLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerScrubbingAnimationLiveTag == null) {
        break missingId;
      }

      id = R.id.macroPlayerScrubbingAnimationPipe;
      ImageView macroPlayerScrubbingAnimationPipe = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerScrubbingAnimationPipe == null) {
        break missingId;
      }

      id = R.id.macroPlayerSeekBar;
      CompatSeekBar macroPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerSeekBar == null) {
        break missingId;
      }

      id = R.id.macroPlayerSongContainer;
      LinearLayout macroPlayerSongContainer = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerSongContainer == null) {
        break missingId;
      }

      id = R.id.macroPlayerStartTime;
      Text macroPlayerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerStartTime == null) {
        break missingId;
      }

      id = R.id.macroPlayerTitle;
      Text macroPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerTitle == null) {
        break missingId;
      }

      // Toolbar is the AppCompat widget, so a platform android.widget.Toolbar with this id would
      // fail the cast.
      id = R.id.macroPlayerToolbar;
      Toolbar macroPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (macroPlayerToolbar == null) {
        break missingId;
      }

      // From here the ids lack the macroPlayer prefix, but they are looked up the same way under
      // the same root.
      id = R.id.playbackIcon;
      ImageView playbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (playbackIcon == null) {
        break missingId;
      }

      id = R.id.playbackSongTitle;
      Text playbackSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (playbackSongTitle == null) {
        break missingId;
      }

      id = R.id.playbackSpeedContainer;
      LinearLayout playbackSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedContainer == null) {
        break missingId;
      }

      id = R.id.playbackSpeedIcon;
      ImageView playbackSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedIcon == null) {
        break missingId;
      }

      id = R.id.playbackSpeedText;
      Text playbackSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedText == null) {
        break missingId;
      }

      id = R.id.playerAutoPlayContainer;
      LinearLayout playerAutoPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoPlayContainer == null) {
        break missingId;
      }

      id = R.id.playerAutoPlayIcon;
      ImageView playerAutoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoPlayIcon == null) {
        break missingId;
      }

      id = R.id.playerAutoPlayText;
      Text playerAutoPlayText = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoPlayText == null) {
        break missingId;
      }

      // ColorableMediaRouteButton is a project class; the lookup yields it only if the view with
      // this id has that type.
      id = R.id.playerCastButton;
      ColorableMediaRouteButton playerCastButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCastButton == null) {
        break missingId;
      }

      id = R.id.playerSleepTimerContainer;
      LinearLayout playerSleepTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSleepTimerContainer == null) {
        break missingId;
      }

      id = R.id.playerSleepTimerIcon;
      ImageView playerSleepTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerSleepTimerIcon == null) {
        break missingId;
      }

      // Last required lookup: getting past this check means every required view was found.
      id = R.id.playerSleepTimerText;
      Text playerSleepTimerText = ViewBindings.findChildViewById(rootView, id);
      if (playerSleepTimerText == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding root and once as macroPlayerFrame; the two
      // guidelines may be null here, and every other view is known to be non-null.
      return new ActivityPlayerBinding((FrameLayoutWithTouchIntercept) rootView, activeCardIndicator,
          macroPlayerBackground, macroPlayerBottomControls, macroPlayerCenterGuide,
          macroPlayerChannelLogo, macroPlayerContainer, macroPlayerControlsGuideline,
          macroPlayerEndTime, macroPlayerForwardButton, macroPlayerFrame, macroPlayerNextButton,
          macroPlayerPlaybackControlsContainer, macroPlayerPlaybackToggle, macroPlayerPreviousButton,
          macroPlayerProgressSeconds, macroPlayerRecycler, macroPlayerRewindButton,
          macroPlayerScrubbingAnimationLiveTag, macroPlayerScrubbingAnimationPipe,
          macroPlayerSeekBar, macroPlayerSongContainer, macroPlayerStartTime, macroPlayerTitle,
          macroPlayerToolbar, playbackIcon, playbackSongTitle, playbackSpeedContainer,
          playbackSpeedIcon, playbackSpeedText, playerAutoPlayContainer, playerAutoPlayIcon,
          playerAutoPlayText, playerCastButton, playerSleepTimerContainer, playerSleepTimerIcon,
          playerSleepTimerText);
    }
    // id holds the value set just before the failed lookup. For example, if playerCastButton is
    // absent, getResourceName turns R.id.playerCastButton into its package:type/entry name, which
    // the message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so bind never hands back a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
