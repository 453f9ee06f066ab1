/*
 * Serves program lists and single programs to callers. Popular-program queries go straight to the
 * remote API. All-program and single-program queries are read from a Room cache. The cache is
 * reloaded from the API when the timestamp has expired or the table is empty. A reload stores a
 * new timestamp, removes cached programs and follows whose ids the API no longer returns, and then
 * inserts the fresh list. getAllPrograms, getProgram and refreshProgramCache share the isLoading
 * flag, so callers that arrive during a reload read the table instead of starting a second fetch.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import se.sr.domain.models.program.Program
import se.sr.repo.room.dao.FollowedProgramsDao
import se.sr.repo.room.dao.ProgramDao
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map
import se.sr.repor2.api.endpoints.v2.ProgramApiR2
import se.sr.repor2.cache.TimeStamp
import se.sr.repor2.room.mappers.asDbProgram
import se.sr.repor2.room.mappers.asProgram
import kotlin.time.Duration.Companion.minutes

class ProgramServiceImp(
    private val programApi: ProgramApiR2,
    private val programDao: ProgramDao,
    private val followedProgramsDao: FollowedProgramsDao,
    private val timeStamp: TimeStamp,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProgramService {

    /**
     * Callers set this to true just before getProgramsAndUpdateDb, and that method resets it to
     * false on both the error and the success path.
     */
    private var isLoading = false

    companion object {
        private const val TAG = "ProgramServiceImp"
        val PROGRAM_MAX_AGE_MINUTES = 20.minutes
    }

    override suspend fun getAllPopularPrograms(): ResponseSignal<List<Program>> =
        call(dispatcher) { programApi.getAllPopularPrograms() }.map { programs -> programs.asPrograms() }

    /**
     * If a reload is due but another one is already running, this returns the current rows. These
     * may be stale, or an empty list when the table was empty.
     */
    override suspend fun getAllPrograms(): ResponseSignal<List<Program>> =

        if (timeStamp.expired() || programDao.getCountOfProgramsInTableCo() == 0) {
            if (!isLoading) {
                isLoading = true
                getProgramsAndUpdateDb()
            } else {
                val programs = programDao.getAllProgramsCo()
                ResponseSignal.Success(programs.map { it.asProgram() })
            }
        } else {
            val programs = programDao.getAllProgramsCo()
            ResponseSignal.Success(programs.map { it.asProgram() })
        }

    override suspend fun getPopularPrograms(
        size: Int,
        page: Int
    ): ResponseSignal<List<Program>> =
        call(dispatcher) { programApi.getPopularPrograms(size, page) }.map { programs ->
            programs.asPrograms()
        }

    /* Fetches a program from the db, refreshing the cache or asking remote when needed. */
    override suspend fun getProgram(programId: Int): ResponseSignal<Program> {
        // A lookup goes through getAllPrograms only when a reload is due and none is running. If a
        // reload is running or none is due, control falls through to the database lookup below.
        if (timeStamp.expired() || programDao.getCountOfProgramsInTableCo() == 0) {
            if (!isLoading) {
                when (val signal = getAllPrograms()) {
                    is ResponseSignal.Error -> {
                        // The error is rebuilt because signal is typed as a list result, not as a
                        // single Program result.
                        return ResponseSignal.Error(code = signal.code, error = signal.error)
                    }

                    is ResponseSignal.Success -> {
                        val program = signal.data.find { program -> program.id == programId }
                        if (program != null) {
                            return ResponseSignal.Success(program)
                        } else {
                            // The program is missing from the freshly loaded list, so it is looked
                            // up individually at the remote end.
                            return fetchProgramFromRemote(programId)
                        }
                    }
                }
            }
        }
        // A cache miss here falls back to the remote single-program fetch.
        programDao.getProgramCo(programId)?.asProgram()?.let {
            return ResponseSignal.Success(it)
        }
        return fetchProgramFromRemote(programId)
    }

    private suspend fun fetchProgramFromRemote(programId: Int): ResponseSignal<Program> =
        when (val signal = call(dispatcher) { programApi.getProgram(programId) }) {
            is ResponseSignal.Error -> ResponseSignal.Error(signal.code, signal.error)
            is ResponseSignal.Success -> {
                // If the remote item cannot be mapped to a Program, nothing is stored and an Error
                // with a null code is returned.
                val program = signal.data.program.asProgram()
                program?.let {
                    programDao.insertProgramCo(program.asDbProgram())
                    ResponseSignal.Success(program)
                } ?: ResponseSignal.Error(
                    code = null,
                    error = "Could not find program, $programId"
                )
            }
        }

    /**
     * Updates cache and remove programs we have followed that does not exists anymore.
     */
    private suspend fun getProgramsAndUpdateDb(): ResponseSignal<List<Program>> {
        when (val signal = call(dispatcher) { programApi.getAllPrograms() }) {
            is ResponseSignal.Error -> {
                isLoading = false
                return ResponseSignal.Error(code = signal.code, error = signal.error)
            }

            is ResponseSignal.Success -> {
                // The timestamp is renewed before the database writes, so the next expiry check
                // counts from this fetch.
                timeStamp.newTimestamp()

                // Get all program ids stored in the db.
                val dbPrograms = programDao.getAllProgramIdsSyncedCo()

                // Remove stored programs, and follows of them, that no longer exist remotely.
                val programsToRemove =
                    dbPrograms.toSet() - signal.data.programs.map { it.id }.toSet()
                // For example, stored ids {1, 2, 3} and remote ids {2, 3, 4} give {1}. Program 1
                // and its follow entries are then deleted.
                if (programsToRemove.isNotEmpty()) {
                    programDao.removeProgramsCo(programsToRemove.toList())
                    followedProgramsDao.deleteFollowedPrograms(programsToRemove.toList())
                }
                // Insert into cache.
                val newPrograms = signal.data.programs.mapNotNull { it.asProgram() }
                // Remote items whose mapping yields null are left out of the insert and the
                // returned list. Their ids still protect stored rows from the removal step above.
                programDao.insertProgramCo(newPrograms.map { it.asDbProgram() })

                isLoading = false

                return ResponseSignal.Success(newPrograms)
            }
        }
    }

    /**
     * forced skips the expiry and empty-table checks but not isLoading. During a running reload it
     * reports Success without waiting for that reload.
     */
    override suspend fun refreshProgramCache(forced: Boolean): ResponseSignal<Unit> =
        if (forced || timeStamp.expired() || programDao.getCountOfProgramsInTableCo() == 0) {
            if (!isLoading) {
                isLoading = true
                when (val signal = getProgramsAndUpdateDb()) {
                    is ResponseSignal.Error -> ResponseSignal.Error(signal.code, signal.error)
                    is ResponseSignal.Success -> ResponseSignal.Success(Unit)
                }
            } else {
                ResponseSignal.Success(Unit)
            }
        } else {
            ResponseSignal.Success(Unit)
        }
}
