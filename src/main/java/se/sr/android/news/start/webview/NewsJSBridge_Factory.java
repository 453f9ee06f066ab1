/*
 * Builds NewsJSBridge for Dagger from eighteen dependencies, each held as a Provider. They cover
 * appearance, personalization, episode routing and playback, editorial collections, listening
 * history, channels, news, remote config, episodes, weather, player and playlist observation, and
 * a WebViewTracker. Nothing is resolved at construction. Each get() resolves every provider and
 * passes the values in order to newInstance, which calls the NewsJSBridge constructor.
 * StartPageListeningHistoryProgramsUseCase has no import, so it is declared in this same package.
 */
package se.sr.android.news.start.webview;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.usecases.channel.GetChannelUseCaseOld;
import se.sr.android.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.android.usecases.player.control.PlayMixedPlaylistUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.android.usecases.start.GetCurrentWeatherStationUseCase;
import se.sr.android.webview.WebViewTracker;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.recommendations.PersonalizationStore;

public final class NewsJSBridge_Factory implements Factory<NewsJSBridge> {
  /**
   * Each field keeps its provider unresolved, so whether a shared or a fresh instance is returned
   * stays with the binding that supplied it.
   */
  private final Provider<AppearanceUseCase> appearanceUseCaseProvider;

  private final Provider<PersonalizationStore> personalizationStoreProvider;

  private final Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  /**
   * The field name leaves out the StartPage prefix of its type; the value is the sixth argument
   * passed to NewsJSBridge.
   */
  private final Provider<StartPageListeningHistoryProgramsUseCase> listeningHistoryProgramsUseCaseProvider;

  private final Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<IEpisodeStore> episodeStoreProvider;

  private final Provider<GetCurrentWeatherStationUseCase> getCurrentWeatherStationUseCaseProvider;

  /**
   * These three observe providers, for playlist item, player state and playlist, are resolved once
   * per get(), like every other provider here.
   */
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<WebViewTracker> webViewTrackerProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  private final Provider<PlayMixedPlaylistUseCase> playMixedPlaylistUseCaseProvider;

  /**
   * Only stores the eighteen providers, one field per parameter in the same order. No argument is
   * checked here, so a null provider fails only when get() dereferences it.
   */
  public NewsJSBridge_Factory(Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<PersonalizationStore> personalizationStoreProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<StartPageListeningHistoryProgramsUseCase> listeningHistoryProgramsUseCaseProvider,
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IEpisodeStore> episodeStoreProvider,
      Provider<GetCurrentWeatherStationUseCase> getCurrentWeatherStationUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<WebViewTracker> webViewTrackerProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<PlayMixedPlaylistUseCase> playMixedPlaylistUseCaseProvider) {
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.personalizationStoreProvider = personalizationStoreProvider;
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.listeningHistoryProgramsUseCaseProvider = listeningHistoryProgramsUseCaseProvider;
    this.getChannelUseCaseOldProvider = getChannelUseCaseOldProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.episodeStoreProvider = episodeStoreProvider;
    this.getCurrentWeatherStationUseCaseProvider = getCurrentWeatherStationUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
    this.playMixedPlaylistUseCaseProvider = playMixedPlaylistUseCaseProvider;
  }

  @Override
  public NewsJSBridge get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // appearanceUseCaseProvider to playMixedPlaylistUseCaseProvider. If one throws, the later
    // providers are not called and no NewsJSBridge is built. Each call yields a new bridge, so any
    // sharing has to happen in the caller.
    return newInstance(appearanceUseCaseProvider.get(), personalizationStoreProvider.get(), routeEpisodeUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), editorialCollectionUseCaseProvider.get(), listeningHistoryProgramsUseCaseProvider.get(), getChannelUseCaseOldProvider.get(), newsRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), episodeStoreProvider.get(), getCurrentWeatherStationUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistUseCaseProvider.get(), webViewTrackerProvider.get(), playEpisodesUseCaseProvider.get(), getSavedP4ChannelIdUseCaseProvider.get(), playMixedPlaylistUseCaseProvider.get());
  }

  /**
   * Static entry that a component uses to wire this factory; it forwards its arguments unchanged
   * to the constructor. Every parameter type is distinct, so swapping two arguments fails to
   * compile instead of wiring the wrong dependency.
   */
  public static NewsJSBridge_Factory create(
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<PersonalizationStore> personalizationStoreProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<StartPageListeningHistoryProgramsUseCase> listeningHistoryProgramsUseCaseProvider,
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IEpisodeStore> episodeStoreProvider,
      Provider<GetCurrentWeatherStationUseCase> getCurrentWeatherStationUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<WebViewTracker> webViewTrackerProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<PlayMixedPlaylistUseCase> playMixedPlaylistUseCaseProvider) {
    return new NewsJSBridge_Factory(appearanceUseCaseProvider, personalizationStoreProvider, routeEpisodeUseCaseProvider, playPlaylistUseCaseProvider, editorialCollectionUseCaseProvider, listeningHistoryProgramsUseCaseProvider, getChannelUseCaseOldProvider, newsRepositoryProvider, firebaseRemoteConfigProvider, episodeStoreProvider, getCurrentWeatherStationUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, observeCurrentPlaylistUseCaseProvider, webViewTrackerProvider, playEpisodesUseCaseProvider, getSavedP4ChannelIdUseCaseProvider, playMixedPlaylistUseCaseProvider);
  }

  /**
   * Builds a bridge directly from already resolved values and does not use any provider. The
   * parameter order matches the NewsJSBridge constructor, and a change to that constructor means
   * changing this signature, get() and create() together.
   */
  public static NewsJSBridge newInstance(AppearanceUseCase appearanceUseCase,
      PersonalizationStore personalizationStore, RouteEpisodeUseCase routeEpisodeUseCase,
      PlayPlaylistUseCase playPlaylistUseCase,
      EditorialCollectionUseCase editorialCollectionUseCase,
      StartPageListeningHistoryProgramsUseCase listeningHistoryProgramsUseCase,
      GetChannelUseCaseOld getChannelUseCaseOld, NewsRepository newsRepository,
      FirebaseRemoteConfig firebaseRemoteConfig, IEpisodeStore episodeStore,
      GetCurrentWeatherStationUseCase getCurrentWeatherStationUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase, WebViewTracker webViewTracker,
      PlayEpisodesUseCase playEpisodesUseCase,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase,
      PlayMixedPlaylistUseCase playMixedPlaylistUseCase) {
    // No caching happens here; each call constructs a separate NewsJSBridge.
    return new NewsJSBridge(appearanceUseCase, personalizationStore, routeEpisodeUseCase, playPlaylistUseCase, editorialCollectionUseCase, listeningHistoryProgramsUseCase, getChannelUseCaseOld, newsRepository, firebaseRemoteConfig, episodeStore, getCurrentWeatherStationUseCase, observeCurrentPlaylistItemUseCase, observePlayerStateUseCase, observeCurrentPlaylistUseCase, webViewTracker, playEpisodesUseCase, getSavedP4ChannelIdUseCase, playMixedPlaylistUseCase);
  }
}
