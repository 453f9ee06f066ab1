/*
 * Builds MusicPlaylistViewModel for Dagger. get fetches a GetSongsForEpisodeUseCase from the
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package se.sr.android.musicplaylist;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;

public final class MusicPlaylistViewModel_Factory implements Factory<MusicPlaylistViewModel> {
  private final Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider;

  public MusicPlaylistViewModel_Factory(
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider) {
    this.getSongsForEpisodeUseCaseProvider = getSongsForEpisodeUseCaseProvider;
  }

  @Override
  public MusicPlaylistViewModel get() {
    // Each call returns a new view model. Whether the use case is shared across calls depends on
    // the provider.
    return newInstance(getSongsForEpisodeUseCaseProvider.get());
  }

  public static MusicPlaylistViewModel_Factory create(
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider) {
    return new MusicPlaylistViewModel_Factory(getSongsForEpisodeUseCaseProvider);
  }

  public static MusicPlaylistViewModel newInstance(
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
    return new MusicPlaylistViewModel(getSongsForEpisodeUseCase);
  }
}
