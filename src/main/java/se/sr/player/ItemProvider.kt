package se.sr.player

import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.player.models.AudioSourceWithMetaData

/**
 * Source of the media browser tree and of search results for the player service.
 */
interface ItemProvider {

    /**
     * Items below [parentId], browsable groups and playable sources mixed.
     */
    fun getItems(parentId: String): Single<Outcome<List<Item>>>

    fun searchForItems(query: String): Single<Outcome<List<MediaBrowserCompat.MediaItem>>>

    /**
     * Playable sources for a spoken query; the first one is played.
     */
    fun voiceSearchForItems(query: String): Single<Outcome<List<AudioSourceWithMetaData>>>

    /**
     * One node of the browse tree.
     */
    interface Item {
        val id: String
        val type: Type

        fun mapToMediaItem(): MediaBrowserCompat.MediaItem

        enum class Type {
            BROWSABLE,
            PLAYABLE
        }
    }
}
