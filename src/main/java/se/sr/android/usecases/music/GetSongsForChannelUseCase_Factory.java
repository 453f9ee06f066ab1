/*
 * Supplies GetSongsForChannelUseCase objects through Dagger's Factory interface by wrapping a
 * provider of the music repository. create builds the factory, and get resolves the repository and
 * hands it to newInstance.
 */
package se.sr.android.usecases.music;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.MusicRepository;

public final class GetSongsForChannelUseCase_Factory implements Factory<GetSongsForChannelUseCase> {
  private final Provider<MusicRepository> musicRepositoryProvider;

  public GetSongsForChannelUseCase_Factory(Provider<MusicRepository> musicRepositoryProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  @Override
  public GetSongsForChannelUseCase get() {
    // Asks the provider for a repository on every call, so each call returns a new use case.
    return newInstance(musicRepositoryProvider.get());
  }

  public static GetSongsForChannelUseCase_Factory create(Provider<MusicRepository> musicRepositoryProvider) {
    return new GetSongsForChannelUseCase_Factory(musicRepositoryProvider);
  }

  public static GetSongsForChannelUseCase newInstance(MusicRepository musicRepository) {
    return new GetSongsForChannelUseCase(musicRepository);
  }
}
