/*
 * Builds PlaylistLoaderImpl from a GetPlaylistUseCase supplied by a provider. get reads the
 * provider and calls newInstance, which invokes the constructor; create only wraps the provider.
 * No null check is applied to the result, since a constructor cannot return null.
 */
package se.sr.repo.player;

import dagger.internal.Factory;

import se.sr.android.usecases.GetPlaylistUseCase;

import javax.inject.Provider;

public final class PlaylistLoaderImpl_Factory implements Factory<PlaylistLoaderImpl> {
  private final Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider;

  public PlaylistLoaderImpl_Factory(Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider) {
    this.getPlaylistUseCaseProvider = getPlaylistUseCaseProvider;
  }

  public static PlaylistLoaderImpl_Factory create(
      Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider) {
    return new PlaylistLoaderImpl_Factory(getPlaylistUseCaseProvider);
  }

  public static PlaylistLoaderImpl newInstance(GetPlaylistUseCase getPlaylistUseCase) {
    return new PlaylistLoaderImpl(getPlaylistUseCase);
  }

  @Override
  public PlaylistLoaderImpl get() {
    return newInstance(getPlaylistUseCaseProvider.get());
  }
}
