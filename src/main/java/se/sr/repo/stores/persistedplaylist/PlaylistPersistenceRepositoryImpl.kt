/*
 * Stores one playlist as a file in the app's private files directory and reads it back. save
 * converts the domain Playlist to the serializable PersistedPlaylist tree, writes it as JSON
 * through an ObjectOutputStream and overwrites any earlier file. loadPlaylist reads the same file
 * through an ObjectInputStream, decodes the JSON and converts it back. Both methods find the file
 * through getFile, which creates the folder when it is missing. The sealed PersistedPlaylist
 * hierarchy defines the stored format, so its shape and serial names must stay compatible with
 * files already on disk.
 */
package se.sr.repo.stores.persistedplaylist

import android.content.Context
import androidx.annotation.Keep
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import se.sr.domain.models.player.Playlist
import se.sr.domain.repository.player.PlaylistPersistenceRepository

class PlaylistPersistenceRepositoryImpl(
    private val context: Context
) : PlaylistPersistenceRepository {

    /**
     * Together with fileName this fixes the single storage location at
     * filesDir/persisted_playlists/playlist.
     */
    private val directoryName = "persisted_playlists"
    private val fileName = "playlist"

    private fun getDir(context: Context): File {
        return context.filesDir
    }

    /**
     * The result of mkdir is ignored. If the folder can't be created, opening the stream fails
     * later: loadPlaylist turns that into null and save throws.
     */
    private fun getFile(): File {
        val dir = getDir(context)
        val file = File(dir, directoryName)

        if (!file.exists()) {
            file.mkdir()
        }
        return File(file, fileName)
    }

    override fun loadPlaylist(): Playlist? {
        // Any failure here returns null instead of an exception, including a missing file on first
        // run or data that no longer matches the classes.
        val persistedPlaylist = try {
            val file = getFile()
            val inx = FileInputStream(file)
            // This wrapper must mirror save. ObjectOutputStream writes a stream header before the
            // JSON bytes, so reading with a plain stream would fail to decode.
            val ex = ObjectInputStream(inx)
            val persistedPlaylist =
                Json.decodeFromStream(PersistedPlaylist.serializer(), ex)
            ex.close()
            inx.close()
            persistedPlaylist
        } catch (e: Throwable) {
            e.toString()
            return null
        }
        // Conversion runs outside the try, so an exception from toPlaylist reaches the caller.
        return persistedPlaylist.toPlaylist()
    }

    @Throws(IOException::class)
    override fun save(playlist: Playlist) {
        val persistedPlaylist: PersistedPlaylist = playlist.toPersistedPlaylist()
        val file = getFile()
        // The stream is opened without append, so each save replaces the previous playlist.
        val out = FileOutputStream(file)
        val ex: ObjectOutputStream = ObjectOutputStream(out)
        Json.encodeToStream(PersistedPlaylist.serializer(), persistedPlaylist, ex)
        ex.close()
        out.close()
    }

    /**
     * The hierarchy is decoded polymorphically, and each subclass's SerialName is stored as the
     * type discriminator. Renaming one makes existing files unreadable.
     */
    @Keep
    @Serializable
    sealed class PersistedPlaylist {

        /**
         * Constants are stored by name, so renaming or removing a constant breaks decoding of
         * files that contain it.
         */
        @Keep
        enum class ContentTypePersisted {
            NEWS, PERSONAL, EDITORIAL, LIVE, STANDARD
        }

        @Keep
        @Serializable
        @SerialName("OnDemandPlaylist")
        data class OnDemandPlaylist(
            val title: String,
            val contentType: ContentTypePersisted,
            val startPosition: Int,
            val items: List<PlaylistItem.OnDemandPlaylistItem>
        ) : PersistedPlaylist()

        @Keep
        @Serializable
        @SerialName("LivePlaylist")
        data class LivePlaylist(
            val title: String,
            val contentType: ContentTypePersisted,
            val item: PlaylistItem.LivePlaylistItem,
        ) : PersistedPlaylist()

        @Keep
        @Serializable
        sealed class PlaylistItem {
            @Keep
            @Serializable
            @SerialName("OnDemandPlaylistItem")
            sealed class OnDemandPlaylistItem : PlaylistItem() {
                @Keep
                @Serializable
                @SerialName("Article")
                data class Article(
                    val id: Int,
                    val soundId: Int,
                    val title: String,
                    val subTitle: String?,
                    val audio: Audio,
                    val programId: Int?,
                    val programName: String?,
                    val programCategoryName: String?,
                    val channelId: Int?,
                    val channelName: String?,
                    val imageUrl: String?,
                    val publishTime: String?
                ) : OnDemandPlaylistItem()

                /**
                 * publishTime is a Long here but a String in Article. Changing either type breaks
                 * existing files.
                 */
                @Keep
                @Serializable
                @SerialName("Episode")
                data class Episode(
                    val id: Int,
                    val soundId: Int,
                    val title: String,
                    val subTitle: String?,
                    val audio: Audio,
                    val imageUrl: String?,
                    val programImageUrl: String?,
                    val programId: Int?,
                    val programName: String?,
                    val programCategoryName: String?,
                    val channelId: Int?,
                    val channelName: String?,
                    val publishTime: Long?,
                ) : OnDemandPlaylistItem()
            }

            /**
             * Audio is nested directly in both on-demand item types rather than used
             * polymorphically, so no type discriminator is written for it.
             */
            @Serializable
            data class Audio(
                val lowQualityUrl: String?,
                val mediumQualityUrl: String,
                val highQualityUrl: String?,
                val offlineUrl: String?,
                val durationInMillis: Long,
                val statKey: String?,
            )

            @Keep
            @Serializable
            @SerialName("LivePlaylistItem")
            sealed class LivePlaylistItem : PlaylistItem() {
                @Keep
                @Serializable
                @SerialName("Channel")
                data class Channel(
                    val id: Int,
                    val title: String,
                    val subTitle: String?,
                    val url: String,
                    val imageUrl: String?,
                    val statKey: String?
                ) : LivePlaylistItem()
            }
        }
    }
}
