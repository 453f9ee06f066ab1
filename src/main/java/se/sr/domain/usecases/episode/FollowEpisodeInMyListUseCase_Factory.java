/*
 * Produces FollowEpisodeInMyListUseCase instances by resolving a MyListRepository provider in
 * get() and handing the result to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.MyListRepository;

public final class FollowEpisodeInMyListUseCase_Factory implements Factory<FollowEpisodeInMyListUseCase> {
  /**
   * Stored as passed to the constructor; get() calls get() on it directly, so it has to be
   * non-null by then.
   */
  private final Provider<MyListRepository> myListRepositoryProvider;

  public FollowEpisodeInMyListUseCase_Factory(Provider<MyListRepository> myListRepositoryProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  @Override
  public FollowEpisodeInMyListUseCase get() {
    return newInstance(myListRepositoryProvider.get());
  }

  public static FollowEpisodeInMyListUseCase_Factory create(
      Provider<MyListRepository> myListRepositoryProvider) {
    return new FollowEpisodeInMyListUseCase_Factory(myListRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static FollowEpisodeInMyListUseCase newInstance(MyListRepository myListRepository) {
    return new FollowEpisodeInMyListUseCase(myListRepository);
  }
}
