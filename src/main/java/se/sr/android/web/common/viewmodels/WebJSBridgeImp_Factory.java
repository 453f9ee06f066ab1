/*
 * Creates WebJSBridgeImp objects from twenty-five Providers, one per constructor argument. The
 * constructor and create store the providers; get pulls one value from each, casts it to the
 * matching use case, store, config or tracker type and passes them to newInstance, which calls the
 * WebJSBridgeImp constructor. Because the providers are raw, the compiler checks neither their
 * types nor their order: the pairing rests only on position, which must match across the fields,
 * both parameter lists, the get call and the newInstance call. No result is cached, so each get
 * builds a new bridge.
 */
package se.sr.android.web.common.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodeUseCase;
import se.sr.android.news.start.webview.StartPageListeningHistoryProgramsUseCase;
import se.sr.android.web.common.WebTracker;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.episode.GetEpisodeUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesSeenDateUseCase;
import se.sr.domain.usecases.episode.SetLatestEpisodesSeenUseCase;
import se.sr.domain.usecases.news.GetArticleUseCase;
import se.sr.domain.usecases.player.control.PlayMixedPlaylistUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeUseCase;
import se.sr.domain.usecases.podpage.PodPageNewFavoriteEpisodeUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase;
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase;
import se.sr.domain.usecases.start.GetCurrentWeatherStationUseCase;
import se.sr.domain.usecases.start.SaveSelectedStartPageUseCase;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.repo.stores.recommendations.PersonalizationStore;

