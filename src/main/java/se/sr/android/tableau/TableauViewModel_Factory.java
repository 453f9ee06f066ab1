package se.sr.android.tableau;

import F3.a_2;

import Y2.b_2;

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
public final class TableauViewModel_Factory implements b_2 {
  // Fields are only read in get(), so each dependency, SavedStateHandle included, is resolved on
  // every call.
  private final a_2 getChannelUseCaseProvider;

  private final a_2 getTableauForSingleDayChannelUseCaseProvider;

  private final a_2 tableauTrackerProvider;

  private final a_2 playPlaylistUseCaseProvider;

  private final a_2 observeCurrentPlaylistItemUseCaseProvider;

  private final a_2 observePlayerStateUseCaseProvider;

  private final a_2 savedStateHandleProvider;

  public TableauViewModel_Factory(a_2 getChannelUseCaseProvider,
      a_2 getTableauForSingleDayChannelUseCaseProvider,
      a_2 tableauTrackerProvider,
      a_2 playPlaylistUseCaseProvider,
      a_2 observeCurrentPlaylistItemUseCaseProvider,
      a_2 observePlayerStateUseCaseProvider,
      a_2 savedStateHandleProvider) {
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.getTableauForSingleDayChannelUseCaseProvider = getTableauForSingleDayChannelUseCaseProvider;
    this.tableauTrackerProvider = tableauTrackerProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TableauViewModel get() {
    // Resolves all seven fields in constructor order, including SavedStateHandle, and casts each
    // result. A wrong type fails here with ClassCastException. Every call returns a new
    // TableauViewModel.
    return newInstance((GetChannelUseCase) getChannelUseCaseProvider.get(), (GetTableauForSingleDayChannelUseCase) getTableauForSingleDayChannelUseCaseProvider.get(), (TableauTracker) tableauTrackerProvider.get(), (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get(), (ObserveCurrentPlaylistItemUseCase) observeCurrentPlaylistItemUseCaseProvider.get(), (ObservePlayerStateUseCase) observePlayerStateUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  // Same as the constructor. The seven arguments share one type, so a swapped order would still
  // compile but wire the wrong dependency.
  public static TableauViewModel_Factory create(a_2 getChannelUseCaseProvider,
      a_2 getTableauForSingleDayChannelUseCaseProvider,
      a_2 tableauTrackerProvider,
      a_2 playPlaylistUseCaseProvider,
      a_2 observeCurrentPlaylistItemUseCaseProvider,
      a_2 observePlayerStateUseCaseProvider,
      a_2 savedStateHandleProvider) {
    return new TableauViewModel_Factory(getChannelUseCaseProvider, getTableauForSingleDayChannelUseCaseProvider, tableauTrackerProvider, playPlaylistUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, savedStateHandleProvider);
  }

  // Builds the view model from dependencies that are already resolved, without using any field.
  // The order matches the TableauViewModel constructor.
  public static TableauViewModel newInstance(GetChannelUseCase getChannelUseCase,
      GetTableauForSingleDayChannelUseCase getTableauForSingleDayChannelUseCase,
      TableauTracker tableauTracker, PlayPlaylistUseCase playPlaylistUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase, SavedStateHandle savedStateHandle) {
    return new TableauViewModel(getChannelUseCase, getTableauForSingleDayChannelUseCase, tableauTracker, playPlaylistUseCase, observeCurrentPlaylistItemUseCase, observePlayerStateUseCase, savedStateHandle);
  }
}
