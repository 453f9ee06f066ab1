/*
 * Supplies ListeningHistoryViewModel to Dagger. get resolves the stored repository Provider and
 * passes the repository to newInstance, which calls the constructor. create builds a factory
 * around a Provider. newInstance builds the view model from a repository the caller already holds.
 */
package se.sr.android.episodelists.editable;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.domain.repository.EpisodeListeningHistoryRepository;

public final class ListeningHistoryViewModel_Factory implements Factory<ListeningHistoryViewModel> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public ListeningHistoryViewModel_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public ListeningHistoryViewModel get() {
    // Each call resolves the repository again and returns a new view model, with nothing cached.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static ListeningHistoryViewModel_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new ListeningHistoryViewModel_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static ListeningHistoryViewModel newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new ListeningHistoryViewModel(episodeListeningHistoryRepository);
  }
}
