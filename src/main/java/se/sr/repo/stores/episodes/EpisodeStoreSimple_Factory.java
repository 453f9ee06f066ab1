/*
 * Builds EpisodeStoreSimple objects whose only dependency is an ApiModule: get() resolves the
 * provider and newInstance calls the constructor.
 */
package se.sr.repo.stores.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.api.ApiModule;

public final class EpisodeStoreSimple_Factory implements Factory<EpisodeStoreSimple> {
  private final Provider<ApiModule> apiModuleProvider;

  public EpisodeStoreSimple_Factory(Provider<ApiModule> apiModuleProvider) {
    this.apiModuleProvider = apiModuleProvider;
  }

  @Override
  public EpisodeStoreSimple get() {
    return newInstance(apiModuleProvider.get());
  }

  public static EpisodeStoreSimple_Factory create(Provider<ApiModule> apiModuleProvider) {
    return new EpisodeStoreSimple_Factory(apiModuleProvider);
  }

  /**
   * Gives callers that already hold an ApiModule a direct way to construct the store, with no
   * Provider involved.
   */
  public static EpisodeStoreSimple newInstance(ApiModule apiModule) {
    return new EpisodeStoreSimple(apiModule);
  }
}
