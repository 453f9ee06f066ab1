/*
 * Supplies PlaylistRepositoryImpl instances to Dagger: each get asks the stored Provider for an
 * AppApi and hands it to the constructor through newInstance, so every call builds a new
 * repository.
 */
package se.sr.repo.appapi.playlist;

import dagger.internal.Factory;

import se.sr.repo.api.AppApi;

import javax.inject.Provider;

public final class PlaylistRepositoryImpl_Factory implements Factory<PlaylistRepositoryImpl> {
  private final Provider<AppApi> apiClientProvider;

  public PlaylistRepositoryImpl_Factory(Provider<AppApi> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PlaylistRepositoryImpl get() {
    return newInstance(apiClientProvider.get());
  }

  public static PlaylistRepositoryImpl_Factory create(Provider<AppApi> apiClientProvider) {
    return new PlaylistRepositoryImpl_Factory(apiClientProvider);
  }

  /**
   * Takes the AppApi itself rather than a provider, so it can build a repository without Dagger.
   */
  public static PlaylistRepositoryImpl newInstance(AppApi apiClient) {
    return new PlaylistRepositoryImpl(apiClient);
  }
}
