/*
 * Supplies a PlaylistRepository whose only dependency is an AppApi, which is passed to
 * NewsRepositoryModule.INSTANCE.createPlaylistRepository.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.PlaylistRepository;
import se.sr.repo.api.AppApi;

import javax.inject.Provider;

public final class NewsRepositoryModule_CreatePlaylistRepositoryFactory implements Factory<PlaylistRepository> {
  private final Provider<AppApi> apiProvider;

  public NewsRepositoryModule_CreatePlaylistRepositoryFactory(Provider<AppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlaylistRepository get() {
    // The AppApi is fetched from its provider on every call, not once at construction.
    return createPlaylistRepository(apiProvider.get());
  }

  public static NewsRepositoryModule_CreatePlaylistRepositoryFactory create(
      Provider<AppApi> apiProvider) {
    return new NewsRepositoryModule_CreatePlaylistRepositoryFactory(apiProvider);
  }

  public static PlaylistRepository createPlaylistRepository(AppApi api) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createPlaylistRepository(api));
  }
}
