/*
 * Produces FollowSelectedStartPageUseCase instances from a StartRepository provider. The factory
 * keeps only that provider and asks it for a repository in get().
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.StartRepository;

public final class FollowSelectedStartPageUseCase_Factory implements Factory<FollowSelectedStartPageUseCase> {
  private final Provider<StartRepository> startRepositoryProvider;

  public FollowSelectedStartPageUseCase_Factory(Provider<StartRepository> startRepositoryProvider) {
    this.startRepositoryProvider = startRepositoryProvider;
  }

  @Override
  public FollowSelectedStartPageUseCase get() {
    // Looks up the repository and constructs the use case in one step, returning a distinct object
    // on each call.
    return newInstance(startRepositoryProvider.get());
  }

  public static FollowSelectedStartPageUseCase_Factory create(
      Provider<StartRepository> startRepositoryProvider) {
    return new FollowSelectedStartPageUseCase_Factory(startRepositoryProvider);
  }

  /**
   * Takes the repository as it is given, with no provider lookup.
   */
  public static FollowSelectedStartPageUseCase newInstance(StartRepository startRepository) {
    return new FollowSelectedStartPageUseCase(startRepository);
  }
}
