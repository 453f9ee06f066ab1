/*
 * Assembles a SleepTimerDialogViewModel from six dependencies. These are three child view models
 * for the set, cancel and end-of-episode timer actions, the dismiss-event LiveData, an
 * EventTracker and a build-config provider. The providers are stored at construction and read only
 * inside get, which pulls one value from each and forwards them in position to newInstance. No
 * result is cached, so each get creates a new view model. The child view models and the LiveData
 * are new or shared only as their own providers decide.
 */
package se.sr.android.player.dialogs;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.MutableLiveData;

import se.sr.android.event.Event;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.tracker.model.EventTracker;

public final class SleepTimerDialogViewModel_Factory implements Factory<SleepTimerDialogViewModel> {
  private final Provider<SetSleepTimerViewModel> setSleepTimerViewModelProvider;

  private final Provider<CancelSleepTimerViewModel> cancelSleepTimerViewModelProvider;

  private final Provider<EndOfEpisodeSleepTimerViewModel> endOfEpisodeSleepTimerViewModelProvider;

  /**
   * Has the same MutableLiveData<Event<Boolean>> type that
   * SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory produces.
   */
  private final Provider<MutableLiveData<Event<Boolean>>> mutableDismissEventProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public SleepTimerDialogViewModel_Factory(
      Provider<SetSleepTimerViewModel> setSleepTimerViewModelProvider,
      Provider<CancelSleepTimerViewModel> cancelSleepTimerViewModelProvider,
      Provider<EndOfEpisodeSleepTimerViewModel> endOfEpisodeSleepTimerViewModelProvider,
      Provider<MutableLiveData<Event<Boolean>>> mutableDismissEventProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.setSleepTimerViewModelProvider = setSleepTimerViewModelProvider;
    this.cancelSleepTimerViewModelProvider = cancelSleepTimerViewModelProvider;
    this.endOfEpisodeSleepTimerViewModelProvider = endOfEpisodeSleepTimerViewModelProvider;
    this.mutableDismissEventProvider = mutableDismissEventProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SleepTimerDialogViewModel get() {
    // The six providers are called in constructor-parameter order. The three child view model
    // providers may build objects themselves, and a failure in any of them stops the build before
    // the dialog view model exists.
    return newInstance(setSleepTimerViewModelProvider.get(), cancelSleepTimerViewModelProvider.get(), endOfEpisodeSleepTimerViewModelProvider.get(), mutableDismissEventProvider.get(), eventTrackerProvider.get(), buildConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor. It wraps the six providers without calling any of them.
   */
  public static SleepTimerDialogViewModel_Factory create(
      Provider<SetSleepTimerViewModel> setSleepTimerViewModelProvider,
      Provider<CancelSleepTimerViewModel> cancelSleepTimerViewModelProvider,
      Provider<EndOfEpisodeSleepTimerViewModel> endOfEpisodeSleepTimerViewModelProvider,
      Provider<MutableLiveData<Event<Boolean>>> mutableDismissEventProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new SleepTimerDialogViewModel_Factory(setSleepTimerViewModelProvider, cancelSleepTimerViewModelProvider, endOfEpisodeSleepTimerViewModelProvider, mutableDismissEventProvider, eventTrackerProvider, buildConfigProvider);
  }

  /**
   * Parameter order mirrors the SleepTimerDialogViewModel constructor exactly. All six arguments
   * pass through unchanged with no null checks, so callers outside the graph must supply every
   * one.
   */
  public static SleepTimerDialogViewModel newInstance(
      SetSleepTimerViewModel setSleepTimerViewModel,
      CancelSleepTimerViewModel cancelSleepTimerViewModel,
      EndOfEpisodeSleepTimerViewModel endOfEpisodeSleepTimerViewModel,
      MutableLiveData<Event<Boolean>> mutableDismissEvent, EventTracker eventTracker,
      IBuildConfigProvider buildConfig) {
    return new SleepTimerDialogViewModel(setSleepTimerViewModel, cancelSleepTimerViewModel, endOfEpisodeSleepTimerViewModel, mutableDismissEvent, eventTracker, buildConfig);
  }
}
