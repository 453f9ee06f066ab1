/*
 * Supplies a StoryRepository built from a single AppApi through
 * NewsRepositoryModule.INSTANCE.createStoryRepository.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.StoryRepository;
import se.sr.repo.api.AppApi;

import javax.inject.Provider;

public final class NewsRepositoryModule_CreateStoryRepositoryFactory implements Factory<StoryRepository> {
  private final Provider<AppApi> apiProvider;

  public NewsRepositoryModule_CreateStoryRepositoryFactory(Provider<AppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StoryRepository get() {
    // The AppApi provider is asked again each time get() runs.
    return createStoryRepository(apiProvider.get());
  }

  public static NewsRepositoryModule_CreateStoryRepositoryFactory create(
      Provider<AppApi> apiProvider) {
    return new NewsRepositoryModule_CreateStoryRepositoryFactory(apiProvider);
  }

  public static StoryRepository createStoryRepository(AppApi api) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createStoryRepository(api));
  }
}
