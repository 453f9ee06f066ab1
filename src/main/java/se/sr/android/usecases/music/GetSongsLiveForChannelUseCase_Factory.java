/*
 * Produces GetSongsLiveForChannelUseCase objects for Dagger from a provider of the music
 * repository. create wraps the provider in a factory, and each get resolves a repository and
 * builds a use case through newInstance.
 */
package se.sr.android.usecases.music;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.MusicRepository;

public final class GetSongsLiveForChannelUseCase_Factory implements Factory<GetSongsLiveForChannelUseCase> {
  private final Provider<MusicRepository> musicRepositoryProvider;

  public GetSongsLiveForChannelUseCase_Factory(Provider<MusicRepository> musicRepositoryProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  @Override
  public GetSongsLiveForChannelUseCase get() {
    // No instance is cached here, so two get calls give two distinct use case objects.
    return newInstance(musicRepositoryProvider.get());
  }

  public static GetSongsLiveForChannelUseCase_Factory create(
      Provider<MusicRepository> musicRepositoryProvider) {
    return new GetSongsLiveForChannelUseCase_Factory(musicRepositoryProvider);
  }

  public static GetSongsLiveForChannelUseCase newInstance(MusicRepository musicRepository) {
    return new GetSongsLiveForChannelUseCase(musicRepository);
  }
}
