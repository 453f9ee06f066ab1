/*
 * Dagger factory for PlayEpisodesUseCase, taking the same two Providers as the single-episode
 * factory beside it.
 */
package se.sr.android.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repo.room.AppDatabase;

public final class PlayEpisodesUseCase_Factory implements Factory {
  private final Provider playPlaylistUseCaseProvider;

  private final Provider appDatabaseProvider;

  public PlayEpisodesUseCase_Factory(Provider playPlaylistUseCaseProvider,
      Provider appDatabaseProvider) {
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlayEpisodesUseCase get() {
    // Queries both Providers and builds a fresh PlayEpisodesUseCase on every call. A Provider that
    // yields the wrong type fails here at the cast.
    return newInstance((PlayPlaylistUseCase) playPlaylistUseCaseProvider.get(),
        (AppDatabase) appDatabaseProvider.get());
  }

  public static PlayEpisodesUseCase_Factory create(
      Provider playPlaylistUseCaseProvider,
      Provider appDatabaseProvider) {
    return new PlayEpisodesUseCase_Factory(playPlaylistUseCaseProvider, appDatabaseProvider);
  }

  /**
   * Direct constructor path shared by get and by any caller that already holds both dependencies.
   */
  public static PlayEpisodesUseCase newInstance(PlayPlaylistUseCase playPlaylistUseCase,
      AppDatabase appDatabase) {
    return new PlayEpisodesUseCase(playPlaylistUseCase, appDatabase);
  }
}
