/*
 * Builds PlayerViewModel instances for Dagger: the object holds one Provider per constructor
 * argument, 29 in all, and each get() call pulls one value from every provider and hands them to
 * newInstance. create() and the public constructor only store the providers, so nothing is
 * resolved until get() runs, and a provider that throws surfaces then rather than when the factory
 * is built. newInstance is the single place that calls the PlayerViewModel constructor, and it is
 * public static, so code that already holds the dependencies can use it directly. Argument order
 * is positional throughout, so the field list, all three parameter lists and both call sites must
 * keep the same sequence.
 */
package se.sr.android.player.view;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.android.player.usecases.CancelSleepTimerUseCase;
import se.sr.android.player.usecases.ForwardButtonAvailableUseCase;
import se.sr.android.player.usecases.LiveStateButtonUseCase;
import se.sr.android.player.usecases.NextButtonAvailableUseCase;
import se.sr.android.player.usecases.PlayerProgressUseCase;
import se.sr.android.player.usecases.PlayerTrackerUseCase;
import se.sr.android.player.usecases.PreviousButtonAvailableUseCase;
import se.sr.android.player.usecases.RewindButtonAvailableUseCase;
import se.sr.android.player.usecases.ShareButtonAvailableUseCase;
import se.sr.android.player.usecases.SleepTimerStateUseCase;
import se.sr.domain.usecases.chromcast.ObserveIsCastingUseCase;
import se.sr.domain.usecases.episode.GetEpisodeUseCase;
import se.sr.domain.usecases.music.GetSongsForChannelUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.music.GetSongsLiveForChannelUseCase;
import se.sr.domain.usecases.player.control.PlayerReloadPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentlyPlayableSegmentsUseCase;
import se.sr.domain.usecases.player.observe.ObserveIsLiveUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.player.observe.ObservePlaylistLoadingStateUseCase;
import se.sr.domain.usecases.push.RegisterPushUseCase;
import se.sr.domain.usecases.review.AddReviewSignificantEventUseCase;
import se.sr.repo.player.PlaybackSpeedStateUseCase;
import se.sr.repo.stores.livearticles.LiveArticleUseCase;
import se.sr.tracker.model.EventTracker;

