/*
 * Supplies StoryRepositoryImpl instances to Dagger: get fetches an AppApi from the stored Provider
 * on each call and passes it to newInstance, which builds a new repository.
 */
package se.sr.repo.appapi.story;

import dagger.internal.Factory;

import se.sr.repo.api.AppApi;

import javax.inject.Provider;

public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  private final Provider<AppApi> apiClientProvider;

  public StoryRepositoryImpl_Factory(Provider<AppApi> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    return newInstance(apiClientProvider.get());
  }

  public static StoryRepositoryImpl_Factory create(Provider<AppApi> apiClientProvider) {
    return new StoryRepositoryImpl_Factory(apiClientProvider);
  }

  /**
   * Takes the AppApi itself, so the caller decides where that client comes from.
   */
  public static StoryRepositoryImpl newInstance(AppApi apiClient) {
    return new StoryRepositoryImpl(apiClient);
  }
}
