/*
 * Supplies IScheduleStore instances through the Dagger Factory interface by handing the work to
 * ScheduleStoreModule's providesScheduleStore method. get() pulls an ApiModule from the held
 * provider and routes it through the static helper together with the stored module. Callers that
 * already have a module and an ApiModule can call that helper directly and skip the providers.
 */
package se.sr.repo.stores.tableau;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.ApiModule;

import javax.inject.Provider;

public final class ScheduleStoreModule_ProvidesScheduleStoreFactory implements Factory<IScheduleStore> {
    private final ScheduleStoreModule module;
    private final Provider<ApiModule> apiModuleProvider;

    public ScheduleStoreModule_ProvidesScheduleStoreFactory(ScheduleStoreModule module,
                                                            Provider<ApiModule> apiModuleProvider) {
        this.module = module;
        this.apiModuleProvider = apiModuleProvider;
    }

    public static ScheduleStoreModule_ProvidesScheduleStoreFactory create(ScheduleStoreModule module,
                                                                          Provider<ApiModule> apiModuleProvider) {
        return new ScheduleStoreModule_ProvidesScheduleStoreFactory(module, apiModuleProvider);
    }

    public static IScheduleStore providesScheduleStore(ScheduleStoreModule instance,
                                                       ApiModule apiModule) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned, so callers receive
        // that value rather than the raw provider output.
        return Preconditions.checkNotNullFromProvides(instance.providesScheduleStore(apiModule));
    }

    @Override
    public IScheduleStore get() {
        // Nothing is cached here: each get() fetches an ApiModule afresh and runs the module
        // method again, so any reuse of instances depends on the provider and the module.
        return providesScheduleStore(module, apiModuleProvider.get());
    }
}
