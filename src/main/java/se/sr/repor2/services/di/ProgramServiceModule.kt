/*
 * Assembles the ProgramService from the program API, the program and followed-programs DAOs from
 * AppDatabase, and a persisted timestamp for cache age. The timestamp starts from the Long under
 * "timestampPrograms" in the "setting_database_cache" group, or 0 when absent. Each new timestamp
 * is written back to that key. The key differs from the channel one, so program and channel cache
 * ages are stored apart. The allowed age is ProgramServiceImp.PROGRAM_MAX_AGE_MINUTES.
 */
package se.sr.repor2.services.di

import se.sr.core.settings.SettingsRepository
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.room.AppDatabase
import se.sr.repor2.api.endpoints.v2.ProgramApiR2
import se.sr.repor2.cache.TimeStampPersistedImp
import se.sr.repor2.services.ProgramService
import se.sr.repor2.services.ProgramServiceImp

class ProgramServiceModule {

    /**
     * The stored timestamp is read only once, when this runs. Both DAOs come from the same
     * AppDatabase passed in.
     */
    fun provideProgramService(
        programApi: ProgramApiR2,
        appDatabase: AppDatabase,
        @TimeProvider timeProvider: () -> Long,
        settingsRepository: SettingsRepository
    ): ProgramService =
            ProgramServiceImp(
                programApi = programApi,
                programDao = appDatabase.programDao(),
                followedProgramsDao = appDatabase.followedProgramsDao(),
                timeStamp = TimeStampPersistedImp(
                    timeProvider = timeProvider,
                    maxAge = ProgramServiceImp.PROGRAM_MAX_AGE_MINUTES,
                    onNewTimeStamp = {
                        settingsRepository.setLong("setting_database_cache",
                            "timestampPrograms", it)
                    },
                    setTime = settingsRepository.getLong("setting_database_cache",
                        "timestampPrograms", 0L)
                ),
            )
}
