/*
 * Builds a GetStoryDetailViewUseCase from a StoryRepository. get pulls the repository from its
 * provider on each call, and newInstance constructs one directly from a given repository.
 */
package se.sr.android.usecases;

import dagger.internal.Factory;

import se.sr.android.repository.StoryRepository;

import javax.inject.Provider;

public final class GetStoryDetailViewUseCase_Factory implements Factory<GetStoryDetailViewUseCase> {
  private final Provider<StoryRepository> repositoryProvider;

  public GetStoryDetailViewUseCase_Factory(Provider<StoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoryDetailViewUseCase get() {
    // Each call creates a fresh use case. Any sharing of the repository is decided by
    // repositoryProvider.
    return newInstance(repositoryProvider.get());
  }

  public static GetStoryDetailViewUseCase_Factory create(
      Provider<StoryRepository> repositoryProvider) {
    return new GetStoryDetailViewUseCase_Factory(repositoryProvider);
  }

  public static GetStoryDetailViewUseCase newInstance(StoryRepository repository) {
    return new GetStoryDetailViewUseCase(repository);
  }
}
