/*
 * Builds RouteEpisodeUseCase instances for Dagger from eight providers, one for each constructor
 * dependency. The constructor and the static create method only store the providers, and nothing
 * is resolved until get runs. On each call, get asks every provider once, in declaration order,
 * and passes the results to newInstance. newInstance calls the RouteEpisodeUseCase constructor
 * directly, so it can also build an instance from ready-made dependencies without any providers.
 */
package se.sr.android.app.boot;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCaseOld;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.program.GetProgramUseCaseOld;
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepository;
import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.tracker.model.EventTracker;

public final class RouteEpisodeUseCase_Factory implements Factory<RouteEpisodeUseCase> {
  /**
   * Each provider field feeds exactly one constructor argument. The eight fields are final and set
   * once, so a given factory resolves the same providers on every call.
   */
  private final Provider<IEpisodeRepository> episodeRepositoryProvider;

  private final Provider<GetProgramUseCaseOld> getProgramUseCaseOldProvider;

  private final Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider;

  private final Provider<GetEpisodeFromChannelRepository> getEpisodeFromChannelRepositoryProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  /**
   * Stores the providers as given without checking them for null. A null provider only fails
   * later, with a NullPointerException, when get is called.
   */
  public RouteEpisodeUseCase_Factory(Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<GetProgramUseCaseOld> getProgramUseCaseOldProvider,
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<GetEpisodeFromChannelRepository> getEpisodeFromChannelRepositoryProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.getProgramUseCaseOldProvider = getProgramUseCaseOldProvider;
    this.getChannelUseCaseOldProvider = getChannelUseCaseOldProvider;
    this.getEpisodeFromChannelRepositoryProvider = getEpisodeFromChannelRepositoryProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
  }

  /**
   * Each call resolves all eight providers and constructs a fresh RouteEpisodeUseCase from their
   * results. An exception from any provider propagates, and no instance is built. Whether the
   * providers hand back shared or new objects depends on them, not on this factory.
   */
  @Override
  public RouteEpisodeUseCase get() {
    return newInstance(episodeRepositoryProvider.get(), getProgramUseCaseOldProvider.get(), getChannelUseCaseOldProvider.get(), getEpisodeFromChannelRepositoryProvider.get(), playPlaylistUseCaseProvider.get(), eventTrackerProvider.get(), playEpisodesUseCaseProvider.get(), getSavedP4ChannelIdUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the constructor and takes the providers in the same order.
   */
  public static RouteEpisodeUseCase_Factory create(
      Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<GetProgramUseCaseOld> getProgramUseCaseOldProvider,
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<GetEpisodeFromChannelRepository> getEpisodeFromChannelRepositoryProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider) {
    return new RouteEpisodeUseCase_Factory(episodeRepositoryProvider, getProgramUseCaseOldProvider, getChannelUseCaseOldProvider, getEpisodeFromChannelRepositoryProvider, playPlaylistUseCaseProvider, eventTrackerProvider, playEpisodesUseCaseProvider, getSavedP4ChannelIdUseCaseProvider);
  }

  /**
   * The parameters match the RouteEpisodeUseCase constructor one to one. If that constructor's
   * parameters change, this method and the call in get must change with it.
   */
  public static RouteEpisodeUseCase newInstance(IEpisodeRepository episodeRepository,
      GetProgramUseCaseOld getProgramUseCaseOld, GetChannelUseCaseOld getChannelUseCaseOld,
      GetEpisodeFromChannelRepository getEpisodeFromChannelRepository,
      PlayPlaylistUseCase playPlaylistUseCase, EventTracker eventTracker,
      PlayEpisodesUseCase playEpisodesUseCase, GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase) {
    return new RouteEpisodeUseCase(episodeRepository, getProgramUseCaseOld, getChannelUseCaseOld, getEpisodeFromChannelRepository, playPlaylistUseCase, eventTracker, playEpisodesUseCase, getSavedP4ChannelIdUseCase);
  }
}
