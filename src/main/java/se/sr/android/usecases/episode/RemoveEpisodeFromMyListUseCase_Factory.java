/*
 * Yields RemoveEpisodeFromMyListUseCase objects, each built with the MyListRepository that the
 * stored provider returns when get() runs.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.MyListRepository;

public final class RemoveEpisodeFromMyListUseCase_Factory implements Factory<RemoveEpisodeFromMyListUseCase> {
  private final Provider<MyListRepository> myListRepositoryProvider;

  /**
   * A null provider is accepted here and fails only when get() calls it.
   */
  public RemoveEpisodeFromMyListUseCase_Factory(Provider<MyListRepository> myListRepositoryProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  @Override
  public RemoveEpisodeFromMyListUseCase get() {
    // Delegates to newInstance, so both creation paths share one constructor call.
    return newInstance(myListRepositoryProvider.get());
  }

  public static RemoveEpisodeFromMyListUseCase_Factory create(
      Provider<MyListRepository> myListRepositoryProvider) {
    return new RemoveEpisodeFromMyListUseCase_Factory(myListRepositoryProvider);
  }

  public static RemoveEpisodeFromMyListUseCase newInstance(MyListRepository myListRepository) {
    return new RemoveEpisodeFromMyListUseCase(myListRepository);
  }
}
