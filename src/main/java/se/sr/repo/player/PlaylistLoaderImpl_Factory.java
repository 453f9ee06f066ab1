package se.sr.repo.player;

import sc.b_2;

import se.sr.android.usecases.GetPlaylistUseCase;

import yd.a_2;

/**
 * Builds the concrete PlaylistLoaderImpl; the module factory below yields the PlaylistLoader
 * interface instead.
 */
public final class PlaylistLoaderImpl_Factory implements b_2<PlaylistLoaderImpl> {
  private final a_2<GetPlaylistUseCase> getPlaylistUseCaseProvider;

  public PlaylistLoaderImpl_Factory(a_2<GetPlaylistUseCase> getPlaylistUseCaseProvider) {
    this.getPlaylistUseCaseProvider = getPlaylistUseCaseProvider;
  }

  public static PlaylistLoaderImpl_Factory create(
      a_2<GetPlaylistUseCase> getPlaylistUseCaseProvider) {
    return new PlaylistLoaderImpl_Factory(getPlaylistUseCaseProvider);
  }

  /**
   * Direct construction path used by get().
   */
  public static PlaylistLoaderImpl newInstance(GetPlaylistUseCase getPlaylistUseCase) {
    return new PlaylistLoaderImpl(getPlaylistUseCase);
  }

  @Override
  public PlaylistLoaderImpl get() {
    // The use case provider is read once per call and a new loader is built every time.
    return newInstance(getPlaylistUseCaseProvider.get());
  }
}