/**
 * Silences the raw-type and unchecked warnings that come from storing untyped Providers and
 * implementing the raw Factory interface, and the cast warning from the twenty-five casts in get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebJSBridgeImp_Factory implements Factory {
  // Position 1 in every argument list; get casts its value to ObserveCurrentSegmentIDUseCase.
  private final Provider observeCurrentSegmentIDUseCaseProvider;

  // Positions 2, 3 and 4 are this provider and the next two, cast to the playlist item, player
  // state and playlist observer types in that order.
  private final Provider observeCurrentPlaylistItemUseCaseProvider;

  private final Provider observePlayerStateUseCaseProvider;

  private final Provider observeCurrentPlaylistUseCaseProvider;

  // Position 5; its value is cast to AppearanceUseCase.
  private final Provider appearanceUseCaseProvider;

  // Position 6; its value is cast to GetChannelUseCase.
  private final Provider getChannelUseCaseProvider;

  // Position 7, cast to PlayPlaylistUseCase; position 16 is the separate PlayMixedPlaylistUseCase
  // provider, and swapping the two fields would still compile but throw ClassCastException in get.
  private final Provider playPlaylistUseCaseProvider;

  // Positions 8 and 9 are the two pod page providers, the listening history one first and the new
  // favorite one second.
  private final Provider podPageListeningHistoryEpisodeUseCaseProvider;

  private final Provider podPageNewFavoriteEpisodeUseCaseProvider;

  // Positions 10 and 11 pair a getter and a setter for the latest episodes seen value; the getter
  // comes first in every list.
  private final Provider getLatestEpisodesSeenDateUseCaseProvider;

  private final Provider setLatestEpisodesSeenUseCaseProvider;

  // Position 12; its value is cast to GetEpisodeUseCase.
  private final Provider getEpisodeUseCaseProvider;

  // Position 13; its type PlayEpisodeUseCase comes from the app's episodes package, not from the
  // se.sr.domain use case packages.
  private final Provider playEpisodeUseCaseProvider;

  // Positions 14 and 15 are the favorite toggle and favorite status providers, in that order.
  private final Provider toggleFavoriteProgramUseCaseProvider;

  private final Provider getProgramFavoriteStatusUseCaseProvider;

  private final Provider playMixedPlaylistUseCaseProvider;

  // Position 17; its value is cast to EditorialCollectionUseCase.
  private final Provider editorialCollectionUseCaseProvider;

  // Position 18; its value is cast to GetArticleUseCase.
  private final Provider getArticleUseCaseProvider;

  // Position 19; cast to PersonalizationStore, the only store type among the arguments.
  private final Provider personalizationStoreProvider;

  // Position 20; the field name drops the StartPage prefix of its type
  // StartPageListeningHistoryProgramsUseCase, while newInstance names its parameter after the full
  // type.
  private final Provider listeningHistoryProgramsUseCaseProvider;

  // Position 21; its value is cast to FirebaseRemoteConfig from se.sr.core.
  private final Provider firebaseRemoteConfigProvider;

  // Position 22; its value is cast to GetCurrentWeatherStationUseCase.
  private final Provider getCurrentWeatherStationUseCaseProvider;

  // Position 23; its value is cast to GetSavedP4ChannelIdUseCase.
  private final Provider getSavedP4ChannelIdUseCaseProvider;

  // Position 24; the value is cast to WebTracker even though the name says web view tracker, the
  // same type WebViewModelImp_Factory asks for.
  private final Provider webViewTrackerProvider;

  // Position 25 and last; its value is cast to SaveSelectedStartPageUseCase.
  private final Provider saveSelectedStartPageUseCaseProvider;

  // Stores each provider without calling it, so no dependency is resolved until get runs; a null
  // provider is accepted here and fails with NullPointerException only when get calls it.
  public WebJSBridgeImp_Factory(
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider observeCurrentPlaylistItemUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider observeCurrentPlaylistUseCaseProvider,
      Provider appearanceUseCaseProvider,
      Provider getChannelUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider podPageListeningHistoryEpisodeUseCaseProvider,
      Provider podPageNewFavoriteEpisodeUseCaseProvider,
      Provider getLatestEpisodesSeenDateUseCaseProvider,
      Provider setLatestEpisodesSeenUseCaseProvider,
      Provider getEpisodeUseCaseProvider,
      Provider playEpisodeUseCaseProvider,
      Provider toggleFavoriteProgramUseCaseProvider,
      Provider getProgramFavoriteStatusUseCaseProvider,
      Provider playMixedPlaylistUseCaseProvider,
      Provider editorialCollectionUseCaseProvider,
      Provider getArticleUseCaseProvider,
      Provider personalizationStoreProvider,
      Provider listeningHistoryProgramsUseCaseProvider,
      Provider firebaseRemoteConfigProvider,
      Provider getCurrentWeatherStationUseCaseProvider,
      Provider getSavedP4ChannelIdUseCaseProvider,
      Provider webViewTrackerProvider,
      Provider saveSelectedStartPageUseCaseProvider) {
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.podPageListeningHistoryEpisodeUseCaseProvider = podPageListeningHistoryEpisodeUseCaseProvider;
    this.podPageNewFavoriteEpisodeUseCaseProvider = podPageNewFavoriteEpisodeUseCaseProvider;
    this.getLatestEpisodesSeenDateUseCaseProvider = getLatestEpisodesSeenDateUseCaseProvider;
    this.setLatestEpisodesSeenUseCaseProvider = setLatestEpisodesSeenUseCaseProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.playEpisodeUseCaseProvider = playEpisodeUseCaseProvider;
    this.toggleFavoriteProgramUseCaseProvider = toggleFavoriteProgramUseCaseProvider;
    this.getProgramFavoriteStatusUseCaseProvider = getProgramFavoriteStatusUseCaseProvider;
    this.playMixedPlaylistUseCaseProvider = playMixedPlaylistUseCaseProvider;
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.personalizationStoreProvider = personalizationStoreProvider;
    this.listeningHistoryProgramsUseCaseProvider = listeningHistoryProgramsUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.getCurrentWeatherStationUseCaseProvider = getCurrentWeatherStationUseCaseProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.saveSelectedStartPageUseCaseProvider = saveSelectedStartPageUseCaseProvider;
  }

  // Calls each provider once per get, left to right as Java evaluates arguments, so provider 1
  // resolves before provider 25; if any call throws, the later providers are not called and no
  // bridge is built.
  @Override
  public WebJSBridgeImp get() {
    // A provider returning null passes its cast and reaches the constructor as null; a provider
    // returning another type throws ClassCastException at its own cast, before newInstance runs.
    return newInstance((ObserveCurrentSegmentIDUseCase) observeCurrentSegmentIDUseCaseProvider.get(), (ObserveCurrentPlaylistItemUseCase) observeCurrentPlaylistItemUseCaseProvider.get(), (ObservePlayerStateUseCase) observePlayerStateUseCaseProvider.get(), (ObserveCurrentPlaylistUseCase) observeCurrentPlaylistUseCaseProvider.get(), (AppearanceUseCase) appearanceUseCaseProvider.get(), (GetChannelUseCase) getChannelUseCaseProvider.get(), (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get(), (PodPageListeningHistoryEpisodeUseCase) podPageListeningHistoryEpisodeUseCaseProvider.get(), (PodPageNewFavoriteEpisodeUseCase) podPageNewFavoriteEpisodeUseCaseProvider.get(), (GetLatestEpisodesSeenDateUseCase) getLatestEpisodesSeenDateUseCaseProvider.get(), (SetLatestEpisodesSeenUseCase) setLatestEpisodesSeenUseCaseProvider.get(), (GetEpisodeUseCase) getEpisodeUseCaseProvider.get(), (PlayEpisodeUseCase) playEpisodeUseCaseProvider.get(), (ToggleFavoriteProgramUseCase) toggleFavoriteProgramUseCaseProvider.get(), (GetProgramFavoriteStatusUseCase) getProgramFavoriteStatusUseCaseProvider.get(), (PlayMixedPlaylistUseCase) playMixedPlaylistUseCaseProvider.get(), (EditorialCollectionUseCase) editorialCollectionUseCaseProvider.get(), (GetArticleUseCase) getArticleUseCaseProvider.get(), (PersonalizationStore) personalizationStoreProvider.get(), (StartPageListeningHistoryProgramsUseCase) listeningHistoryProgramsUseCaseProvider.get(), (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get(), (GetCurrentWeatherStationUseCase) getCurrentWeatherStationUseCaseProvider.get(), (GetSavedP4ChannelIdUseCase) getSavedP4ChannelIdUseCaseProvider.get(), (WebTracker) webViewTrackerProvider.get(), (SaveSelectedStartPageUseCase) saveSelectedStartPageUseCaseProvider.get());
  }

  // Static entry that only forwards to the constructor in the same argument order; it adds no
  // checks or caching.
  public static WebJSBridgeImp_Factory create(
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider observeCurrentPlaylistItemUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider observeCurrentPlaylistUseCaseProvider,
      Provider appearanceUseCaseProvider,
      Provider getChannelUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider podPageListeningHistoryEpisodeUseCaseProvider,
      Provider podPageNewFavoriteEpisodeUseCaseProvider,
      Provider getLatestEpisodesSeenDateUseCaseProvider,
      Provider setLatestEpisodesSeenUseCaseProvider,
      Provider getEpisodeUseCaseProvider,
      Provider playEpisodeUseCaseProvider,
      Provider toggleFavoriteProgramUseCaseProvider,
      Provider getProgramFavoriteStatusUseCaseProvider,
      Provider playMixedPlaylistUseCaseProvider,
      Provider editorialCollectionUseCaseProvider,
      Provider getArticleUseCaseProvider,
      Provider personalizationStoreProvider,
      Provider listeningHistoryProgramsUseCaseProvider,
      Provider firebaseRemoteConfigProvider,
      Provider getCurrentWeatherStationUseCaseProvider,
      Provider getSavedP4ChannelIdUseCaseProvider,
      Provider webViewTrackerProvider,
      Provider saveSelectedStartPageUseCaseProvider) {
    return new WebJSBridgeImp_Factory(observeCurrentSegmentIDUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, observeCurrentPlaylistUseCaseProvider, appearanceUseCaseProvider, getChannelUseCaseProvider, playPlaylistUseCaseProvider, podPageListeningHistoryEpisodeUseCaseProvider, podPageNewFavoriteEpisodeUseCaseProvider, getLatestEpisodesSeenDateUseCaseProvider, setLatestEpisodesSeenUseCaseProvider, getEpisodeUseCaseProvider, playEpisodeUseCaseProvider, toggleFavoriteProgramUseCaseProvider, getProgramFavoriteStatusUseCaseProvider, playMixedPlaylistUseCaseProvider, editorialCollectionUseCaseProvider, getArticleUseCaseProvider, personalizationStoreProvider, listeningHistoryProgramsUseCaseProvider, firebaseRemoteConfigProvider, getCurrentWeatherStationUseCaseProvider, getSavedP4ChannelIdUseCaseProvider, webViewTrackerProvider, saveSelectedStartPageUseCaseProvider);
  }

  // Builds a bridge from values already in hand, skipping the providers, and passes them straight
  // to the WebJSBridgeImp constructor in the same order.
  public static WebJSBridgeImp newInstance(ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase, AppearanceUseCase appearanceUseCase,
      GetChannelUseCase getChannelUseCase, PlayPlaylistUseCase playPlaylistUseCase,
      PodPageListeningHistoryEpisodeUseCase podPageListeningHistoryEpisodeUseCase,
      PodPageNewFavoriteEpisodeUseCase podPageNewFavoriteEpisodeUseCase,
      GetLatestEpisodesSeenDateUseCase getLatestEpisodesSeenDateUseCase,
      SetLatestEpisodesSeenUseCase setLatestEpisodesSeenUseCase, GetEpisodeUseCase getEpisodeUseCase,
      PlayEpisodeUseCase playEpisodeUseCase, ToggleFavoriteProgramUseCase toggleFavoriteProgramUseCase,
      GetProgramFavoriteStatusUseCase getProgramFavoriteStatusUseCase,
      PlayMixedPlaylistUseCase playMixedPlaylistUseCase,
      EditorialCollectionUseCase editorialCollectionUseCase, GetArticleUseCase getArticleUseCase,
      PersonalizationStore personalizationStore,
      StartPageListeningHistoryProgramsUseCase startPageListeningHistoryProgramsUseCase,
      FirebaseRemoteConfig firebaseRemoteConfig,
      GetCurrentWeatherStationUseCase getCurrentWeatherStationUseCase,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase, WebTracker webViewTracker,
      SaveSelectedStartPageUseCase saveSelectedStartPageUseCase) {
    return new WebJSBridgeImp(observeCurrentSegmentIDUseCase, observeCurrentPlaylistItemUseCase, observePlayerStateUseCase, observeCurrentPlaylistUseCase, appearanceUseCase, getChannelUseCase, playPlaylistUseCase, podPageListeningHistoryEpisodeUseCase, podPageNewFavoriteEpisodeUseCase, getLatestEpisodesSeenDateUseCase, setLatestEpisodesSeenUseCase, getEpisodeUseCase, playEpisodeUseCase, toggleFavoriteProgramUseCase, getProgramFavoriteStatusUseCase, playMixedPlaylistUseCase, editorialCollectionUseCase, getArticleUseCase, personalizationStore, startPageListeningHistoryProgramsUseCase, firebaseRemoteConfig, getCurrentWeatherStationUseCase, getSavedP4ChannelIdUseCase, webViewTracker, saveSelectedStartPageUseCase);
  }
}
