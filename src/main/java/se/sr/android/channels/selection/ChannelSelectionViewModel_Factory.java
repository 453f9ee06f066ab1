/*
 * Builds ChannelSelectionViewModel from six providers: the SavedStateHandle,
 * ChannelSelectionTracker and four channel use cases. create() only stores the providers. get()
 * resolves them and hands the results to newInstance(), which calls the constructor directly.
 */
package se.sr.android.channels.selection;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import se.sr.domain.usecases.channel.GetAllAlarmChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllLocalChannelsUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.channel.SaveP4ChannelUseCase;

public final class ChannelSelectionViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider channelSelectionTrackerProvider;

  private final Provider getAllLocalChannelsUseCaseProvider;

  private final Provider getAllAlarmChannelsUseCaseProvider;

  private final Provider getSavedP4ChannelIdUseCaseProvider;

  private final Provider saveP4ChannelUseCaseProvider;

  /**
   * Parameter order is the contract with create() and get(); all six share the type Provider, so a
   * reorder still compiles.
   */
  public ChannelSelectionViewModel_Factory(Provider savedStateHandleProvider,
      Provider channelSelectionTrackerProvider,
      Provider getAllLocalChannelsUseCaseProvider,
      Provider getAllAlarmChannelsUseCaseProvider,
      Provider getSavedP4ChannelIdUseCaseProvider,
      Provider saveP4ChannelUseCaseProvider) {
    // The fields are final and set once, so a factory keeps serving the same six providers for its
    // whole life.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.channelSelectionTrackerProvider = channelSelectionTrackerProvider;
    this.getAllLocalChannelsUseCaseProvider = getAllLocalChannelsUseCaseProvider;
    this.getAllAlarmChannelsUseCaseProvider = getAllAlarmChannelsUseCaseProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
    this.saveP4ChannelUseCaseProvider = saveP4ChannelUseCaseProvider;
  }

  @Override
  public ChannelSelectionViewModel get() {
    // Every provider is asked again on each call, in constructor order, so each get() builds a
    // separate view model. A provider returning the wrong type fails its cast with
    // ClassCastException, and the providers after it are not reached.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ChannelSelectionTracker) channelSelectionTrackerProvider.get(), (GetAllLocalChannelsUseCase) getAllLocalChannelsUseCaseProvider.get(), (GetAllAlarmChannelsUseCase) getAllAlarmChannelsUseCaseProvider.get(), (GetSavedP4ChannelIdUseCase) getSavedP4ChannelIdUseCaseProvider.get(), (SaveP4ChannelUseCase) saveP4ChannelUseCaseProvider.get());
  }

  public static ChannelSelectionViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider channelSelectionTrackerProvider,
      Provider getAllLocalChannelsUseCaseProvider,
      Provider getAllAlarmChannelsUseCaseProvider,
      Provider getSavedP4ChannelIdUseCaseProvider,
      Provider saveP4ChannelUseCaseProvider) {
    // Nothing is resolved here; all lookups wait until get() runs.
    return new ChannelSelectionViewModel_Factory(savedStateHandleProvider, channelSelectionTrackerProvider, getAllLocalChannelsUseCaseProvider, getAllAlarmChannelsUseCaseProvider, getSavedP4ChannelIdUseCaseProvider, saveP4ChannelUseCaseProvider);
  }

  /**
   * Takes the six dependencies ready-made, for callers that build the view model without
   * providers. The argument order matches the constructor's.
   */
  public static ChannelSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      ChannelSelectionTracker channelSelectionTracker,
      GetAllLocalChannelsUseCase getAllLocalChannelsUseCase,
      GetAllAlarmChannelsUseCase getAllAlarmChannelsUseCase,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase,
      SaveP4ChannelUseCase saveP4ChannelUseCase) {
    return new ChannelSelectionViewModel(savedStateHandle, channelSelectionTracker, getAllLocalChannelsUseCase, getAllAlarmChannelsUseCase, getSavedP4ChannelIdUseCase, saveP4ChannelUseCase);
  }
}
