/*
 * Supplies ProgramCollectionRepositoryImpl instances to Dagger: each get asks the stored Provider
 * for an AppApi and passes it to newInstance, which calls the constructor, so every call yields a
 * new repository.
 */
package se.sr.repo.appapi.program;

import dagger.internal.Factory;

import se.sr.repo.api.AppApi;

import javax.inject.Provider;

public final class ProgramCollectionRepositoryImpl_Factory implements Factory<ProgramCollectionRepositoryImpl> {
  private final Provider<AppApi> apiClientProvider;

  public ProgramCollectionRepositoryImpl_Factory(Provider<AppApi> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ProgramCollectionRepositoryImpl get() {
    return newInstance(apiClientProvider.get());
  }

  /**
   * Only wraps the provider; no AppApi is requested until get runs.
   */
  public static ProgramCollectionRepositoryImpl_Factory create(
      Provider<AppApi> apiClientProvider) {
    return new ProgramCollectionRepositoryImpl_Factory(apiClientProvider);
  }

  public static ProgramCollectionRepositoryImpl newInstance(AppApi apiClient) {
    return new ProgramCollectionRepositoryImpl(apiClient);
  }
}
