/*
 * Fills the dependency fields of a MainTabActivity from twenty-one javax.inject Providers held by
 * one injector object. The providers are passed in once, through create or the constructor, and
 * kept in final fields. Each injectMembers call then asks every provider for a value and hands it
 * to the matching static inject method, which assigns it straight to the activity's field. The
 * static methods can also be called on their own to set a single field. The injector keeps no
 * state beyond the providers, so one instance can inject any number of activities.
 */
package se.sr.android.structure;

import javax.inject.Provider;
import dagger.MembersInjector;

import se.sr.android.downloads.notification.SoundFileDownloadUserNotification;
import se.sr.android.miniplayer.MiniPlayerTracker;
import se.sr.android.notifications.NotificationHelper;
import se.sr.android.onboarding.OnboardingManager;
import se.sr.android.promotions.PromotionsManager;
import se.sr.android.sleep.SleepModule;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.notifications.NotificationUtils;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.PushTopicsRepository;
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.player.control.LoadButDoNotPlayPlaylistUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.player.persistance.GetSavedPlaylistUseCase;
import se.sr.repor2.network.monitor.NetworkMonitor;
import se.sr.repor2.push.PushSettingsTracker;
import se.sr.repor2.util.CarHelper;
import se.sr.repor2.util.PlayServicesHelper;
import se.sr.tracker.model.EventTracker;

/**
 * Implements the Dagger MembersInjector contract for MainTabActivity: it sets fields on an object
 * that already exists rather than constructing one, so the activity must be created before
 * injectMembers is called.
 */
public final class MainTabActivity_MembersInjector implements MembersInjector<MainTabActivity> {
  /**
   * The providers are raw types, so the field types say nothing about what get() returns. The
   * casts in injectMembers are the only type check, and a provider that hands back the wrong type
   * throws ClassCastException there.
   */
  private final Provider getChannelUseCaseProvider;

  private final Provider playPlaylistUseCaseProvider;

  private final Provider getSavedPlaylistUseCaseProvider;

  private final Provider loadButDoNotPlayPlaylistUseCaseProvider;

  private final Provider observePlayerStateUseCaseProvider;

  private final Provider eventTrackerProvider;

  private final Provider sleepModuleProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider networkMonitorProvider;

  private final Provider miniPlayerTrackerProvider;

  private final Provider notificationHelperProvider;

  private final Provider firebaseRemoteConfigProvider;

  private final Provider playServicesHelperProvider;

  private final Provider carHelperProvider;

  private final Provider soundFileDownloadUserNotificationProvider;

  private final Provider followCurrentSavedP4ChannelUseCaseProvider;

  private final Provider pushSettingsTrackerProvider;

  private final Provider notificationUtilsProvider;

  private final Provider pushTopicsRepositoryProvider;

  /**
   * This field and the next supply factories, not managers: the values cast in injectMembers are
   * PromotionsManager.Factory and OnboardingManager.Factory.
   */
  private final Provider promotionsManagerFactoryProvider;

  private final Provider onboardingManagerFactoryProvider;

  /**
   * The parameters are positional and all of type Provider, so swapping two arguments still
   * compiles. The mistake only shows up when injectMembers casts the value.
   */
  public MainTabActivity_MembersInjector(
      Provider getChannelUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider getSavedPlaylistUseCaseProvider,
      Provider loadButDoNotPlayPlaylistUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider eventTrackerProvider, Provider sleepModuleProvider,
      Provider settingsRepositoryProvider,
      Provider networkMonitorProvider,
      Provider miniPlayerTrackerProvider,
      Provider notificationHelperProvider,
      Provider firebaseRemoteConfigProvider,
      Provider playServicesHelperProvider,
      Provider carHelperProvider,
      Provider soundFileDownloadUserNotificationProvider,
      Provider followCurrentSavedP4ChannelUseCaseProvider,
      Provider pushSettingsTrackerProvider,
      Provider notificationUtilsProvider,
      Provider pushTopicsRepositoryProvider,
      Provider promotionsManagerFactoryProvider,
      Provider onboardingManagerFactoryProvider) {
    // The constructor only stores references and calls no provider, so nothing is obtained until
    // injectMembers runs.
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getSavedPlaylistUseCaseProvider = getSavedPlaylistUseCaseProvider;
    this.loadButDoNotPlayPlaylistUseCaseProvider = loadButDoNotPlayPlaylistUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sleepModuleProvider = sleepModuleProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.miniPlayerTrackerProvider = miniPlayerTrackerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
    this.carHelperProvider = carHelperProvider;
    this.soundFileDownloadUserNotificationProvider = soundFileDownloadUserNotificationProvider;
    this.followCurrentSavedP4ChannelUseCaseProvider = followCurrentSavedP4ChannelUseCaseProvider;
    this.pushSettingsTrackerProvider = pushSettingsTrackerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.pushTopicsRepositoryProvider = pushTopicsRepositoryProvider;
    this.promotionsManagerFactoryProvider = promotionsManagerFactoryProvider;
    this.onboardingManagerFactoryProvider = onboardingManagerFactoryProvider;
  }

