/*
 * Supplies SavedEpisodesViewModel to Dagger. get resolves the MyListRepository Provider and passes
 * the repository to newInstance, which calls the constructor. create wraps a Provider in a new
 * factory.
 */
package se.sr.android.episodelists.editable;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.domain.repository.MyListRepository;

public final class SavedEpisodesViewModel_Factory implements Factory<SavedEpisodesViewModel> {
  private final Provider<MyListRepository> myListRepositoryProvider;

  public SavedEpisodesViewModel_Factory(Provider<MyListRepository> myListRepositoryProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  @Override
  public SavedEpisodesViewModel get() {
    // A new view model is built on every call, and nothing is retained between calls.
    return newInstance(myListRepositoryProvider.get());
  }

  public static SavedEpisodesViewModel_Factory create(
      Provider<MyListRepository> myListRepositoryProvider) {
    return new SavedEpisodesViewModel_Factory(myListRepositoryProvider);
  }

  public static SavedEpisodesViewModel newInstance(MyListRepository myListRepository) {
    return new SavedEpisodesViewModel(myListRepository);
  }
}
