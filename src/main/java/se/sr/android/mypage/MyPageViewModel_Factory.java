/*
 * Builds MyPageViewModel from fifteen dependencies, each held as a Provider. get fetches one value
 * from every provider and passes them by position to newInstance, which calls the MyPageViewModel
 * constructor in that same order. create is a static wrapper around this class's constructor. The
 * factory has no mutable state: all fifteen fields are final and set once, so one instance can
 * serve repeated get calls, and each call yields a new view model. Any change must keep the
 * argument order identical across the constructor, create, get and newInstance.
 */
package se.sr.android.mypage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.alarm.IAlarmModule;
import se.sr.android.player.usecases.GetAutoplayStateUseCase;
import se.sr.android.player.usecases.SetAutoplayStateUseCase;
import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.download.FollowDownloadOnlyByWifiUseCase;
import se.sr.domain.usecases.download.SetDownloadOnlyByWifiUseCase;
import se.sr.domain.usecases.episode.FollowUnseenNewEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.start.FollowCurrentWeatherStationUpdatesUseCase;
import se.sr.domain.usecases.start.FollowSelectedStartPageUseCase;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.recommendations.PersonalizationStore;

public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  /**
   * This is the first of the fifteen providers. The field order matches the parameter order of the
   * constructor, create and newInstance, and get relies on that order when it lines up the fetched
   * values.
   */
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider;

  private final Provider<FollowSelectedStartPageUseCase> followSelectedStartPageUseCaseProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  private final Provider<FollowCurrentWeatherStationUpdatesUseCase> followCurrentWeatherStationUpdatesUseCaseProvider;

  /**
   * Named getAutoPlayUseCaseProvider but typed GetAutoplayStateUseCase. Its value is the seventh
   * argument in get and lands in newInstance's getAutoplayStateUseCase parameter.
   */
  private final Provider<GetAutoplayStateUseCase> getAutoPlayUseCaseProvider;

  private final Provider<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider;

  private final Provider<PersonalizationStore> personalizationStoreProvider;

  private final Provider<FollowDownloadOnlyByWifiUseCase> followDownloadOnlyByWifiUseCaseProvider;

  private final Provider<SetDownloadOnlyByWifiUseCase> setDownloadOnlyByWifiUseCaseProvider;

  private final Provider<IAlarmModule> alarmModuleProvider;

  /**
   * Yields a MyPageTracker, the type MyPageTracker_Factory builds. It is the thirteenth argument
   * passed on by get.
   */
  private final Provider<MyPageTracker> myPageTrackerProvider;

  private final Provider<AppearanceUseCase> appearanceUseCaseProvider;

  /**
   * This is the last provider. Its value is the fifteenth and final argument in get, create and
   * newInstance.
   */
  private final Provider<FollowUnseenNewEpisodesFromFavoriteProgramsUseCase> followUnseenNewEpisodesFromFavoriteProgramsUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until get runs. Each
   * Provider parameter has a different type argument, and Provider types with different arguments
   * are not assignable to one another. Passing two providers in swapped positions here or in
   * create therefore does not compile.
   */
  public MyPageViewModel_Factory(Provider<NotificationUtils> notificationUtilsProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider,
      Provider<FollowSelectedStartPageUseCase> followSelectedStartPageUseCaseProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<FollowCurrentWeatherStationUpdatesUseCase> followCurrentWeatherStationUpdatesUseCaseProvider,
      Provider<GetAutoplayStateUseCase> getAutoPlayUseCaseProvider,
      Provider<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider,
      Provider<PersonalizationStore> personalizationStoreProvider,
      Provider<FollowDownloadOnlyByWifiUseCase> followDownloadOnlyByWifiUseCaseProvider,
      Provider<SetDownloadOnlyByWifiUseCase> setDownloadOnlyByWifiUseCaseProvider,
      Provider<IAlarmModule> alarmModuleProvider, Provider<MyPageTracker> myPageTrackerProvider,
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<FollowUnseenNewEpisodesFromFavoriteProgramsUseCase> followUnseenNewEpisodesFromFavoriteProgramsUseCaseProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.followCurrentSavedP4ChannelUseCaseProvider = followCurrentSavedP4ChannelUseCaseProvider;
    this.followSelectedStartPageUseCaseProvider = followSelectedStartPageUseCaseProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
    this.followCurrentWeatherStationUpdatesUseCaseProvider = followCurrentWeatherStationUpdatesUseCaseProvider;
    this.getAutoPlayUseCaseProvider = getAutoPlayUseCaseProvider;
    this.setAutoplayStateUseCaseProvider = setAutoplayStateUseCaseProvider;
    this.personalizationStoreProvider = personalizationStoreProvider;
    this.followDownloadOnlyByWifiUseCaseProvider = followDownloadOnlyByWifiUseCaseProvider;
    this.setDownloadOnlyByWifiUseCaseProvider = setDownloadOnlyByWifiUseCaseProvider;
    this.alarmModuleProvider = alarmModuleProvider;
    this.myPageTrackerProvider = myPageTrackerProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.followUnseenNewEpisodesFromFavoriteProgramsUseCaseProvider = followUnseenNewEpisodesFromFavoriteProgramsUseCaseProvider;
  }

  @Override
  public MyPageViewModel get() {
    // Calls each provider's get exactly once per invocation, in field order from
    // notificationUtilsProvider to followUnseenNewEpisodesFromFavoriteProgramsUseCaseProvider,
    // because Java evaluates arguments left to right. If one throws, the later providers are not
    // called and no view model is built. Whether two view models share a dependency depends on
    // each provider, not on this factory.
    return newInstance(notificationUtilsProvider.get(), getChannelUseCaseProvider.get(), followCurrentSavedP4ChannelUseCaseProvider.get(), followSelectedStartPageUseCaseProvider.get(), getSavedP4ChannelIdUseCaseProvider.get(), followCurrentWeatherStationUpdatesUseCaseProvider.get(), getAutoPlayUseCaseProvider.get(), setAutoplayStateUseCaseProvider.get(), personalizationStoreProvider.get(), followDownloadOnlyByWifiUseCaseProvider.get(), setDownloadOnlyByWifiUseCaseProvider.get(), alarmModuleProvider.get(), myPageTrackerProvider.get(), appearanceUseCaseProvider.get(), followUnseenNewEpisodesFromFavoriteProgramsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same fifteen providers in the same order
   * and calls nothing on them.
   */
  public static MyPageViewModel_Factory create(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider,
      Provider<FollowSelectedStartPageUseCase> followSelectedStartPageUseCaseProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<FollowCurrentWeatherStationUpdatesUseCase> followCurrentWeatherStationUpdatesUseCaseProvider,
      Provider<GetAutoplayStateUseCase> getAutoPlayUseCaseProvider,
      Provider<SetAutoplayStateUseCase> setAutoplayStateUseCaseProvider,
      Provider<PersonalizationStore> personalizationStoreProvider,
      Provider<FollowDownloadOnlyByWifiUseCase> followDownloadOnlyByWifiUseCaseProvider,
      Provider<SetDownloadOnlyByWifiUseCase> setDownloadOnlyByWifiUseCaseProvider,
      Provider<IAlarmModule> alarmModuleProvider, Provider<MyPageTracker> myPageTrackerProvider,
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<FollowUnseenNewEpisodesFromFavoriteProgramsUseCase> followUnseenNewEpisodesFromFavoriteProgramsUseCaseProvider) {
    return new MyPageViewModel_Factory(notificationUtilsProvider, getChannelUseCaseProvider, followCurrentSavedP4ChannelUseCaseProvider, followSelectedStartPageUseCaseProvider, getSavedP4ChannelIdUseCaseProvider, followCurrentWeatherStationUpdatesUseCaseProvider, getAutoPlayUseCaseProvider, setAutoplayStateUseCaseProvider, personalizationStoreProvider, followDownloadOnlyByWifiUseCaseProvider, setDownloadOnlyByWifiUseCaseProvider, alarmModuleProvider, myPageTrackerProvider, appearanceUseCaseProvider, followUnseenNewEpisodesFromFavoriteProgramsUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built rather than providers, so callers holding the values
   * can build a MyPageViewModel without a factory. The parameters follow the same order as the
   * fields.
   */
  public static MyPageViewModel newInstance(NotificationUtils notificationUtils,
      GetChannelUseCase getChannelUseCase,
      FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase,
      FollowSelectedStartPageUseCase followSelectedStartPageUseCase,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase,
      FollowCurrentWeatherStationUpdatesUseCase followCurrentWeatherStationUpdatesUseCase,
      GetAutoplayStateUseCase getAutoplayStateUseCase,
      SetAutoplayStateUseCase setAutoplayStateUseCase, PersonalizationStore personalizationStore,
      FollowDownloadOnlyByWifiUseCase followDownloadOnlyByWifiUseCase,
      SetDownloadOnlyByWifiUseCase setDownloadOnlyByWifiUseCase, IAlarmModule alarmModule,
      MyPageTracker myPageTracker, AppearanceUseCase appearanceUseCase,
      FollowUnseenNewEpisodesFromFavoriteProgramsUseCase followUnseenNewEpisodesFromFavoriteProgramsUseCase) {
    // Forwards the arguments unchanged and in parameter order. This list must stay aligned with
    // the MyPageViewModel constructor when its dependencies change.
    return new MyPageViewModel(notificationUtils, getChannelUseCase, followCurrentSavedP4ChannelUseCase, followSelectedStartPageUseCase, getSavedP4ChannelIdUseCase, followCurrentWeatherStationUpdatesUseCase, getAutoplayStateUseCase, setAutoplayStateUseCase, personalizationStore, followDownloadOnlyByWifiUseCase, setDownloadOnlyByWifiUseCase, alarmModule, myPageTracker, appearanceUseCase, followUnseenNewEpisodesFromFavoriteProgramsUseCase);
  }
}
