/*
 * Builds a GetStoryCollectionViewUseCase around a StoryRepository. get takes the repository from
 * repositoryProvider on each call, while newInstance constructs the use case from a repository
 * passed in directly.
 */
package se.sr.android.usecases;

import dagger.internal.Factory;

import se.sr.android.repository.StoryRepository;

import javax.inject.Provider;

public final class GetStoryCollectionViewUseCase_Factory implements Factory<GetStoryCollectionViewUseCase> {
  private final Provider<StoryRepository> repositoryProvider;

  public GetStoryCollectionViewUseCase_Factory(Provider<StoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoryCollectionViewUseCase get() {
    // No instance is kept, so each call yields a distinct use case. Repository reuse rests
    // entirely on what repositoryProvider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetStoryCollectionViewUseCase_Factory create(
      Provider<StoryRepository> repositoryProvider) {
    return new GetStoryCollectionViewUseCase_Factory(repositoryProvider);
  }

  public static GetStoryCollectionViewUseCase newInstance(StoryRepository repository) {
    return new GetStoryCollectionViewUseCase(repository);
  }
}
