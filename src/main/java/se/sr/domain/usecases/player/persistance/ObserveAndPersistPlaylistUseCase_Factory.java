/*
 * Supplies ObserveAndPersistPlaylistUseCase to Dagger from providers for the current-playlist
 * observer, the current-playlist-item observer and SavePlaylistUseCase. The constructor or create
 * stores the providers unchanged, and they are resolved only inside get, once per provider per
 * call. newInstance then passes the three instances to the use case constructor in that fixed
 * order.
 */
package se.sr.domain.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;

public final class ObserveAndPersistPlaylistUseCase_Factory implements Factory<ObserveAndPersistPlaylistUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<SavePlaylistUseCase> savePlaylistUseCaseProvider;

  public ObserveAndPersistPlaylistUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<SavePlaylistUseCase> savePlaylistUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.savePlaylistUseCaseProvider = savePlaylistUseCaseProvider;
  }

  @Override
  public ObserveAndPersistPlaylistUseCase get() {
    // Providers are queried in the order playlist observer, item observer, saver, and again on
    // every call, so whether two results share dependencies is decided by the providers, not here.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), savePlaylistUseCaseProvider.get());
  }

  public static ObserveAndPersistPlaylistUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<SavePlaylistUseCase> savePlaylistUseCaseProvider) {
    return new ObserveAndPersistPlaylistUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, savePlaylistUseCaseProvider);
  }

  /**
   * Takes ready instances and performs no checks, so a null argument reaches the use case
   * constructor unchanged.
   */
  public static ObserveAndPersistPlaylistUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      SavePlaylistUseCase savePlaylistUseCase) {
    return new ObserveAndPersistPlaylistUseCase(observeCurrentPlaylistUseCase, observeCurrentPlaylistItemUseCase, savePlaylistUseCase);
  }
}
