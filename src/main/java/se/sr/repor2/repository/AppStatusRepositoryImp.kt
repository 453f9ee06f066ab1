/*
 * Polls the app service for the app status and exposes it as a cold flow. The flow emits once as
 * soon as collection starts, then again after each ten-minute wait, for as long as the collector
 * stays active. Each collector runs its own polling loop.
 */
package se.sr.repor2.repository

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

import se.sr.domain.repository.AppStatusRepository
import se.sr.repor2.services.AppService

class AppStatusRepositoryImp(
    private val appService: AppService
) : AppStatusRepository {
    override fun getStatus() = flow {
            try {
                emit(appService.getStatus())
                 delay(TEN_MINUTES) // Refresh status every 10 minutes
                 while(true) {
                    emit(appService.getStatus())
                    delay(TEN_MINUTES)
                }
            } catch (ex: CancellationException) {
                throw ex
            }
        }

    companion object {
        private const val TAG = "AppStatusRepositoryImp"
        private val TEN_MINUTES = 10.toDuration(DurationUnit.MINUTES)
    }
}
