/*
 * Loads the extra broadcasts for the current day from the channel API, keeps those that pass a
 * filter built from the same time source, and orders them. API errors are passed back with their
 * code and error.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import java.util.Date

import se.sr.core.time.SwedishDateFormat
import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.repo.api.modules.TimeProvider
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.v2.ChannelApiR2

class ExtraBroadcastServiceImp constructor(@TimeProvider private val timeProvider: () -> Long,
                                           private val channelApi: ChannelApiR2,
                                           private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : ExtraBroadcastService {

    override suspend fun getAllExtraBroadcasts(): ResponseSignal<List<ExtraBroadcast>> {
        val date = Date(timeProvider.invoke())
        val formattedDate = SwedishDateFormat("yyyy-MM-dd").format(date)
        val extraBroadcastFilter = ExtraBroadcastFilter(timeProvider)
        // The request runs through call on the injected dispatcher, which defaults to the IO
        // dispatcher.
        val response = call(dispatcher) { channelApi.getExtraBroadcasts(formattedDate) }

        return when (response) {
            is ResponseSignal.Success -> {
                // Both sorts are stable, so the later sort by isSport sets the main order, and
                // ties keep the start-date order from the first sort.
                val extraBroadcasts = response.data.asExtraBroadcasts()
                        .filter(extraBroadcastFilter::test)
                        .sortedBy(ExtraBroadcast::startDate)
                        .sortedBy(ExtraBroadcast::isSport)

                ResponseSignal.Success(extraBroadcasts)
            }

            is ResponseSignal.Error -> ResponseSignal.Error(response.code, response.error)
        }
    }
}
