/*
 * Creates RouteChannelUseCase instances from eight dependencies: a get-channel use case,
 * play-playlist and play-episodes use cases, remote config, episode and channel stores, an event
 * tracker and a tableau use case. The factory keeps one provider per dependency. get resolves all
 * of them on each call and passes the values to the static newInstance, and create offers the same
 * construction as the public constructor. Each get returns a new use case, since nothing is
 * cached.
 */
package se.sr.android.app.boot;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.usecases.channel.GetChannelUseCaseOld;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.tableau.TableauUseCase;
import se.sr.repo.stores.channels.IChannelStore;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.tracker.model.EventTracker;

public final class RouteChannelUseCase_Factory implements Factory<RouteChannelUseCase> {
  private final Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * The stores are requested by the IEpisodeStore and IChannelStore types, so whatever the graph
   * binds to those types is what the use case receives.
   */
  private final Provider<IEpisodeStore> episodeStoreProvider;

  private final Provider<IChannelStore> channelStoreProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  private final Provider<TableauUseCase> tableauUseCaseProvider;

  public RouteChannelUseCase_Factory(Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IEpisodeStore> episodeStoreProvider,
      Provider<IChannelStore> channelStoreProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<TableauUseCase> tableauUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    this.getChannelUseCaseOldProvider = getChannelUseCaseOldProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.episodeStoreProvider = episodeStoreProvider;
    this.channelStoreProvider = channelStoreProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.tableauUseCaseProvider = tableauUseCaseProvider;
  }

  @Override
  public RouteChannelUseCase get() {
    // Providers are resolved left to right in constructor order; if one throws, the ones after it
    // are not called and no use case is built.
    return newInstance(getChannelUseCaseOldProvider.get(), playPlaylistUseCaseProvider.get(), firebaseRemoteConfigProvider.get(), episodeStoreProvider.get(), channelStoreProvider.get(), eventTrackerProvider.get(), playEpisodesUseCaseProvider.get(), tableauUseCaseProvider.get());
  }

  public static RouteChannelUseCase_Factory create(
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IEpisodeStore> episodeStoreProvider,
      Provider<IChannelStore> channelStoreProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<TableauUseCase> tableauUseCaseProvider) {
    // Performs no validation of the providers; a null one surfaces only when get calls it.
    return new RouteChannelUseCase_Factory(getChannelUseCaseOldProvider, playPlaylistUseCaseProvider, firebaseRemoteConfigProvider, episodeStoreProvider, channelStoreProvider, eventTrackerProvider, playEpisodesUseCaseProvider, tableauUseCaseProvider);
  }

  public static RouteChannelUseCase newInstance(GetChannelUseCaseOld getChannelUseCaseOld,
      PlayPlaylistUseCase playPlaylistUseCase,
      FirebaseRemoteConfig firebaseRemoteConfig, IEpisodeStore episodeStore,
      IChannelStore channelStore, EventTracker eventTracker,
      PlayEpisodesUseCase playEpisodesUseCase, TableauUseCase tableauUseCase) {
    // Arguments pass to the constructor unchecked, in the same positional order that get uses, so
    // the two lists must change together if the constructor's parameters change.
    return new RouteChannelUseCase(getChannelUseCaseOld, playPlaylistUseCase, firebaseRemoteConfig, episodeStore, channelStore, eventTracker, playEpisodesUseCase, tableauUseCase);
  }
}
