/*
 * Produces AddEpisodeToMyListUseCase instances for Dagger, reading a MyListRepository from its
 * provider on every get() and passing it to the use case constructor.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.MyListRepository;

public final class AddEpisodeToMyListUseCase_Factory implements Factory<AddEpisodeToMyListUseCase> {
  private final Provider<MyListRepository> myListRepositoryProvider;

  public AddEpisodeToMyListUseCase_Factory(Provider<MyListRepository> myListRepositoryProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  @Override
  public AddEpisodeToMyListUseCase get() {
    // Because this path always runs new, two calls never share one use case object, even when they
    // receive the same repository.
    return newInstance(myListRepositoryProvider.get());
  }

  public static AddEpisodeToMyListUseCase_Factory create(
      Provider<MyListRepository> myListRepositoryProvider) {
    return new AddEpisodeToMyListUseCase_Factory(myListRepositoryProvider);
  }

  public static AddEpisodeToMyListUseCase newInstance(MyListRepository myListRepository) {
    return new AddEpisodeToMyListUseCase(myListRepository);
  }
}
