/*
 * Builds AWSPushService objects for Dagger from six javax.inject.Provider handles, one per
 * constructor parameter, resolved only when get() runs. The factory stores providers, not values,
 * so each get() call asks every provider again and constructs a new service with new. create wraps
 * the constructor, and newInstance lets code that already holds the six values build the service
 * without any provider.
 */
package se.sr.repor2.push.service;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.push.aws.AmazonClient;
import se.sr.repor2.push.aws.AmazonTopicsConfig;

public final class AWSPushService_Factory implements Factory<AWSPushService> {
  private final Provider<AmazonClient> amazonClientProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Shares its type with localChannelsTopicsConfigProvider, so the two are told apart only by
   * position. Swapping them anywhere in this class would still compile and would hand the service
   * the wrong topics config.
   */
  private final Provider<AmazonTopicsConfig> generalTopicsConfigProvider;

  private final Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider;

  public AWSPushService_Factory(Provider<AmazonClient> amazonClientProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AmazonTopicsConfig> generalTopicsConfigProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    this.amazonClientProvider = amazonClientProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.generalTopicsConfigProvider = generalTopicsConfigProvider;
    this.localChannelsTopicsConfigProvider = localChannelsTopicsConfigProvider;
  }

  @Override
  public AWSPushService get() {
    // Providers are called left to right in the constructor's parameter order. No null check is
    // made, so a null from any provider reaches the AWSPushService constructor as is.
    return newInstance(amazonClientProvider.get(), buildConfigProvider.get(), settingsRepositoryProvider.get(), appDatabaseProvider.get(), generalTopicsConfigProvider.get(), localChannelsTopicsConfigProvider.get());
  }

  public static AWSPushService_Factory create(Provider<AmazonClient> amazonClientProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AmazonTopicsConfig> generalTopicsConfigProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    return new AWSPushService_Factory(amazonClientProvider, buildConfigProvider, settingsRepositoryProvider, appDatabaseProvider, generalTopicsConfigProvider, localChannelsTopicsConfigProvider);
  }

  public static AWSPushService newInstance(AmazonClient amazonClient,
      IBuildConfigProvider buildConfigProvider, SettingsRepository settingsRepository,
      AppDatabase appDatabase, AmazonTopicsConfig generalTopicsConfig,
      AmazonTopicsConfig localChannelsTopicsConfig) {
    // Argument order must match AWSPushService's constructor exactly, above all for the two
    // AmazonTopicsConfig values, which the type system cannot tell apart.
    return new AWSPushService(amazonClient, buildConfigProvider, settingsRepository, appDatabase, generalTopicsConfig, localChannelsTopicsConfig);
  }
}
