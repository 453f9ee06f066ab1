/*
 * Fills eight fields of a StartWebViewFragment with values taken from eight providers. The
 * providers are stored at construction; injectMembers then calls get() on each in a fixed order
 * and hands each result to a static method that assigns one field. Those static methods write the
 * fields directly, so the fields must be visible from this package, and they can also be called
 * alone to set a single field without touching the others.
 */
package se.sr.android.start.webview;

import dagger.MembersInjector;

import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.android.usecases.channel.GetChannelUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartWebViewFragment_MembersInjector implements MembersInjector<StartWebViewFragment> {
  // One provider per injected field; get() is only called during injectMembers, never at
  // construction.
  private final Provider<AppearanceUseCase> appearanceUseCaseProvider;

  private final Provider<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider;

  private final Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider;

  private final Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  // Stores the providers as given; nothing is resolved here, so a provider that would fail only
  // does so at injection time.
  public StartWebViewFragment_MembersInjector(Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    // The fields are final, so the set of providers is fixed for this injector's lifetime.
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.startPageListeningHistoryProgramsUseCaseProvider = startPageListeningHistoryProgramsUseCaseProvider;
    this.routeEpisodeUseCaseProvider = routeEpisodeUseCaseProvider;
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  // Static counterpart of the constructor that returns the MembersInjector interface type, so
  // callers need not name this class.
  public static MembersInjector<StartWebViewFragment> create(
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<StartPageListeningHistoryProgramsUseCase> startPageListeningHistoryProgramsUseCaseProvider,
      Provider<RouteEpisodeUseCase> routeEpisodeUseCaseProvider,
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new StartWebViewFragment_MembersInjector(appearanceUseCaseProvider, startPageListeningHistoryProgramsUseCaseProvider, routeEpisodeUseCaseProvider, editorialCollectionUseCaseProvider, playPlaylistUseCaseProvider, getChannelUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, firebaseRemoteConfigProvider);
  }

  // Resolves every provider and assigns its field in the listed order; if one get() throws,
  // earlier fields keep their new values and later ones are not set.
  @Override
  public void injectMembers(StartWebViewFragment instance) {
    // Calling injectMembers again on the same fragment repeats all eight get() calls and
    // overwrites each field.
    injectAppearanceUseCase(instance, appearanceUseCaseProvider.get());
    injectStartPageListeningHistoryProgramsUseCase(instance, startPageListeningHistoryProgramsUseCaseProvider.get());
    injectRouteEpisodeUseCase(instance, routeEpisodeUseCaseProvider.get());
    injectEditorialCollectionUseCase(instance, editorialCollectionUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, playPlaylistUseCaseProvider.get());
    injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    injectPlayerLoadPlaylistByIdUseCase(instance, playerLoadPlaylistByIdUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  // Plain field write with no null check, so a null value leaves appearanceUseCase null.
  public static void injectAppearanceUseCase(StartWebViewFragment instance,
      AppearanceUseCase appearanceUseCase) {
    instance.appearanceUseCase = appearanceUseCase;
  }

  public static void injectStartPageListeningHistoryProgramsUseCase(
      StartWebViewFragment instance,
      StartPageListeningHistoryProgramsUseCase startPageListeningHistoryProgramsUseCase) {
    instance.startPageListeningHistoryProgramsUseCase = startPageListeningHistoryProgramsUseCase;
  }

  // Like the other inject methods, this overwrites any value already in the field.
  public static void injectRouteEpisodeUseCase(StartWebViewFragment instance,
      RouteEpisodeUseCase routeEpisodeUseCase) {
    instance.routeEpisodeUseCase = routeEpisodeUseCase;
  }

  public static void injectEditorialCollectionUseCase(StartWebViewFragment instance,
      EditorialCollectionUseCase editorialCollectionUseCase) {
    instance.editorialCollectionUseCase = editorialCollectionUseCase;
  }

  // The field receives whatever get() returned; whether that is a fresh or shared instance depends
  // on the binding's scope, not on this class.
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

  // Last in injectMembers' order, so during full injection it is set only if all seven earlier
  // providers returned without throwing.
  public static void injectFirebaseRemoteConfig(StartWebViewFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
