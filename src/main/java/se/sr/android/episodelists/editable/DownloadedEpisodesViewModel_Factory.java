/*
 * Builds DownloadedEpisodesViewModel instances for Dagger. The factory stores four Providers. get
 * resolves each of them and passes the results to newInstance, which calls the constructor. create
 * is the static way to wire the factory. newInstance lets callers build the view model from
 * dependencies they have already resolved. The argument order of newInstance must match the view
 * model constructor: database, prioritized episode use case, download helper, then the
 * followed-downloads use case.
 */
package se.sr.android.episodelists.editable;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.android.downloads.util.DownloadHelper;
import se.sr.domain.usecases.episode.FollowDownloadedEpisodesUseCase;
import se.sr.domain.usecases.episode.GetEpisodePrioritizeDbUseCase;
import se.sr.repo.room.AppDatabase;

public final class DownloadedEpisodesViewModel_Factory implements Factory<DownloadedEpisodesViewModel> {
  /**
   * The Providers are stored unresolved, so nothing is fetched until get is called, and building
   * the factory has no effect on the dependencies.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<GetEpisodePrioritizeDbUseCase> getEpisodePrioritizeDbUseCaseProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<FollowDownloadedEpisodesUseCase> followDownloadedEpisodesUseCaseProvider;

  public DownloadedEpisodesViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<GetEpisodePrioritizeDbUseCase> getEpisodePrioritizeDbUseCaseProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<FollowDownloadedEpisodesUseCase> followDownloadedEpisodesUseCaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.getEpisodePrioritizeDbUseCaseProvider = getEpisodePrioritizeDbUseCaseProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.followDownloadedEpisodesUseCaseProvider = followDownloadedEpisodesUseCaseProvider;
  }

  @Override
  public DownloadedEpisodesViewModel get() {
    // Every call builds a new view model with freshly resolved arguments, and nothing is cached
    // here.
    return newInstance(appDatabaseProvider.get(), getEpisodePrioritizeDbUseCaseProvider.get(), downloadHelperProvider.get(), followDownloadedEpisodesUseCaseProvider.get());
  }

  public static DownloadedEpisodesViewModel_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<GetEpisodePrioritizeDbUseCase> getEpisodePrioritizeDbUseCaseProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<FollowDownloadedEpisodesUseCase> followDownloadedEpisodesUseCaseProvider) {
    return new DownloadedEpisodesViewModel_Factory(appDatabaseProvider, getEpisodePrioritizeDbUseCaseProvider, downloadHelperProvider, followDownloadedEpisodesUseCaseProvider);
  }

  public static DownloadedEpisodesViewModel newInstance(AppDatabase appDatabase,
      GetEpisodePrioritizeDbUseCase getEpisodePrioritizeDbUseCase, DownloadHelper downloadHelper,
      FollowDownloadedEpisodesUseCase followDownloadedEpisodesUseCase) {
    // A mismatch in parameter order with the constructor would fail to compile only where the
    // types differ.
    return new DownloadedEpisodesViewModel(appDatabase, getEpisodePrioritizeDbUseCase, downloadHelper, followDownloadedEpisodesUseCase);
  }
}
