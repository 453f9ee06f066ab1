/*
 * Fills the eight dependency fields of a GCMService from providers captured at construction. A
 * caller builds the injector through create or the constructor, then calls injectMembers for each
 * service instance. That method draws one value from every provider and passes it to the matching
 * static setter. The setters assign the service's fields directly, so those fields must be visible
 * within this package and not final. Each setter can also be called on its own to set or replace a
 * single dependency.
 */
package se.sr.android.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.sr.core.notifications.NotificationUtils;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.domain.repository.PushChannelRepository;
import se.sr.domain.repository.PushTopicsRepository;
import se.sr.repor2.push.aws.AmazonTopicsConfig;
import se.sr.repor2.push.service.PushTopicService;

public final class GCMService_MembersInjector implements MembersInjector<GCMService> {
  /**
   * Providers are stored unresolved, so no dependency is created or looked up until injectMembers
   * calls get.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PushTopicsRepository> pushTopicsRepositoryProvider;

  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  private final Provider<PushChannelRepository> pushChannelRepositoryProvider;

  private final Provider<PushTopicService> pushTopicServiceProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * This and localChannelsTopicsConfigProvider both have type AmazonTopicsConfig, so only argument
   * position tells them apart. Swapping the two in create or the constructor would cross the
   * configurations without any error.
   */
  private final Provider<AmazonTopicsConfig> generalTopicsConfigProvider;

  private final Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider;

  public GCMService_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PushTopicsRepository> pushTopicsRepositoryProvider,
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider,
      Provider<PushChannelRepository> pushChannelRepositoryProvider,
      Provider<PushTopicService> pushTopicServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<AmazonTopicsConfig> generalTopicsConfigProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pushTopicsRepositoryProvider = pushTopicsRepositoryProvider;
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    this.pushChannelRepositoryProvider = pushChannelRepositoryProvider;
    this.pushTopicServiceProvider = pushTopicServiceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.generalTopicsConfigProvider = generalTopicsConfigProvider;
    this.localChannelsTopicsConfigProvider = localChannelsTopicsConfigProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new injector on
   * every call.
   */
  public static MembersInjector<GCMService> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PushTopicsRepository> pushTopicsRepositoryProvider,
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider,
      Provider<PushChannelRepository> pushChannelRepositoryProvider,
      Provider<PushTopicService> pushTopicServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<AmazonTopicsConfig> generalTopicsConfigProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    return new GCMService_MembersInjector(settingsRepositoryProvider, pushTopicsRepositoryProvider, favoriteProgramRepositoryProvider, pushChannelRepositoryProvider, pushTopicServiceProvider, notificationUtilsProvider, generalTopicsConfigProvider, localChannelsTopicsConfigProvider);
  }

  @Override
  public void injectMembers(GCMService instance) {
    // Nothing is checked for null; whatever a provider returns is stored as is.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPushTopicsRepository(instance, pushTopicsRepositoryProvider.get());
    injectFavoriteProgramRepository(instance, favoriteProgramRepositoryProvider.get());
    injectPushChannelRepository(instance, pushChannelRepositoryProvider.get());
    injectPushTopicService(instance, pushTopicServiceProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectGeneralTopicsConfig(instance, generalTopicsConfigProvider.get());
    injectLocalChannelsTopicsConfig(instance, localChannelsTopicsConfigProvider.get());
  }

  /**
   * Replaces any value already held; calling it after injectMembers swaps that dependency for this
   * one instance only.
   */
  public static void injectSettingsRepository(GCMService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectPushTopicsRepository(GCMService instance,
      PushTopicsRepository pushTopicsRepository) {
    instance.pushTopicsRepository = pushTopicsRepository;
  }

  public static void injectFavoriteProgramRepository(GCMService instance,
      FavoriteProgramRepository favoriteProgramRepository) {
    instance.favoriteProgramRepository = favoriteProgramRepository;
  }

  public static void injectPushChannelRepository(GCMService instance,
      PushChannelRepository pushChannelRepository) {
    instance.pushChannelRepository = pushChannelRepository;
  }

  public static void injectPushTopicService(GCMService instance, PushTopicService pushTopicService) {
    instance.pushTopicService = pushTopicService;
  }

  public static void injectNotificationUtils(GCMService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  /**
   * Writes the general topics config. The local channel setter takes the same type, so pick the
   * setter by its name, not by its type.
   */
  public static void injectGeneralTopicsConfig(GCMService instance,
      AmazonTopicsConfig generalTopicsConfig) {
    instance.generalTopicsConfig = generalTopicsConfig;
  }

  public static void injectLocalChannelsTopicsConfig(GCMService instance,
      AmazonTopicsConfig localChannelsTopicsConfig) {
    instance.localChannelsTopicsConfig = localChannelsTopicsConfig;
  }
}
