/*
 * Builds a ChannelService by passing four dependencies, in order, to the module's
 * provideChannelService method: a ChannelApiR2, an AppDatabase, a Function0<Long> time function
 * and a SettingsRepository. The constructor and create only store the providers, and nothing is
 * resolved until get(). Each get() asks every provider again and runs the module method anew. The
 * static provideChannelService lets code with ready instances call the module directly and still
 * get the null check.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.core.settings.SettingsRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.api.endpoints.v2.ChannelApiR2;
import se.sr.repor2.services.ChannelService;

public final class ChannelServiceModule_ProvideChannelServiceFactory implements Factory<ChannelService> {
  private final ChannelServiceModule module;

  private final Provider<ChannelApiR2> channelApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Function0<Long>> timeProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChannelServiceModule_ProvideChannelServiceFactory(ChannelServiceModule module,
      Provider<ChannelApiR2> channelApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Function0<Long>> timeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.channelApiProvider = channelApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.timeProvider = timeProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChannelService get() {
    // Providers are resolved left to right in the module method's parameter order. A change to
    // that method's parameters must be matched here and in the static provideChannelService
    // signature.
    return provideChannelService(module, channelApiProvider.get(), appDatabaseProvider.get(), timeProvider.get(), settingsRepositoryProvider.get());
  }

  public static ChannelServiceModule_ProvideChannelServiceFactory create(
      ChannelServiceModule module, Provider<ChannelApiR2> channelApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Function0<Long>> timeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChannelServiceModule_ProvideChannelServiceFactory(module, channelApiProvider, appDatabaseProvider, timeProvider, settingsRepositoryProvider);
  }

  public static ChannelService provideChannelService(ChannelServiceModule instance,
      ChannelApiR2 channelApi, AppDatabase appDatabase, Function0<Long> time,
      SettingsRepository settingsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelService(channelApi, appDatabase, time, settingsRepository));
  }
}
