package se.sr.repo.stores.channels;

import sc.b_2;
import sc.d_2;

import se.sr.core.settings.SettingsRepository;
import se.sr.repo.api.ApiModule;
import se.sr.repo.room.DatabaseModule;

import yd.a_2;

/**
 * Builds an IChannelStore by handing three provider-supplied dependencies to the module's
 * providesChannelStore. Every get() call runs the module method again; any sharing of one instance
 * has to come from outside this class.
 */
public final class ChannelStore_ChannelStoreModule_ProvidesChannelStoreFactory implements b_2<IChannelStore> {
    private final ChannelStore.ChannelStoreModule module;

    private final a_2<SettingsRepository> settingsRepositoryProvider;

    private final a_2<ApiModule> apiModuleProvider;

    private final a_2<DatabaseModule> databaseModuleProvider;

    public ChannelStore_ChannelStoreModule_ProvidesChannelStoreFactory(ChannelStore.ChannelStoreModule module, a_2<SettingsRepository> settingsRepositoryProvider, a_2<ApiModule> apiModuleProvider, a_2<DatabaseModule> databaseModuleProvider) {
        this.module = module;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.apiModuleProvider = apiModuleProvider;
        this.databaseModuleProvider = databaseModuleProvider;
    }

    public static ChannelStore_ChannelStoreModule_ProvidesChannelStoreFactory create(ChannelStore.ChannelStoreModule module, a_2<SettingsRepository> settingsRepositoryProvider, a_2<ApiModule> apiModuleProvider, a_2<DatabaseModule> databaseModuleProvider) {

        return new ChannelStore_ChannelStoreModule_ProvidesChannelStoreFactory(module, settingsRepositoryProvider, apiModuleProvider, databaseModuleProvider);
    }

    /**
     * Static entry so callers holding concrete dependencies can reach the module method without a
     * factory instance. The result is passed through d_2.d before it is returned.
     */
    public static IChannelStore providesChannelStore(ChannelStore.ChannelStoreModule instance, SettingsRepository settingsRepository, ApiModule apiModule, DatabaseModule databaseModule) {
        return d_2.d(instance.providesChannelStore(settingsRepository, apiModule, databaseModule));
    }

    @Override
    public IChannelStore get() {
        // The three providers are read in argument order on each call, so each get() asks every
        // provider again.
        return providesChannelStore(module, settingsRepositoryProvider.get(), apiModuleProvider.get(), databaseModuleProvider.get());
    }
}
