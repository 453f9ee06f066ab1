package se.sr.repo.player;

import sc.b_2;
import sc.d_2;

import se.sr.android.usecases.GetPlaylistUseCase;

import yd.a_2;

/**
 * Exposes PlaylistLoaderModule.createLoader as a provider of the PlaylistLoader interface.
 */
public final class PlaylistLoaderModule_CreateLoaderFactory implements b_2<PlaylistLoader> {
  private final a_2<GetPlaylistUseCase> getPlaylistUseCaseProvider;

  public PlaylistLoaderModule_CreateLoaderFactory(
      a_2<GetPlaylistUseCase> getPlaylistUseCaseProvider) {
    this.getPlaylistUseCaseProvider = getPlaylistUseCaseProvider;
  }

  @Override
  public PlaylistLoader get() {
    return createLoader(getPlaylistUseCaseProvider.get());
  }

  public static PlaylistLoaderModule_CreateLoaderFactory create(
      a_2<GetPlaylistUseCase> getPlaylistUseCaseProvider) {
    return new PlaylistLoaderModule_CreateLoaderFactory(getPlaylistUseCaseProvider);
  }

  /**
   * The module's result goes through d_2.d before it is returned, and every construction path
   * passes through here.
   */
  public static PlaylistLoader createLoader(GetPlaylistUseCase getPlaylistUseCase) {
    return d_2.d(PlaylistLoaderModule.INSTANCE.createLoader(getPlaylistUseCase));
  }
}
