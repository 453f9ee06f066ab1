/*
 * Builds TableauViewModel instances from seven providers: five use cases, a TableauTracker and a
 * SavedStateHandle. The constructor or create only stores the providers. Each get call reads one
 * value from each provider, casts it, and passes the seven values in parameter order to
 * newInstance, which calls the view model constructor. Since the providers are raw, a provider
 * that yields the wrong type surfaces as a ClassCastException only at get time.
 */
package se.sr.android.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.tableau.GetTableauForSingleDayChannelUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TableauViewModel_Factory implements Factory {
  private final Provider getChannelUseCaseProvider;

  private final Provider getTableauForSingleDayChannelUseCaseProvider;

  private final Provider tableauTrackerProvider;

  private final Provider playPlaylistUseCaseProvider;

  private final Provider observeCurrentPlaylistItemUseCaseProvider;

  private final Provider observePlayerStateUseCaseProvider;

  // The saved state handle is resolved on each call like the other dependencies. Each view model
  // built by get receives whatever handle this provider returns at that moment.
  private final Provider savedStateHandleProvider;

  public TableauViewModel_Factory(Provider getChannelUseCaseProvider,
      Provider getTableauForSingleDayChannelUseCaseProvider,
      Provider tableauTrackerProvider,
      Provider playPlaylistUseCaseProvider,
      Provider observeCurrentPlaylistItemUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.getTableauForSingleDayChannelUseCaseProvider = getTableauForSingleDayChannelUseCaseProvider;
    this.tableauTrackerProvider = tableauTrackerProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Creates a fresh view model on each call. Arguments are evaluated left to right, so the
  // providers are queried in field order, from the channel use case to the saved state handle.
  @Override
  public TableauViewModel get() {
    return newInstance((GetChannelUseCase) getChannelUseCaseProvider.get(), (GetTableauForSingleDayChannelUseCase) getTableauForSingleDayChannelUseCaseProvider.get(), (TableauTracker) tableauTrackerProvider.get(), (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get(), (ObserveCurrentPlaylistItemUseCase) observeCurrentPlaylistItemUseCaseProvider.get(), (ObservePlayerStateUseCase) observePlayerStateUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  // Equivalent to the constructor: none of the providers is called until get.
  public static TableauViewModel_Factory create(Provider getChannelUseCaseProvider,
      Provider getTableauForSingleDayChannelUseCaseProvider,
      Provider tableauTrackerProvider,
      Provider playPlaylistUseCaseProvider,
      Provider observeCurrentPlaylistItemUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new TableauViewModel_Factory(getChannelUseCaseProvider, getTableauForSingleDayChannelUseCaseProvider, tableauTrackerProvider, playPlaylistUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, savedStateHandleProvider);
  }

  // get ends here with already-resolved values. Callers holding the seven dependencies can call it
  // directly.
  public static TableauViewModel newInstance(GetChannelUseCase getChannelUseCase,
      GetTableauForSingleDayChannelUseCase getTableauForSingleDayChannelUseCase,
      TableauTracker tableauTracker, PlayPlaylistUseCase playPlaylistUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase, SavedStateHandle savedStateHandle) {
    return new TableauViewModel(getChannelUseCase, getTableauForSingleDayChannelUseCase, tableauTracker, playPlaylistUseCase, observeCurrentPlaylistItemUseCase, observePlayerStateUseCase, savedStateHandle);
  }
}
