/*
 * Supplies an IChannelStore to the Dagger graph by calling the ChannelStoreModule's
 * providesChannelStore with a SettingsRepository, an ApiModule and a DatabaseModule. The factory
 * keeps the module instance and one Provider per dependency. Each get() pulls a value from every
 * provider, in the order settings, API, database, and hands them to the static
 * providesChannelStore. That method rejects a null module result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException.
 */
package se.sr.repo.stores.channels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.repo.api.ApiModule;
import se.sr.repo.room.DatabaseModule;

import javax.inject.Provider;

public final class ChannelStore_ChannelStoreModule_ProvidesChannelStoreFactory implements Factory<IChannelStore> {
    /**
     * Module instance whose providesChannelStore does the actual construction; the factory adds no
     * logic of its own and keeps this same module for every call.
     */
    private final ChannelStore.ChannelStoreModule module;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<ApiModule> apiModuleProvider;

    private final Provider<DatabaseModule> databaseModuleProvider;

    public ChannelStore_ChannelStoreModule_ProvidesChannelStoreFactory(ChannelStore.ChannelStoreModule module, Provider<SettingsRepository> settingsRepositoryProvider, Provider<ApiModule> apiModuleProvider, Provider<DatabaseModule> databaseModuleProvider) {
        this.module = module;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.apiModuleProvider = apiModuleProvider;
        this.databaseModuleProvider = databaseModuleProvider;
    }

    /**
     * Equivalent to the constructor, so the graph can build the factory through either path.
     */
    public static ChannelStore_ChannelStoreModule_ProvidesChannelStoreFactory create(ChannelStore.ChannelStoreModule module, Provider<SettingsRepository> settingsRepositoryProvider, Provider<ApiModule> apiModuleProvider, Provider<DatabaseModule> databaseModuleProvider) {

        return new ChannelStore_ChannelStoreModule_ProvidesChannelStoreFactory(module, settingsRepositoryProvider, apiModuleProvider, databaseModuleProvider);
    }

    /**
     * Static entry so callers holding concrete dependencies can reach the module method without a
     * factory instance. The result is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static IChannelStore providesChannelStore(ChannelStore.ChannelStoreModule instance, SettingsRepository settingsRepository, ApiModule apiModule, DatabaseModule databaseModule) {
        return Preconditions.checkNotNullFromProvides(instance.providesChannelStore(settingsRepository, apiModule, databaseModule));
    }

    @Override
    public IChannelStore get() {
        // Nothing is cached here, so whether callers share one store depends on the module method
        // and on how the three providers are scoped.
        return providesChannelStore(module, settingsRepositoryProvider.get(), apiModuleProvider.get(), databaseModuleProvider.get());
    }
}
