/*
 * Builds a ScheduleStore from the given API module.
 */
package se.sr.repo.stores.tableau

import se.sr.repo.api.ApiModule

class ScheduleStoreModule {
    fun providesScheduleStore(apiModule: ApiModule): IScheduleStore = ScheduleStore(apiModule)
}
