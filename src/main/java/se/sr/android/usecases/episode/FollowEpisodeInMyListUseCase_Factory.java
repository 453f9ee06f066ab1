/*
 * Yields FollowEpisodeInMyListUseCase objects built around the MyListRepository taken from the
 * stored provider at the moment get() is called.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.MyListRepository;

public final class FollowEpisodeInMyListUseCase_Factory implements Factory<FollowEpisodeInMyListUseCase> {
  private final Provider<MyListRepository> myListRepositoryProvider;

  public FollowEpisodeInMyListUseCase_Factory(
      Provider<MyListRepository> myListRepositoryProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  @Override
  public FollowEpisodeInMyListUseCase get() {
    // Delegates to newInstance, so the provider path and direct callers share one constructor
    // call.
    return newInstance(myListRepositoryProvider.get());
  }

  public static FollowEpisodeInMyListUseCase_Factory create(
      Provider<MyListRepository> myListRepositoryProvider) {
    // Returns a new factory on each call, and no use case is created or cached here.
    return new FollowEpisodeInMyListUseCase_Factory(myListRepositoryProvider);
  }

  public static FollowEpisodeInMyListUseCase newInstance(MyListRepository myListRepository) {
    return new FollowEpisodeInMyListUseCase(myListRepository);
  }
}
