/*
 * Injects an SRApplication instance by filling eighteen of its fields from matching providers. The
 * providers are passed in once, through create() or the constructor, and kept unresolved, so
 * nothing is built until injectMembers runs. injectMembers calls get() once on each provider in a
 * fixed order and passes each result to a public static inject* helper that assigns the matching
 * field directly. Because the helpers write those fields themselves, the fields on SRApplication
 * must be reachable from this package and must not be final.
 */
package se.sr.android.structure;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.hilt.work.HiltWorkerFactory;

import se.sr.android.alarm.AlarmLifecycleObserver;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.modules.BootstrapInterface;
import se.sr.core.notifications.NotificationUtils;
import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.domain.repository.chromecast.CastSessionListener;
import se.sr.domain.usecases.player.persistance.ObserveAndPersistPlaylistItemListenPositionUseCase;
import se.sr.domain.usecases.player.persistance.ObserveAndPersistPlaylistUseCase;
import se.sr.domain.usecases.player.persistance.ObserveAndSavePlayedChannelsUseCase;
import se.sr.domain.usecases.push.RegisterPushUseCase;
import se.sr.metrics.MetricsInitializer;
import se.sr.repo.models.follow.IFavoriteStore;
import se.sr.repo.playing.handlers.PlayHandler;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.tracker.data.TrackingLifecycleObserver;
import se.sr.tracker.model.PropertiesTracker;

/**
 * Holds no state besides the providers, so one injector can inject any number of SRApplication
 * instances.
 */
