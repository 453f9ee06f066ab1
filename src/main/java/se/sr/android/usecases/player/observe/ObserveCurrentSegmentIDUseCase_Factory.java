/*
 * Builds ObserveCurrentSegmentIDUseCase for Dagger from providers of the current playlist item
 * observer, the player progress observer and TableauUseCase. create stores the three providers,
 * and get draws one instance from each in that order. newInstance then passes them to the
 * constructor. No state beyond the provider references is kept, so get may be called any number of
 * times on one factory.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.tableau.TableauUseCase;

public final class ObserveCurrentSegmentIDUseCase_Factory implements Factory<ObserveCurrentSegmentIDUseCase> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<TableauUseCase> tableauUseCaseProvider;

  public ObserveCurrentSegmentIDUseCase_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<TableauUseCase> tableauUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.tableauUseCaseProvider = tableauUseCaseProvider;
  }

  @Override
  public ObserveCurrentSegmentIDUseCase get() {
    // The three arguments follow the constructor's parameter order: playlist item observer,
    // progress observer, then the tableau use case. The three types differ, so putting them in
    // another order here without changing the constructor would not compile.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), tableauUseCaseProvider.get());
  }

  public static ObserveCurrentSegmentIDUseCase_Factory create(Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<TableauUseCase> tableauUseCaseProvider) {
    return new ObserveCurrentSegmentIDUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, tableauUseCaseProvider);
  }

  public static ObserveCurrentSegmentIDUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase, TableauUseCase tableauUseCase) {
    return new ObserveCurrentSegmentIDUseCase(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, tableauUseCase);
  }
}
