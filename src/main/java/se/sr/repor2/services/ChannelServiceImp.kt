/*
 * Serves channels from a local Room table that is refreshed from the channel API. A network fetch
 * runs when the timestamp has expired or the table is empty, and a successful fetch refreshes the
 * timestamp, deletes stored channels missing from the response and inserts the fetched ones.
 * Otherwise reads come straight from the table. Network failures are passed back as
 * ResponseSignal.Error with their code and message.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.time.Duration.Companion.days
import se.sr.domain.models.channel.Channel
import se.sr.repo.room.dao.ChannelDao
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.ResponseSignal.Success
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.v2.ChannelApiR2
import se.sr.repor2.cache.TimeStamp
import se.sr.repor2.room.mappers.asChannel
import se.sr.repor2.room.mappers.asDbChannel

class ChannelServiceImp(
    private val channelApi: ChannelApiR2,
    private val channelDao: ChannelDao,
    private val timeStamp: TimeStamp,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ChannelService {

    companion object {
        val CHANNEL_MAX_AGE_MINUTES = 1.days
        private const val TAG = "ChannelServiceImp"
    }

    /**
     * Runs the API call on the injected dispatcher; only a Success touches the timestamp or the
     * table, so an Error leaves the cached rows and their age as they were.
     */
    private suspend fun getChannelsAndUpdateDb(): ResponseSignal<List<Channel>> {
        when (val response = call(dispatcher) { channelApi.getChannels() }) {
            is ResponseSignal.Error -> {
                return ResponseSignal.Error(
                    response.code,
                    response.error
                )
            }

            is Success -> {
                timeStamp.newTimestamp()
                // Drop stored channels that are no longer part of the response
                val synced = channelDao.getAllChannelIdsSyncedCo().toSet()
                val fromResponse = response.data.channels.map { it.id }.toSet()
                val removed = synced - fromResponse
                channelDao.removeChannelsCo(removed.toList())

                "getAllChannels - insert into db ${response.data.channels.size}"
                // Entries whose asChannel mapping yields null are left out of the insert.
                channelDao.insertChannelCo(
                    response.data.channels.mapNotNull { it.asChannel() }.map { it.asDbChannel() }
                )
                return Success(
                    response.data.asChannels()
                )
            }
        }

    }

    override suspend fun getAllChannels(): ResponseSignal<List<Channel>> {
        // The cached rows are used only when the timestamp is still valid and the table holds at
        // least one row.
        return if (timeStamp.expired()
            || channelDao.getCountOfChannelsInTableCo() == 0
        ) {
            getChannelsAndUpdateDb()
        } else {
            Success(channelDao.getAllChannelsCo().map { it.asChannel() })
        }
    }

    override suspend fun getChannel(channelId: Int): ResponseSignal<Channel> {
        "getChannel $channelId"
        // With the same condition as getAllChannels, that call goes to the network, and the id is
        // searched in the fetched list.
        if (timeStamp.expired() || channelDao.getCountOfChannelsInTableCo() == 0) {
            return when (val response = getAllChannels()) {
                is ResponseSignal.Error -> ResponseSignal.Error(
                    response.code,
                    response.error
                )

                is Success -> {
                    val match = response.data.firstOrNull { it.id == channelId }
                    if (match != null) {
                        Success(match)
                    } else {
                        ResponseSignal.Error(null, "Could not find channel, $channelId")
                    }
                }
            }
        }
        // Fresh cache path: a single-row lookup, where a missing id becomes an Error with a null
        // code.
        val channel = channelDao.getChannelCo(channelId)?.asChannel()

        return if (channel != null) {
            Success(channel)
        } else {
            ResponseSignal.Error(null, "Could not find channel, $channelId")
        }
    }

    override suspend fun refreshChannelCache(forced: Boolean): ResponseSignal<Unit> {
        // The fetch is skipped only when the call is not forced, the timestamp is valid and the
        // table is non-empty.
        if (
            !forced
            && !timeStamp.expired()
            && channelDao.getCountOfChannelsInTableCo() != 0
        ) {
            return Success(Unit)
        }
        // Discards the channel list on success.
        return when (val response = getChannelsAndUpdateDb()) {
            is ResponseSignal.Error -> ResponseSignal.Error(
                response.code,
                response.error
            )

            is Success -> Success(Unit)
        }
    }
}
