/*
 * Builds AddEpisodeToMyListUseCase objects by resolving a MyListRepository from its Provider
 * inside get() and passing it to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.MyListRepository;

public final class AddEpisodeToMyListUseCase_Factory implements Factory<AddEpisodeToMyListUseCase> {
  /**
   * The only dependency; the repository itself is fetched lazily, once per get() call.
   */
  private final Provider<MyListRepository> myListRepositoryProvider;

  public AddEpisodeToMyListUseCase_Factory(Provider<MyListRepository> myListRepositoryProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  @Override
  public AddEpisodeToMyListUseCase get() {
    return newInstance(myListRepositoryProvider.get());
  }

  public static AddEpisodeToMyListUseCase_Factory create(
      Provider<MyListRepository> myListRepositoryProvider) {
    return new AddEpisodeToMyListUseCase_Factory(myListRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so callers outside the graph get the same construction
   * as get().
   */
  public static AddEpisodeToMyListUseCase newInstance(MyListRepository myListRepository) {
    return new AddEpisodeToMyListUseCase(myListRepository);
  }
}