public final class SRApplication_MembersInjector implements MembersInjector<SRApplication> {
  /**
   * The fields keep the Provider rather than the value, so every injectMembers call asks the
   * provider again. Whether that yields a shared object or a new one depends on the provider's
   * binding.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BootstrapInterface> booterProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<AppearanceUseCase> appearanceUseCaseProvider;

  private final Provider<ObserveAndPersistPlaylistUseCase> observeAndPersistPlaylistUseCaseProvider;

  private final Provider<ObserveAndSavePlayedChannelsUseCase> observeAndSavePlayedChannelsUseCaseProvider;

  private final Provider<ObserveAndPersistPlaylistItemListenPositionUseCase> observeAndPersistPlaylistItemListenPositionUseCaseProvider;

  private final Provider<PropertiesTracker> propertiesTrackerProvider;

  private final Provider<RegisterPushUseCase> registerPushUseCaseProvider;

  private final Provider<NotificationUtils> notificationUtilProvider;

  private final Provider<MetricsInitializer> metricsInitializerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<PlayHandler> playHandlerProvider;

  private final Provider<TrackingLifecycleObserver> trackingLifecycleObserverProvider;

  private final Provider<AlarmLifecycleObserver> alarmLifecycleObserverProvider;

  private final Provider<CastSessionListener> castSessionListenerProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IFavoriteStore> favoriteStoreProvider;

  /**
   * Stores each provider exactly as given, with no null check. A null provider only fails later,
   * with a NullPointerException when injectMembers calls get() on it.
   */
  public SRApplication_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BootstrapInterface> booterProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<ObserveAndPersistPlaylistUseCase> observeAndPersistPlaylistUseCaseProvider,
      Provider<ObserveAndSavePlayedChannelsUseCase> observeAndSavePlayedChannelsUseCaseProvider,
      Provider<ObserveAndPersistPlaylistItemListenPositionUseCase> observeAndPersistPlaylistItemListenPositionUseCaseProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<RegisterPushUseCase> registerPushUseCaseProvider,
      Provider<NotificationUtils> notificationUtilProvider,
      Provider<MetricsInitializer> metricsInitializerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayHandler> playHandlerProvider,
      Provider<TrackingLifecycleObserver> trackingLifecycleObserverProvider,
      Provider<AlarmLifecycleObserver> alarmLifecycleObserverProvider,
      Provider<CastSessionListener> castSessionListenerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IFavoriteStore> favoriteStoreProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.booterProvider = booterProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    this.observeAndPersistPlaylistUseCaseProvider = observeAndPersistPlaylistUseCaseProvider;
    this.observeAndSavePlayedChannelsUseCaseProvider = observeAndSavePlayedChannelsUseCaseProvider;
    this.observeAndPersistPlaylistItemListenPositionUseCaseProvider = observeAndPersistPlaylistItemListenPositionUseCaseProvider;
    this.propertiesTrackerProvider = propertiesTrackerProvider;
    this.registerPushUseCaseProvider = registerPushUseCaseProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.metricsInitializerProvider = metricsInitializerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.playHandlerProvider = playHandlerProvider;
    this.trackingLifecycleObserverProvider = trackingLifecycleObserverProvider;
    this.alarmLifecycleObserverProvider = alarmLifecycleObserverProvider;
    this.castSessionListenerProvider = castSessionListenerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.favoriteStoreProvider = favoriteStoreProvider;
  }

  /**
   * Static factory that only forwards to the constructor, passing every argument through in the
   * same order.
   */
  public static MembersInjector<SRApplication> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BootstrapInterface> booterProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AppearanceUseCase> appearanceUseCaseProvider,
      Provider<ObserveAndPersistPlaylistUseCase> observeAndPersistPlaylistUseCaseProvider,
      Provider<ObserveAndSavePlayedChannelsUseCase> observeAndSavePlayedChannelsUseCaseProvider,
      Provider<ObserveAndPersistPlaylistItemListenPositionUseCase> observeAndPersistPlaylistItemListenPositionUseCaseProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<RegisterPushUseCase> registerPushUseCaseProvider,
      Provider<NotificationUtils> notificationUtilProvider,
      Provider<MetricsInitializer> metricsInitializerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayHandler> playHandlerProvider,
      Provider<TrackingLifecycleObserver> trackingLifecycleObserverProvider,
      Provider<AlarmLifecycleObserver> alarmLifecycleObserverProvider,
      Provider<CastSessionListener> castSessionListenerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IFavoriteStore> favoriteStoreProvider) {
    return new SRApplication_MembersInjector(settingsRepositoryProvider, booterProvider, workerFactoryProvider, appearanceUseCaseProvider, observeAndPersistPlaylistUseCaseProvider, observeAndSavePlayedChannelsUseCaseProvider, observeAndPersistPlaylistItemListenPositionUseCaseProvider, propertiesTrackerProvider, registerPushUseCaseProvider, notificationUtilProvider, metricsInitializerProvider, firebaseRemoteConfigProvider, playHandlerProvider, trackingLifecycleObserverProvider, alarmLifecycleObserverProvider, castSessionListenerProvider, buildConfigProvider, favoriteStoreProvider);
  }

  /**
   * Resolves each provider and assigns its field in the order listed, starting with the settings
   * repository and ending with the favorite store. Calling it twice on the same instance calls
   * every get() again and overwrites all eighteen fields.
   */
  @Override
  public void injectMembers(SRApplication instance) {
    // If a provider's get() throws, injection stops at that point: the fields already assigned
    // keep their values and the later fields stay unset.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectBooter(instance, booterProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAppearanceUseCase(instance, appearanceUseCaseProvider.get());
    injectObserveAndPersistPlaylistUseCase(instance, observeAndPersistPlaylistUseCaseProvider.get());
    injectObserveAndSavePlayedChannelsUseCase(instance, observeAndSavePlayedChannelsUseCaseProvider.get());
    injectObserveAndPersistPlaylistItemListenPositionUseCase(instance, observeAndPersistPlaylistItemListenPositionUseCaseProvider.get());
    injectPropertiesTracker(instance, propertiesTrackerProvider.get());
    injectRegisterPushUseCase(instance, registerPushUseCaseProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectMetricsInitializer(instance, metricsInitializerProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectPlayHandler(instance, playHandlerProvider.get());
    injectTrackingLifecycleObserver(instance, trackingLifecycleObserverProvider.get());
    injectAlarmLifecycleObserver(instance, alarmLifecycleObserverProvider.get());
    injectCastSessionListener(instance, castSessionListenerProvider.get());
    // The same name, buildConfigProvider, is used for this injector's Provider field and for the
    // application field; the value stored is the result of get(), not the provider.
    injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectFavoriteStore(instance, favoriteStoreProvider.get());
  }

  /**
   * Each static helper assigns one field with no checks, so a null argument is stored as null. The
   * helpers are public, so other code can set a single field without running the full injection.
   */
  public static void injectAlarmLifecycleObserver(SRApplication instance,
      AlarmLifecycleObserver alarmLifecycleObserver) {
    instance.alarmLifecycleObserver = alarmLifecycleObserver;
  }

  public static void injectAppearanceUseCase(SRApplication instance,
      AppearanceUseCase appearanceUseCase) {
    instance.appearanceUseCase = appearanceUseCase;
  }

  /**
   * Sets the booter field, which injectMembers resolves second, right after the settings
   * repository.
   */
  public static void injectBooter(SRApplication instance, BootstrapInterface booter) {
    instance.booter = booter;
  }

  public static void injectBuildConfigProvider(SRApplication instance,
      IBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  public static void injectCastSessionListener(SRApplication instance,
      CastSessionListener castSessionListener) {
    instance.castSessionListener = castSessionListener;
  }

  /**
   * Sets the favorite store field, which is the last field injectMembers assigns.
   */
  public static void injectFavoriteStore(SRApplication instance, IFavoriteStore favoriteStore) {
    instance.favoriteStore = favoriteStore;
  }

  public static void injectFirebaseRemoteConfig(SRApplication instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectMetricsInitializer(SRApplication instance,
      MetricsInitializer metricsInitializer) {
    instance.metricsInitializer = metricsInitializer;
  }

  public static void injectNotificationUtil(SRApplication instance,
      NotificationUtils notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  /**
   * Takes the playlist-item listen-position use case, which injectMembers resolves seventh, after
   * the played-channels use case.
   */
  public static void injectObserveAndPersistPlaylistItemListenPositionUseCase(
      SRApplication instance,
      ObserveAndPersistPlaylistItemListenPositionUseCase observeAndPersistPlaylistItemListenPositionUseCase) {
    instance.observeAndPersistPlaylistItemListenPositionUseCase = observeAndPersistPlaylistItemListenPositionUseCase;
  }

  public static void injectObserveAndPersistPlaylistUseCase(SRApplication instance,
      ObserveAndPersistPlaylistUseCase observeAndPersistPlaylistUseCase) {
    instance.observeAndPersistPlaylistUseCase = observeAndPersistPlaylistUseCase;
  }

  public static void injectObserveAndSavePlayedChannelsUseCase(SRApplication instance,
      ObserveAndSavePlayedChannelsUseCase observeAndSavePlayedChannelsUseCase) {
    instance.observeAndSavePlayedChannelsUseCase = observeAndSavePlayedChannelsUseCase;
  }

  /**
   * Sets the play handler field, which is resolved after the remote config and before the two
   * lifecycle observers.
   */
  public static void injectPlayHandler(SRApplication instance, PlayHandler playHandler) {
    instance.playHandler = playHandler;
  }

  public static void injectPropertiesTracker(SRApplication instance,
      PropertiesTracker propertiesTracker) {
    instance.propertiesTracker = propertiesTracker;
  }

  public static void injectRegisterPushUseCase(SRApplication instance,
      RegisterPushUseCase registerPushUseCase) {
    instance.registerPushUseCase = registerPushUseCase;
  }

  /**
   * Sets the settings repository field, which is the first field injectMembers assigns; every
   * other field is still unset at that moment.
   */
  public static void injectSettingsRepository(SRApplication instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectTrackingLifecycleObserver(SRApplication instance,
      TrackingLifecycleObserver trackingLifecycleObserver) {
    instance.trackingLifecycleObserver = trackingLifecycleObserver;
  }

  /**
   * Sets the HiltWorkerFactory field, which injectMembers resolves third, right after the booter.
   */
  public static void injectWorkerFactory(SRApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