  /**
   * Takes the same 21 parameters in the same order as the constructor, adds no checks, and returns
   * the injector through its MembersInjector interface.
   */
  public static MembersInjector<MainTabActivity> create(
      Provider getChannelUseCaseProvider,
      Provider playPlaylistUseCaseProvider,
      Provider getSavedPlaylistUseCaseProvider,
      Provider loadButDoNotPlayPlaylistUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider eventTrackerProvider, Provider sleepModuleProvider,
      Provider settingsRepositoryProvider,
      Provider networkMonitorProvider,
      Provider miniPlayerTrackerProvider,
      Provider notificationHelperProvider,
      Provider firebaseRemoteConfigProvider,
      Provider playServicesHelperProvider,
      Provider carHelperProvider,
      Provider soundFileDownloadUserNotificationProvider,
      Provider followCurrentSavedP4ChannelUseCaseProvider,
      Provider pushSettingsTrackerProvider,
      Provider notificationUtilsProvider,
      Provider pushTopicsRepositoryProvider,
      Provider promotionsManagerFactoryProvider,
      Provider onboardingManagerFactoryProvider) {
    // The arguments pass through in the same order, so create and the constructor must be edited
    // together.
    return new MainTabActivity_MembersInjector(getChannelUseCaseProvider, playPlaylistUseCaseProvider, getSavedPlaylistUseCaseProvider, loadButDoNotPlayPlaylistUseCaseProvider, observePlayerStateUseCaseProvider, eventTrackerProvider, sleepModuleProvider, settingsRepositoryProvider, networkMonitorProvider, miniPlayerTrackerProvider, notificationHelperProvider, firebaseRemoteConfigProvider, playServicesHelperProvider, carHelperProvider, soundFileDownloadUserNotificationProvider, followCurrentSavedP4ChannelUseCaseProvider, pushSettingsTrackerProvider, notificationUtilsProvider, pushTopicsRepositoryProvider, promotionsManagerFactoryProvider, onboardingManagerFactoryProvider);
  }

  /**
   * Calls get() on every provider on each call, so each injected activity receives whatever each
   * provider returns at that moment. Whether that is a new or a shared object depends on the
   * provider, not on this class.
   */
  @Override
  public void injectMembers(MainTabActivity instance) {
    // Each value is cast and passed on with no null check, so a provider that returns null leaves
    // the matching activity field null.
    injectGetChannelUseCase(instance, (GetChannelUseCase) getChannelUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get());
    injectGetSavedPlaylistUseCase(instance, (GetSavedPlaylistUseCase) getSavedPlaylistUseCaseProvider.get());
    injectLoadButDoNotPlayPlaylistUseCase(instance, (LoadButDoNotPlayPlaylistUseCase) loadButDoNotPlayPlaylistUseCaseProvider.get());
    injectObservePlayerStateUseCase(instance, (ObservePlayerStateUseCase) observePlayerStateUseCaseProvider.get());
    // The services after the five use cases follow the field declaration order. The order here
    // only changes the order of the provider calls, not which field receives which value.
    injectEventTracker(instance, (EventTracker) eventTrackerProvider.get());
    injectSleepModule(instance, (SleepModule) sleepModuleProvider.get());
    injectSettingsRepository(instance, (SettingsRepository) settingsRepositoryProvider.get());
    injectNetworkMonitor(instance, (NetworkMonitor) networkMonitorProvider.get());
    injectMiniPlayerTracker(instance, (MiniPlayerTracker) miniPlayerTrackerProvider.get());
    injectNotificationHelper(instance, (NotificationHelper) notificationHelperProvider.get());
    injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
    injectPlayServicesHelper(instance, (PlayServicesHelper) playServicesHelperProvider.get());
    injectCarHelper(instance, (CarHelper) carHelperProvider.get());
    injectSoundFileDownloadUserNotification(instance, (SoundFileDownloadUserNotification) soundFileDownloadUserNotificationProvider.get());
    injectFollowCurrentSavedP4ChannelUseCase(instance, (FollowCurrentSavedP4ChannelUseCase) followCurrentSavedP4ChannelUseCaseProvider.get());
    injectPushSettingsTracker(instance, (PushSettingsTracker) pushSettingsTrackerProvider.get());
    injectNotificationUtils(instance, (NotificationUtils) notificationUtilsProvider.get());
    injectPushTopicsRepository(instance, (PushTopicsRepository) pushTopicsRepositoryProvider.get());
    // If a get() call throws, injection stops at that line: fields set by earlier lines keep their
    // values and later fields stay unassigned.
    injectPromotionsManagerFactory(instance, (PromotionsManager.Factory) promotionsManagerFactoryProvider.get());
    injectOnboardingManagerFactory(instance, (OnboardingManager.Factory) onboardingManagerFactoryProvider.get());
  }

