/*
 * Loads push settings through the push API inside call on the given dispatcher, then maps the API
 * response into domain settings.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.repor2.api.endpoints.push.PushApi
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced through the constructor.
 */
class PushServiceImp(
    private val pushApi: PushApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PushService {
    override suspend fun getSettings(): ResponseSignal<ProgramPushSettings> =
        call(dispatcher) {
            pushApi.getPushSettings()
        }.map {
            it.asProgramPushSettings()
        }
}
