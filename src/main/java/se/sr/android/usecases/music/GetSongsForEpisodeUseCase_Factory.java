/*
 * Lets Dagger obtain GetSongsForEpisodeUseCase instances. The factory keeps a music repository
 * provider, and get pulls a repository from it and passes it to newInstance, which calls the use
 * case constructor.
 */
package se.sr.android.usecases.music;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.MusicRepository;

public final class GetSongsForEpisodeUseCase_Factory implements Factory<GetSongsForEpisodeUseCase> {
  private final Provider<MusicRepository> musicRepositoryProvider;

  public GetSongsForEpisodeUseCase_Factory(Provider<MusicRepository> musicRepositoryProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  @Override
  public GetSongsForEpisodeUseCase get() {
    return newInstance(musicRepositoryProvider.get());
  }

  public static GetSongsForEpisodeUseCase_Factory create(
      Provider<MusicRepository> musicRepositoryProvider) {
    return new GetSongsForEpisodeUseCase_Factory(musicRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so callers outside the provider path can build the use
   * case directly.
   */
  public static GetSongsForEpisodeUseCase newInstance(MusicRepository musicRepository) {
    return new GetSongsForEpisodeUseCase(musicRepository);
  }
}