  /**
   * Public and static so a single field can be set without an injector instance. It writes the
   * activity field directly, so that field must not be private.
   */
  public static void injectGetChannelUseCase(MainTabActivity instance,
      GetChannelUseCase getChannelUseCase) {
    instance.getChannelUseCase = getChannelUseCase;
  }

  public static void injectPlayPlaylistUseCase(MainTabActivity instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectGetSavedPlaylistUseCase(MainTabActivity instance,
      GetSavedPlaylistUseCase getSavedPlaylistUseCase) {
    instance.getSavedPlaylistUseCase = getSavedPlaylistUseCase;
  }

  public static void injectLoadButDoNotPlayPlaylistUseCase(MainTabActivity instance,
      LoadButDoNotPlayPlaylistUseCase loadButDoNotPlayPlaylistUseCase) {
    instance.loadButDoNotPlayPlaylistUseCase = loadButDoNotPlayPlaylistUseCase;
  }

  public static void injectObservePlayerStateUseCase(MainTabActivity instance,
      ObservePlayerStateUseCase observePlayerStateUseCase) {
    instance.observePlayerStateUseCase = observePlayerStateUseCase;
  }

  /**
   * Like every inject method here, it overwrites any value the field already holds, so calling
   * injectMembers twice replaces all 21 fields with fresh provider results.
   */
  public static void injectEventTracker(MainTabActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectSleepModule(MainTabActivity instance, SleepModule sleepModule) {
    instance.sleepModule = sleepModule;
  }

  public static void injectSettingsRepository(MainTabActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectNetworkMonitor(MainTabActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectMiniPlayerTracker(MainTabActivity instance,
      MiniPlayerTracker miniPlayerTracker) {
    instance.miniPlayerTracker = miniPlayerTracker;
  }

  public static void injectNotificationHelper(MainTabActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectFirebaseRemoteConfig(MainTabActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectPlayServicesHelper(MainTabActivity instance,
      PlayServicesHelper playServicesHelper) {
    instance.playServicesHelper = playServicesHelper;
  }

  public static void injectCarHelper(MainTabActivity instance, CarHelper carHelper) {
    instance.carHelper = carHelper;
  }

  public static void injectSoundFileDownloadUserNotification(MainTabActivity instance,
      SoundFileDownloadUserNotification soundFileDownloadUserNotification) {
    instance.soundFileDownloadUserNotification = soundFileDownloadUserNotification;
  }

  public static void injectFollowCurrentSavedP4ChannelUseCase(MainTabActivity instance,
      FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase) {
    instance.followCurrentSavedP4ChannelUseCase = followCurrentSavedP4ChannelUseCase;
  }

  public static void injectPushSettingsTracker(MainTabActivity instance,
      PushSettingsTracker pushSettingsTracker) {
    instance.pushSettingsTracker = pushSettingsTracker;
  }

  public static void injectNotificationUtils(MainTabActivity instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectPushTopicsRepository(MainTabActivity instance,
      PushTopicsRepository pushTopicsRepository) {
    instance.pushTopicsRepository = pushTopicsRepository;
  }

  /**
   * Stores the factory object itself, matching the PromotionsManager.Factory value cast in
   * injectMembers.
   */
  public static void injectPromotionsManagerFactory(MainTabActivity instance,
      PromotionsManager.Factory promotionsManagerFactory) {
    instance.promotionsManagerFactory = promotionsManagerFactory;
  }

  /**
   * This is the last of the 21 assignments made by injectMembers. A new dependency needs a field,
   * a constructor parameter, a create parameter, an injectMembers line and a method like this one,
   * all in matching order.
   */
  public static void injectOnboardingManagerFactory(MainTabActivity instance,
      OnboardingManager.Factory onboardingManagerFactory) {
    instance.onboardingManagerFactory = onboardingManagerFactory;
  }
}
