/*
 * Binds the player list-item layout, a ConstraintLayout root that holds transport buttons, seek
 * and time labels, speed and sleep-timer controls, live-edge buttons, an autoplay switch, and
 * image and title views. Both static inflate overloads lead into bind, which resolves every view
 * in field order, aborts with an exception naming the first missing id, and otherwise passes all
 * of them to the private constructor. Callers then read views through the public final fields. The
 * root can be reached both through getRoot and through rootContainer.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.text.Text;
import se.sr.android.views.components.progressviews.CustomSeekBar;

/**
 * List item layout for the player
 */
public final class ListItemPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton atLiveEdgeButton;

  @NonNull
  public final ConstraintLayout autoplayContainer;

  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final AppCompatButton goToLiveEdgeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageAndTitleContainer;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final ConstraintLayout liveButtonContainer;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final Text playNextText;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ConstraintLayout playerActionsContainer;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id; callers cannot assume
   * a more specific type without casting.
   */
  @NonNull
  public final View playerDivider;

  @NonNull
  public final LinearLayout playerSpeedContainer;

  @NonNull
  public final ImageView playerSpeedIcon;

  @NonNull
  public final Text playerSpeedText;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton rewindButton;

  /**
   * Not a child: bind stores the root itself here, so this field and getRoot() are the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView scrubbingElapsedTime;

  @NonNull
  public final TextView scrubbingTimeLeft;

  /**
   * Must be the app's CustomSeekBar; a different view class under this id fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final ConstraintLayout sleepTimerContainer;

  @NonNull
  public final ImageView sleepTimerIcon;

  @NonNull
  public final ImageView sleepTimerOutline;

  @NonNull
  public final Text sleepTimerText;

  @NonNull
  public final AppCompatTextView songTitle;

  @NonNull
  public final Text subtitle;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final Text title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final SwitchCompat toggleSwitch;

  private ListItemPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton atLiveEdgeButton, @NonNull ConstraintLayout autoplayContainer,
      @NonNull TextView elapsedTime, @NonNull ImageButton forwardButton,
      @NonNull AppCompatButton goToLiveEdgeButton, @NonNull ImageView image,
      @NonNull ConstraintLayout imageAndTitleContainer, @NonNull CardView imageHolder,
      @NonNull ConstraintLayout liveButtonContainer, @NonNull ImageButton nextButton,
      @NonNull Text playNextText, @NonNull ImageButton playPauseButton,
      @NonNull ConstraintLayout playerActionsContainer, @NonNull View playerDivider,
      @NonNull LinearLayout playerSpeedContainer, @NonNull ImageView playerSpeedIcon,
      @NonNull Text playerSpeedText, @NonNull ImageButton previousButton,
      @NonNull ImageButton rewindButton, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView scrubbingElapsedTime, @NonNull TextView scrubbingTimeLeft,
      @NonNull CustomSeekBar seekBar, @NonNull ConstraintLayout sleepTimerContainer,
      @NonNull ImageView sleepTimerIcon, @NonNull ImageView sleepTimerOutline,
      @NonNull Text sleepTimerText, @NonNull AppCompatTextView songTitle, @NonNull Text subtitle,
      @NonNull TextView timeLeft, @NonNull Text title, @NonNull LinearLayout titleContainer,
      @NonNull SwitchCompat toggleSwitch) {
    // Assignments only. The constructor relies on bind having rejected nulls, and because it is
    // private, no other code can pass a partial set of views.
    this.rootView = rootView;
    this.atLiveEdgeButton = atLiveEdgeButton;
    this.autoplayContainer = autoplayContainer;
    this.elapsedTime = elapsedTime;
    this.forwardButton = forwardButton;
    this.goToLiveEdgeButton = goToLiveEdgeButton;
    this.image = image;
    this.imageAndTitleContainer = imageAndTitleContainer;
    this.imageHolder = imageHolder;
    this.liveButtonContainer = liveButtonContainer;
    this.nextButton = nextButton;
    this.playNextText = playNextText;
    this.playPauseButton = playPauseButton;
    this.playerActionsContainer = playerActionsContainer;
    this.playerDivider = playerDivider;
    this.playerSpeedContainer = playerSpeedContainer;
    this.playerSpeedIcon = playerSpeedIcon;
    this.playerSpeedText = playerSpeedText;
    this.previousButton = previousButton;
    this.rewindButton = rewindButton;
    this.rootContainer = rootContainer;
    this.scrubbingElapsedTime = scrubbingElapsedTime;
    this.scrubbingTimeLeft = scrubbingTimeLeft;
    this.seekBar = seekBar;
    this.sleepTimerContainer = sleepTimerContainer;
    this.sleepTimerIcon = sleepTimerIcon;
    this.sleepTimerOutline = sleepTimerOutline;
    this.sleepTimerText = sleepTimerText;
    this.songTitle = songTitle;
    this.subtitle = subtitle;
    this.timeLeft = timeLeft;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance as rootContainer, since bind passes the cast root for both.
    return rootView;
  }

  @NonNull
  public static ListItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from the layout's
    // attributes; the three-argument overload with the real container avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root itself; with true it
    // would return parent, and bind would then cast and search the parent instead.
    View root = inflater.inflate(R.layout.list_item_player, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the attach happens before bind, so a missing view throws after root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlayerBinding bind(@NonNull View rootView) {
    // id is set to each resource id just before that view is looked up, so after a break it still
    // names the view that was not found.
    int id;
    missingId: {
      // There are 32 child lookups, made in declaration order and stopping at the first null. For
      // example, if only sleepTimerIcon is missing, the 23 lookups before it succeed, the block
      // breaks with id equal to R.id.sleepTimerIcon, and the remaining lookups are never
      // attempted.
      id = R.id.atLiveEdgeButton;
      AppCompatButton atLiveEdgeButton = ViewBindings.findChildViewById(rootView, id);
      if (atLiveEdgeButton == null) {
        break missingId;
      }

      id = R.id.autoplayContainer;
      ConstraintLayout autoplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoplayContainer == null) {
        break missingId;
      }

      id = R.id.elapsedTime;
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.goToLiveEdgeButton;
      AppCompatButton goToLiveEdgeButton = ViewBindings.findChildViewById(rootView, id);
      if (goToLiveEdgeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageAndTitleContainer;
      ConstraintLayout imageAndTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageAndTitleContainer == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.liveButtonContainer;
      ConstraintLayout liveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveButtonContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playNextText;
      Text playNextText = ViewBindings.findChildViewById(rootView, id);
      if (playNextText == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playerActionsContainer;
      ConstraintLayout playerActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerActionsContainer == null) {
        break missingId;
      }

      id = R.id.playerDivider;
      // The target type is View, so this lookup succeeds for any view class under the id and can
      // fail only when the id is absent.
      View playerDivider = ViewBindings.findChildViewById(rootView, id);
      if (playerDivider == null) {
        break missingId;
      }

      id = R.id.playerSpeedContainer;
      LinearLayout playerSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeedContainer == null) {
        break missingId;
      }

      id = R.id.playerSpeedIcon;
      ImageView playerSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeedIcon == null) {
        break missingId;
      }

      id = R.id.playerSpeedText;
      Text playerSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeedText == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      // The root is cast, not searched for, and this step cannot break out of the block. A root
      // that is not a ConstraintLayout throws ClassCastException here, but only if the 19 lookups
      // above all succeeded; otherwise the missing-view error is reported first.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = R.id.seekBar;
      // A view under this id that is not a CustomSeekBar throws ClassCastException here rather
      // than taking the missing-view path.
      CustomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sleepTimerContainer;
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
      Text sleepTimerText = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerText == null) {
        break missingId;
      }

      id = R.id.songTitle;
      AppCompatTextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.title;
      Text title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; rootView and rootContainer both receive the
      // same cast root.
      return new ListItemPlayerBinding((ConstraintLayout) rootView, atLiveEdgeButton, autoplayContainer, elapsedTime, forwardButton, goToLiveEdgeButton, image, imageAndTitleContainer, imageHolder, liveButtonContainer, nextButton, playNextText, playPauseButton, playerActionsContainer, playerDivider, playerSpeedContainer, playerSpeedIcon, playerSpeedText, previousButton, rewindButton, rootContainer, scrubbingElapsedTime, scrubbingTimeLeft, seekBar, sleepTimerContainer, sleepTimerIcon, sleepTimerOutline, sleepTimerText, songTitle, subtitle, timeLeft, title, titleContainer, toggleSwitch);
    }
    // Converts the failing id into its full resource name. For example, a missing seekBar produces
    // a name ending in id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind and inflate declare no exception,
    // and a caller that wants to handle a malformed layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
