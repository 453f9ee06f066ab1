package se.sr.repo.stores.tableau;

import sc.b_2;
import sc.d_2;

import se.sr.repo.api.ApiModule;

import yd.a_2;

/**
 * Supplies the schedule store by delegating to the module's provider method; the ApiModule is read
 * from its provider on every get call, not stored here.
 */
public final class ScheduleStoreModule_ProvidesScheduleStoreFactory implements b_2<IScheduleStore> {
    private final ScheduleStoreModule module;
    private final a_2<ApiModule> apiModuleProvider;

    public ScheduleStoreModule_ProvidesScheduleStoreFactory(ScheduleStoreModule module,
                                                            a_2<ApiModule> apiModuleProvider) {
        this.module = module;
        this.apiModuleProvider = apiModuleProvider;
    }

    public static ScheduleStoreModule_ProvidesScheduleStoreFactory create(ScheduleStoreModule module,
                                                                          a_2<ApiModule> apiModuleProvider) {
        return new ScheduleStoreModule_ProvidesScheduleStoreFactory(module, apiModuleProvider);
    }

    public static IScheduleStore providesScheduleStore(ScheduleStoreModule instance,
                                                       ApiModule apiModule) {
        // The module's result is passed through d_2.d before being returned, so callers receive
        // that value rather than the raw provider output.
        return d_2.d(instance.providesScheduleStore(apiModule));
    }

    @Override
    public IScheduleStore get() {
        return providesScheduleStore(module, apiModuleProvider.get());
    }
}
