/*
 * Builds ScheduleStore objects for Dagger by passing an ApiModule from the held provider into the
 * ScheduleStore constructor. create and the constructor are interchangeable, and newInstance lets
 * callers supply the ApiModule themselves.
 */
package se.sr.repo.stores.tableau;

import dagger.internal.Factory;

import se.sr.repo.api.ApiModule;

import javax.inject.Provider;

public final class ScheduleStore_Factory implements Factory<ScheduleStore> {
    private final Provider<ApiModule> apiModuleProvider;

    public ScheduleStore_Factory(Provider<ApiModule> apiModuleProvider) {
        this.apiModuleProvider = apiModuleProvider;
    }

    public static ScheduleStore_Factory create(Provider<ApiModule> apiModuleProvider) {
        return new ScheduleStore_Factory(apiModuleProvider);
    }

    public static ScheduleStore newInstance(ApiModule apiModule) {
        return new ScheduleStore(apiModule);
    }

    @Override
    public ScheduleStore get() {
        // Each call constructs a new ScheduleStore, with nothing kept between calls.
        return newInstance(apiModuleProvider.get());
    }
}
