/*
 * Builds PushSettingsTracker objects for a Dagger graph from six providers stored as final fields.
 * get() takes one value from each provider and hands all six to newInstance, which calls the
 * PushSettingsTracker constructor directly. create() is the static way to build this factory. The
 * class keeps no tracker between calls, so each get() constructs a new tracker and queries every
 * provider again.
 */
package se.sr.repor2.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.repository.PushChannelRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.push.aws.AmazonTopicsConfig;
import se.sr.tracker.model.PropertiesTracker;

public final class PushSettingsTracker_Factory implements Factory<PushSettingsTracker> {
  private final Provider<PropertiesTracker> propertiesTrackerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<PushChannelRepository> pushChannelRepositoryProvider;

  private final Provider<PushSettingsTracker.PushSettingsTrackerTopicResources> topicResourcesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider;

  public PushSettingsTracker_Factory(
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<PushChannelRepository> pushChannelRepositoryProvider,
      Provider<PushSettingsTracker.PushSettingsTrackerTopicResources> topicResourcesProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    this.propertiesTrackerProvider = propertiesTrackerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.pushChannelRepositoryProvider = pushChannelRepositoryProvider;
    this.topicResourcesProvider = topicResourcesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.localChannelsTopicsConfigProvider = localChannelsTopicsConfigProvider;
  }

  @Override
  public PushSettingsTracker get() {
    // The provider calls run left to right in the constructor's parameter order, so if one
    // provider throws, the providers after it are never asked and no tracker is built.
    return newInstance(propertiesTrackerProvider.get(), notificationUtilsProvider.get(), pushChannelRepositoryProvider.get(), topicResourcesProvider.get(), appDatabaseProvider.get(), localChannelsTopicsConfigProvider.get());
  }

  public static PushSettingsTracker_Factory create(
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<PushChannelRepository> pushChannelRepositoryProvider,
      Provider<PushSettingsTracker.PushSettingsTrackerTopicResources> topicResourcesProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    return new PushSettingsTracker_Factory(propertiesTrackerProvider, notificationUtilsProvider, pushChannelRepositoryProvider, topicResourcesProvider, appDatabaseProvider, localChannelsTopicsConfigProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds all six dependencies can build a
   * tracker without a factory instance.
   */
  public static PushSettingsTracker newInstance(PropertiesTracker propertiesTracker,
      NotificationUtils notificationUtils, PushChannelRepository pushChannelRepository,
      PushSettingsTracker.PushSettingsTrackerTopicResources topicResources, AppDatabase appDatabase,
      AmazonTopicsConfig localChannelsTopicsConfig) {
    return new PushSettingsTracker(propertiesTracker, notificationUtils, pushChannelRepository, topicResources, appDatabase, localChannelsTopicsConfig);
  }
}