/**
 * Implements Dagger's Factory so the object graph can ask it for a PlayerViewModel; its only state
 * is the final provider references, so one instance can serve any number of get() calls.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Supplies the PlayerViewModelResources instance for the first constructor slot, ahead of the
   * function from currentTimeProvider in the second.
   */
  private final Provider<PlayerViewModelResources> resourcesProvider;

  /**
   * Yields a Function0<Long> rather than a Long, so the view model receives a function and the
   * value is read whenever that function is invoked, not fixed at the moment get() runs.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<LiveArticleUseCase> liveArticleUseCaseProvider;

  /**
   * PlayerProgressUseCase here and ObservePlayerProgressUseCase at
   * observePlayerProgressUseCaseProvider are distinct types from different packages, filling slots
   * four and seventeen; keep them apart when reordering or adding parameters.
   */
  private final Provider<PlayerProgressUseCase> playerProgressUseCaseProvider;

  /**
   * Typed ObservePlayerStateUseCase even though the field name drops the Observe prefix; it fills
   * the fifth constructor slot.
   */
  private final Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider;

  private final Provider<LiveStateButtonUseCase> liveStateButtonUseCaseProvider;

  /**
   * The four button-availability providers, next, previous, forward and rewind, fill consecutive
   * slots seven through ten in exactly that order.
   */
  private final Provider<NextButtonAvailableUseCase> nextButtonAvailableUseCaseProvider;

  private final Provider<PreviousButtonAvailableUseCase> previousButtonAvailableUseCaseProvider;

  private final Provider<ForwardButtonAvailableUseCase> forwardButtonAvailableUseCaseProvider;

  private final Provider<RewindButtonAvailableUseCase> rewindButtonAvailableUseCaseProvider;

  /**
   * Three song lookups follow in slots eleven to thirteen, per episode, per channel and the live
   * per-channel variant, all imported from the domain music use-case package.
   */
  private final Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider;

  private final Provider<GetSongsForChannelUseCase> getSongsForChannelUseCaseProvider;

  private final Provider<GetSongsLiveForChannelUseCase> getSongsLiveForChannelUseCaseProvider;

  /**
   * ObserveIsLiveUseCase fills slot fourteen and comes from the player.observe package, as do the
   * four providers right after it.
   */
  private final Provider<ObserveIsLiveUseCase> observeIsLiveUseCaseProvider;

  /**
   * The plural ObserveCurrentlyPlayableSegmentsUseCase here and the singular
   * ObserveCurrentPlayableSegmentUseCase on the next field are different types in slots fifteen
   * and sixteen; their near-identical names make them easy to swap.
   */
  private final Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<ObservePlaylistLoadingStateUseCase> observePlaylistLoadingStateUseCaseProvider;

  /**
   * The field is named playbackSpeedUseCaseProvider but its type is PlaybackSpeedStateUseCase from
   * the repo player package, not from the domain use-case packages around it; the parameter names
   * in all three lists follow the field name.
   */
  private final Provider<PlaybackSpeedStateUseCase> playbackSpeedUseCaseProvider;

  private final Provider<PlayerReloadPlaylistUseCase> playerReloadPlaylistUseCaseProvider;

  private final Provider<ShareButtonAvailableUseCase> shareButtonAvailableUseCaseProvider;

  private final Provider<PlayerTrackerUseCase> playerTrackerUseCaseProvider;

  /**
   * EventTracker is imported from the tracker model package rather than a use-case package, and it
   * is a separate dependency from the PlayerTrackerUseCase in the slot just before it.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * The sleep-timer pair fills slots twenty-four and twenty-five: cancelling first, then the timer
   * state.
   */
  private final Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider;

  private final Provider<SleepTimerStateUseCase> sleepTimerStateUseCaseProvider;

  private final Provider<RegisterPushUseCase> registerPushUseCaseProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  private final Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider;

  /**
   * Last slot; a new PlayerViewModel dependency needs a matching field, constructor parameter,
   * assignment, create parameter, newInstance parameter and provider call in get(), all in the
   * same position.
   */
  private final Provider<AddReviewSignificantEventUseCase> addReviewSignificantEventUseCaseProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory creates no
   * dependencies; the providers are not checked for null here, so a null one fails only when get()
   * dereferences it.
   */
  public PlayerViewModel_Factory(Provider<PlayerViewModelResources> resourcesProvider,
      Provider<Function0<Long>> currentTimeProvider,
      Provider<LiveArticleUseCase> liveArticleUseCaseProvider,
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider,
      Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider,
      Provider<LiveStateButtonUseCase> liveStateButtonUseCaseProvider,
      Provider<NextButtonAvailableUseCase> nextButtonAvailableUseCaseProvider,
      Provider<PreviousButtonAvailableUseCase> previousButtonAvailableUseCaseProvider,
      Provider<ForwardButtonAvailableUseCase> forwardButtonAvailableUseCaseProvider,
      Provider<RewindButtonAvailableUseCase> rewindButtonAvailableUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider,
      Provider<GetSongsForChannelUseCase> getSongsForChannelUseCaseProvider,
      Provider<GetSongsLiveForChannelUseCase> getSongsLiveForChannelUseCaseProvider,
      Provider<ObserveIsLiveUseCase> observeIsLiveUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObservePlaylistLoadingStateUseCase> observePlaylistLoadingStateUseCaseProvider,
      Provider<PlaybackSpeedStateUseCase> playbackSpeedUseCaseProvider,
      Provider<PlayerReloadPlaylistUseCase> playerReloadPlaylistUseCaseProvider,
      Provider<ShareButtonAvailableUseCase> shareButtonAvailableUseCaseProvider,
      Provider<PlayerTrackerUseCase> playerTrackerUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider,
      Provider<SleepTimerStateUseCase> sleepTimerStateUseCaseProvider,
      Provider<RegisterPushUseCase> registerPushUseCaseProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider,
      Provider<AddReviewSignificantEventUseCase> addReviewSignificantEventUseCaseProvider) {
    // Each assignment copies one parameter into the matching final field, in the same order as the
    // parameter list, and the references cannot change after construction.
    this.resourcesProvider = resourcesProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.liveArticleUseCaseProvider = liveArticleUseCaseProvider;
    this.playerProgressUseCaseProvider = playerProgressUseCaseProvider;
    this.playerStateUseCaseProvider = playerStateUseCaseProvider;
    this.liveStateButtonUseCaseProvider = liveStateButtonUseCaseProvider;
    this.nextButtonAvailableUseCaseProvider = nextButtonAvailableUseCaseProvider;
    this.previousButtonAvailableUseCaseProvider = previousButtonAvailableUseCaseProvider;
    this.forwardButtonAvailableUseCaseProvider = forwardButtonAvailableUseCaseProvider;
    this.rewindButtonAvailableUseCaseProvider = rewindButtonAvailableUseCaseProvider;
    this.getSongsForEpisodeUseCaseProvider = getSongsForEpisodeUseCaseProvider;
    this.getSongsForChannelUseCaseProvider = getSongsForChannelUseCaseProvider;
    this.getSongsLiveForChannelUseCaseProvider = getSongsLiveForChannelUseCaseProvider;
    this.observeIsLiveUseCaseProvider = observeIsLiveUseCaseProvider;
    this.observeCurrentlyPlayableSegmentsUseCaseProvider = observeCurrentlyPlayableSegmentsUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.observePlaylistLoadingStateUseCaseProvider = observePlaylistLoadingStateUseCaseProvider;
    this.playbackSpeedUseCaseProvider = playbackSpeedUseCaseProvider;
    this.playerReloadPlaylistUseCaseProvider = playerReloadPlaylistUseCaseProvider;
    this.shareButtonAvailableUseCaseProvider = shareButtonAvailableUseCaseProvider;
    this.playerTrackerUseCaseProvider = playerTrackerUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.cancelSleepTimerUseCaseProvider = cancelSleepTimerUseCaseProvider;
    this.sleepTimerStateUseCaseProvider = sleepTimerStateUseCaseProvider;
    this.registerPushUseCaseProvider = registerPushUseCaseProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.observeIsCastingUseCaseProvider = observeIsCastingUseCaseProvider;
    this.addReviewSignificantEventUseCaseProvider = addReviewSignificantEventUseCaseProvider;
  }

  /**
   * Each call resolves all 29 providers again and builds a separate PlayerViewModel; whether two
   * view models share a dependency instance depends on what each Provider returns.
   */
  @Override
  public PlayerViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in slot order
    // from resourcesProvider to addReviewSignificantEventUseCaseProvider; if one throws, the later
    // ones are never queried and no view model is returned.
    return newInstance(resourcesProvider.get(), currentTimeProvider.get(), liveArticleUseCaseProvider.get(), playerProgressUseCaseProvider.get(), playerStateUseCaseProvider.get(), liveStateButtonUseCaseProvider.get(), nextButtonAvailableUseCaseProvider.get(), previousButtonAvailableUseCaseProvider.get(), forwardButtonAvailableUseCaseProvider.get(), rewindButtonAvailableUseCaseProvider.get(), getSongsForEpisodeUseCaseProvider.get(), getSongsForChannelUseCaseProvider.get(), getSongsLiveForChannelUseCaseProvider.get(), observeIsLiveUseCaseProvider.get(), observeCurrentlyPlayableSegmentsUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), observePlaylistLoadingStateUseCaseProvider.get(), playbackSpeedUseCaseProvider.get(), playerReloadPlaylistUseCaseProvider.get(), shareButtonAvailableUseCaseProvider.get(), playerTrackerUseCaseProvider.get(), eventTrackerProvider.get(), cancelSleepTimerUseCaseProvider.get(), sleepTimerStateUseCaseProvider.get(), registerPushUseCaseProvider.get(), getEpisodeUseCaseProvider.get(), observeIsCastingUseCaseProvider.get(), addReviewSignificantEventUseCaseProvider.get());
  }

  /**
   * Static entry point that gives callers a factory without naming the constructor; it does no
   * checking or resolving of its own.
   */
  public static PlayerViewModel_Factory create(
      Provider<PlayerViewModelResources> resourcesProvider,
      Provider<Function0<Long>> currentTimeProvider,
      Provider<LiveArticleUseCase> liveArticleUseCaseProvider,
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider,
      Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider,
      Provider<LiveStateButtonUseCase> liveStateButtonUseCaseProvider,
      Provider<NextButtonAvailableUseCase> nextButtonAvailableUseCaseProvider,
      Provider<PreviousButtonAvailableUseCase> previousButtonAvailableUseCaseProvider,
      Provider<ForwardButtonAvailableUseCase> forwardButtonAvailableUseCaseProvider,
      Provider<RewindButtonAvailableUseCase> rewindButtonAvailableUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider,
      Provider<GetSongsForChannelUseCase> getSongsForChannelUseCaseProvider,
      Provider<GetSongsLiveForChannelUseCase> getSongsLiveForChannelUseCaseProvider,
      Provider<ObserveIsLiveUseCase> observeIsLiveUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObservePlaylistLoadingStateUseCase> observePlaylistLoadingStateUseCaseProvider,
      Provider<PlaybackSpeedStateUseCase> playbackSpeedUseCaseProvider,
      Provider<PlayerReloadPlaylistUseCase> playerReloadPlaylistUseCaseProvider,
      Provider<ShareButtonAvailableUseCase> shareButtonAvailableUseCaseProvider,
      Provider<PlayerTrackerUseCase> playerTrackerUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider,
      Provider<SleepTimerStateUseCase> sleepTimerStateUseCaseProvider,
      Provider<RegisterPushUseCase> registerPushUseCaseProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider,
      Provider<AddReviewSignificantEventUseCase> addReviewSignificantEventUseCaseProvider) {
    // Forwards the 29 providers unchanged and in the same order to the constructor.
    return new PlayerViewModel_Factory(resourcesProvider, currentTimeProvider, liveArticleUseCaseProvider, playerProgressUseCaseProvider, playerStateUseCaseProvider, liveStateButtonUseCaseProvider, nextButtonAvailableUseCaseProvider, previousButtonAvailableUseCaseProvider, forwardButtonAvailableUseCaseProvider, rewindButtonAvailableUseCaseProvider, getSongsForEpisodeUseCaseProvider, getSongsForChannelUseCaseProvider, getSongsLiveForChannelUseCaseProvider, observeIsLiveUseCaseProvider, observeCurrentlyPlayableSegmentsUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, observePlayerProgressUseCaseProvider, observePlaylistLoadingStateUseCaseProvider, playbackSpeedUseCaseProvider, playerReloadPlaylistUseCaseProvider, shareButtonAvailableUseCaseProvider, playerTrackerUseCaseProvider, eventTrackerProvider, cancelSleepTimerUseCaseProvider, sleepTimerStateUseCaseProvider, registerPushUseCaseProvider, getEpisodeUseCaseProvider, observeIsCastingUseCaseProvider, addReviewSignificantEventUseCaseProvider);
  }

  /**
   * Builds a PlayerViewModel from dependencies that are already resolved, with no providers
   * involved; get() ends here, and code holding concrete instances can call it directly.
   */
  public static PlayerViewModel newInstance(PlayerViewModelResources resources,
      Function0<Long> currentTime, LiveArticleUseCase liveArticleUseCase,
      PlayerProgressUseCase playerProgressUseCase, ObservePlayerStateUseCase playerStateUseCase,
      LiveStateButtonUseCase liveStateButtonUseCase, NextButtonAvailableUseCase nextButtonAvailableUseCase,
      PreviousButtonAvailableUseCase previousButtonAvailableUseCase,
      ForwardButtonAvailableUseCase forwardButtonAvailableUseCase,
      RewindButtonAvailableUseCase rewindButtonAvailableUseCase,
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase,
      GetSongsForChannelUseCase getSongsForChannelUseCase,
      GetSongsLiveForChannelUseCase getSongsLiveForChannelUseCase,
      ObserveIsLiveUseCase observeIsLiveUseCase,
      ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentsUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObservePlaylistLoadingStateUseCase observePlaylistLoadingStateUseCase,
      PlaybackSpeedStateUseCase playbackSpeedUseCase,
      PlayerReloadPlaylistUseCase playerReloadPlaylistUseCase,
      ShareButtonAvailableUseCase shareButtonAvailableUseCase,
      PlayerTrackerUseCase playerTrackerUseCase, EventTracker eventTracker,
      CancelSleepTimerUseCase cancelSleepTimerUseCase, SleepTimerStateUseCase sleepTimerStateUseCase,
      RegisterPushUseCase registerPushUseCase, GetEpisodeUseCase getEpisodeUseCase,
      ObserveIsCastingUseCase observeIsCastingUseCase,
      AddReviewSignificantEventUseCase addReviewSignificantEventUseCase) {
    // The argument order must match PlayerViewModel's constructor parameters; currentTime is
    // passed on as the Function0 itself and is not invoked here, so this code reads no time value.
    return new PlayerViewModel(resources, currentTime, liveArticleUseCase, playerProgressUseCase, playerStateUseCase, liveStateButtonUseCase, nextButtonAvailableUseCase, previousButtonAvailableUseCase, forwardButtonAvailableUseCase, rewindButtonAvailableUseCase, getSongsForEpisodeUseCase, getSongsForChannelUseCase, getSongsLiveForChannelUseCase, observeIsLiveUseCase, observeCurrentlyPlayableSegmentsUseCase, observeCurrentPlayableSegmentUseCase, observePlayerProgressUseCase, observePlaylistLoadingStateUseCase, playbackSpeedUseCase, playerReloadPlaylistUseCase, shareButtonAvailableUseCase, playerTrackerUseCase, eventTracker, cancelSleepTimerUseCase, sleepTimerStateUseCase, registerPushUseCase, getEpisodeUseCase, observeIsCastingUseCase, addReviewSignificantEventUseCase);
  }
}
