/*
 * Supplies the PlaylistLoader bound by PlaylistLoaderModule rather than by a constructor, so
 * callers see only the PlaylistLoader type. get reads a GetPlaylistUseCase from its provider and
 * passes it to the static createLoader, which calls createLoader on the module's INSTANCE. If the
 * module returns null, a NullPointerException is thrown here instead of null entering the graph.
 */
package se.sr.repo.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.usecases.GetPlaylistUseCase;

import javax.inject.Provider;

public final class PlaylistLoaderModule_CreateLoaderFactory implements Factory<PlaylistLoader> {
  private final Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider;

  public PlaylistLoaderModule_CreateLoaderFactory(
      Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider) {
    this.getPlaylistUseCaseProvider = getPlaylistUseCaseProvider;
  }

  @Override
  public PlaylistLoader get() {
    return createLoader(getPlaylistUseCaseProvider.get());
  }

  public static PlaylistLoaderModule_CreateLoaderFactory create(
      Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider) {
    return new PlaylistLoaderModule_CreateLoaderFactory(getPlaylistUseCaseProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, and every construction path
   * passes through here.
   */
  public static PlaylistLoader createLoader(GetPlaylistUseCase getPlaylistUseCase) {
    return Preconditions.checkNotNullFromProvides(PlaylistLoaderModule.INSTANCE.createLoader(getPlaylistUseCase));
  }
}
