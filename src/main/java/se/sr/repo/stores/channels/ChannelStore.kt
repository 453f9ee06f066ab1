/*
 * Reads channels from the Room channel DAO and converts them to Channel models, returning
 * placeholder channels instead of errors.
 */
package se.sr.repo.stores.channels

import android.util.Log
import androidx.room.rxjava3.EmptyResultSetException
import io.reactivex.rxjava3.core.Single
import se.sr.core.utils.PlayExecutors
import se.sr.repo.models.channels.Channel
import se.sr.repo.room.AppDatabase
import se.sr.repo.stores.SRModule
import se.sr.repo.utils.ChannelUtils

@Deprecated("Don't use this class anymore")
class ChannelStore(appDatabase: AppDatabase) : SRModule(), IChannelStore {

    private val channelDao = appDatabase.channelDao()

    @Deprecated("Do not use this method. Use ChannelsUseCase instead")
    override fun getChannel(id: Int): Single<Channel> {
        // Ids in emptyChannelIds skip the database and get Channel.create(id). Other lookups run
        // on the DB scheduler; a missing row (EmptyResultSetException) or any other error yields a
        // channel named "[NO CHANNEL]", and only errors other than the missing row are logged.
        return if (emptyChannelIds.contains(id)) return Single.just(Channel.create(id))
        else channelDao.getChannel(id)
            .subscribeOn(PlayExecutors.DB_SCHEDULER)
            .map { it.toChannel() }
            .onErrorReturn { throwable ->
                if (throwable !is EmptyResultSetException)
                    Log.e(TAG, "Error while getting channel with id: $id", throwable)

                Channel.create(id, "[NO CHANNEL]")
            }
    }

    /**
     * Queries directly on the calling thread; a null row yields Channel.create(id).
     */
    override fun getChannelSynced(id: Int): Channel {
        val synced = channelDao.getChannelSynced(id)
        return synced?.toChannel() ?: Channel.create(id)
    }

    companion object {
        private val TAG: String = ChannelStore::class.java.simpleName
        /**
         * Ids that getChannel answers with a placeholder without querying the database;
         * getChannelSynced does not check this list.
         */
        private val emptyChannelIds = listOf(Channel.EMPTY_CHANNEL_ID, ChannelUtils.P4_ID, ChannelUtils.KIDS_CHANNEL, ChannelUtils.P4_SPORT_CHANNEL_ID, ChannelUtils.NEWS_CHANNEL, ChannelUtils.POD_CHANNEL)
    }
}
