/*
 * Builds DownloadedEpisodeWorker objects by combining arguments known only at run time, the
 * Context and WorkerParameters, with an IEpisodeRepository and a SettingsRepository drawn from
 * injected providers. get pulls a value from each provider per call and passes all four to
 * newInstance, which calls the constructor directly.
 */
package se.sr.repo.episodes.repositories;

import android.content.Context;

import androidx.work.WorkerParameters;

import se.sr.core.settings.SettingsRepository;

import javax.inject.Provider;

public final class DownloadedEpisodeWorker_Factory {
  private final Provider<IEpisodeRepository> episodeRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DownloadedEpisodeWorker_Factory(Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * The providers are queried on every call rather than once in the constructor, so whether
   * repeated workers share repositories depends on how those providers are bound.
   */
  public DownloadedEpisodeWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, episodeRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static DownloadedEpisodeWorker_Factory create(
      Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DownloadedEpisodeWorker_Factory(episodeRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Argument order matches the worker constructor: context, parameters, episode repository,
   * settings repository.
   */
  public static DownloadedEpisodeWorker newInstance(Context appContext,
      WorkerParameters workerParams, IEpisodeRepository episodeRepository,
      SettingsRepository settingsRepository) {
    return new DownloadedEpisodeWorker(appContext, workerParams, episodeRepository, settingsRepository);
  }
}
