package se.sr.android.start.webview;

import hc.a_2;

import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.android.usecases.channel.GetChannelUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartWebViewFragment_MembersInjector implements a_2<StartWebViewFragment> {
  private final yd.a_2<AppearanceUseCase> appearanceUseCaseProvider;

  private final yd.a_2<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider;

  private final yd.a_2<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final yd.a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  private final yd.a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final yd.a_2<GetChannelUseCase> getChannelUseCaseProvider;

  private final yd.a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  private final yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public StartWebViewFragment_MembersInjector(yd.a_2<AppearanceUseCase> appearanceUseCaseProvider,
      yd.a_2<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider,
      yd.a_2<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      yd.a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      yd.a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      yd.a_2<GetChannelUseCase> getChannelUseCaseProvider,
      yd.a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.startPageListeningHistoryProgramsUseCaseProvider = startPageListeningHistoryProgramsUseCaseProvider;
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static a_2<StartWebViewFragment> create(
      yd.a_2<AppearanceUseCase> appearanceUseCaseProvider,
      yd.a_2<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider,
      yd.a_2<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      yd.a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      yd.a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      yd.a_2<GetChannelUseCase> getChannelUseCaseProvider,
      yd.a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new StartWebViewFragment_MembersInjector(appearanceUseCaseProvider, startPageListeningHistoryProgramsUseCaseProvider, routeEpisodeUseCaseProvider, editorialCollectionUseCaseProvider, playPlaylistUseCaseProvider, getChannelUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(StartWebViewFragment instance) {
    injectAppearanceUseCase(instance, appearanceUseCaseProvider.get());
    injectStartPageListeningHistoryProgramsUseCase(instance, startPageListeningHistoryProgramsUseCaseProvider.get());
    injectRouteEpisodeUseCase(instance, routeEpisodeUseCaseProvider.get());
    injectEditorialCollectionUseCase(instance, editorialCollectionUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, playPlaylistUseCaseProvider.get());
    injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    injectPlayerLoadPlaylistByIdUseCase(instance, playerLoadPlaylistByIdUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  // Each static setter writes one field directly, so the field cannot be private, and the setter
  // can be used on its own without the full injector.
  public static void injectAppearanceUseCase(StartWebViewFragment instance,
      AppearanceUseCase appearanceUseCase) {
    instance.appearanceUseCase = appearanceUseCase;
  }

  public static void injectStartPageListeningHistoryProgramsUseCase(
      StartWebViewFragment instance,
      StartPageListeningHistoryProgramsUseCase startPageListeningHistoryProgramsUseCase) {
    instance.startPageListeningHistoryProgramsUseCase = startPageListeningHistoryProgramsUseCase;
  }

  public static void injectRouteEpisodeUseCase(StartWebViewFragment instance,
      RouteEpisodeUseCase routeEpisodeUseCase) {
    instance.routeEpisodeUseCase = routeEpisodeUseCase;
  }

  public static void injectEditorialCollectionUseCase(StartWebViewFragment instance,
      EditorialCollectionUseCase editorialCollectionUseCase) {
    instance.editorialCollectionUseCase = editorialCollectionUseCase;
  }

  public static void injectPlayPlaylistUseCase(StartWebViewFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectGetChannelUseCase(StartWebViewFragment instance,
      GetChannelUseCase getChannelUseCase) {
    instance.getChannelUseCase = getChannelUseCase;
  }

  public static void injectPlayerLoadPlaylistByIdUseCase(StartWebViewFragment instance,
      PlayerLoadPlaylistByIdUseCase playerLoadPlaylistByIdUseCase) {
    instance.playerLoadPlaylistByIdUseCase = playerLoadPlaylistByIdUseCase;
  }

  public static void injectFirebaseRemoteConfig(StartWebViewFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
