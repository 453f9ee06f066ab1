package se.sr.repo.stores.tableau;

import sc.b_2;

import se.sr.repo.api.ApiModule;

import yd.a_2;

/**
 * Builds a fresh ScheduleStore on every get call; the ApiModule provider is asked each time, so no
 * instance is cached.
 */
public final class ScheduleStore_Factory implements b_2<ScheduleStore> {
    private final a_2<ApiModule> apiModuleProvider;

    public ScheduleStore_Factory(a_2<ApiModule> apiModuleProvider) {
        this.apiModuleProvider = apiModuleProvider;
    }

    public static ScheduleStore_Factory create(a_2<ApiModule> apiModuleProvider) {
        return new ScheduleStore_Factory(apiModuleProvider);
    }

    public static ScheduleStore newInstance(ApiModule apiModule) {
        return new ScheduleStore(apiModule);
    }

    @Override
    public ScheduleStore get() {
        return newInstance(apiModuleProvider.get());
    }
}
