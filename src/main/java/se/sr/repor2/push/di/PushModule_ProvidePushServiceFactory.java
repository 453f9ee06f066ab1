/*
 * Builds the PushTopicService by passing eight values to PushModule.providePushService. These are
 * the Amazon client, build config, settings repository, app database, Play Services helper and two
 * AmazonTopicsConfig instances, each read from its provider on every get(). The PushModule
 * instance is fixed at construction, while the other inputs are resolved lazily on each call. The
 * returned service is null-checked, and PushModule_ProvidePushRepositoryFactory takes the same
 * PushTopicService type as its first input.
 */
package se.sr.repor2.push.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.push.aws.AmazonClient;
import se.sr.repor2.push.aws.AmazonTopicsConfig;
import se.sr.repor2.push.service.PushTopicService;
import se.sr.repor2.util.PlayServicesHelper;

public final class PushModule_ProvidePushServiceFactory implements Factory<PushTopicService> {
  private final PushModule module;

  private final Provider<AmazonClient> amazonClientProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  /**
   * This field and the next share the type Provider<AmazonTopicsConfig>, so only their position in
   * the constructor separates the general config from the local-channels config; passing them in
   * the wrong order still compiles.
   */
  private final Provider<AmazonTopicsConfig> generalTopicsConfigProvider;

  private final Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider;

  public PushModule_ProvidePushServiceFactory(PushModule module,
      Provider<AmazonClient> amazonClientProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<AmazonTopicsConfig> generalTopicsConfigProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    this.module = module;
    this.amazonClientProvider = amazonClientProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
    this.generalTopicsConfigProvider = generalTopicsConfigProvider;
    this.localChannelsTopicsConfigProvider = localChannelsTopicsConfigProvider;
  }

  @Override
  public PushTopicService get() {
    // The eight provider calls run in parameter order, and the two AmazonTopicsConfig values go to
    // providePushService as the general config first and the local-channels config second; that
    // order must stay aligned with PushModule's method signature.
    return providePushService(module, amazonClientProvider.get(), buildConfigProvider.get(), settingsRepositoryProvider.get(), appDatabaseProvider.get(), playServicesHelperProvider.get(), generalTopicsConfigProvider.get(), localChannelsTopicsConfigProvider.get());
  }

  public static PushModule_ProvidePushServiceFactory create(PushModule module,
      Provider<AmazonClient> amazonClientProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<AmazonTopicsConfig> generalTopicsConfigProvider,
      Provider<AmazonTopicsConfig> localChannelsTopicsConfigProvider) {
    return new PushModule_ProvidePushServiceFactory(module, amazonClientProvider, buildConfigProvider, settingsRepositoryProvider, appDatabaseProvider, playServicesHelperProvider, generalTopicsConfigProvider, localChannelsTopicsConfigProvider);
  }

  /**
   * The last parameter keeps the name localChannelsTopicsConfigProvider, but at this point it
   * holds an AmazonTopicsConfig value that has already been resolved, not a Provider.
   */
  public static PushTopicService providePushService(PushModule instance,
      AmazonClient amazonClient, IBuildConfigProvider buildConfigProvider,
      SettingsRepository settingsRepository, AppDatabase appDatabase,
      PlayServicesHelper playServicesHelper, AmazonTopicsConfig generalTopicsConfig,
      AmazonTopicsConfig localChannelsTopicsConfigProvider) {
    // checkNotNull makes a null service from the module fail immediately with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providePushService(amazonClient, buildConfigProvider, settingsRepository, appDatabase, playServicesHelper, generalTopicsConfig, localChannelsTopicsConfigProvider));
  }
}
