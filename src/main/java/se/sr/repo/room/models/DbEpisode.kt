/*
 * Room entity caching one episode per episodeId, with its texts, image, program id, groups, audio
 * preference and two optional embedded sound files. Both DbSoundFile values are flattened into
 * columns under distinct prefixes so their identical field names do not clash. Equality is decided
 * by serialized content with touched neutralised.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import java.util.Date

@Entity(tableName = "DbEpisode")
data class DbEpisode(
    @ColumnInfo(name = "episodeId") @PrimaryKey
    val episodeId: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "subTitle") val subTitle: String,
    @ColumnInfo(name = "text") val text: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "photographer") val photographer: String,
    @ColumnInfo(name = "episodeImage") val episodeImage: String,
    @ColumnInfo(name = "shareUrl") val shareUrl: String,
    @ColumnInfo(name = "published") val published: Long,
    @ColumnInfo(name = "source") val source: String,
    @ColumnInfo(name = "dbProgramId") val dbProgramId: Int,
    @ColumnInfo(name = "episodeGroups") val episodeGroups: List<DbEpisodeGroup>,
    @ColumnInfo(name = "preferredAudio") val preferredAudio: DbAudioPreference,
    @ColumnInfo(name = "availableUntil") val availableUntil: Long,
    @ColumnInfo(name = "isSpecialCase") val isSpecialCase: Boolean,
    @ColumnInfo(name = "touched") val touched: Date = Date(),
    @Embedded(prefix = "podSoundFile_") val podSoundFile: DbSoundFile?,
    @Embedded(prefix = "broadcastSoundFile_") val broadcastSoundFile: DbSoundFile?
) {

    // Compares the JSON form of both episodes with the same touched date, so touched is ignored
    override fun equals(other: Any?): Boolean {
        // Any object that is not a DbEpisode, null included, is unequal.
        return if (other is DbEpisode) {
            val now = Date()
            // Each call builds a new Gson and encodes the whole episode, nested groups and sound
            // files included, so equality is costly on large lists.
            val stringInCurrent = Gson().toJson(this.copy(touched = now))
            val stringInOther = Gson().toJson(other.copy(touched = now))
            // By default Gson leaves null fields out, so two null sound files give the same JSON.
            stringInCurrent == stringInOther
        } else {
            false
        }
    }

    data class DbEpisodeGroup(
        val id: Int,
        val name: String,
        val url: String
    )

    data class DbSoundFile(
        val id: Int,
        val duration: Int,
        val url: String,
        val statkey: String,
        val filesizeInBytes: Int?
    )

    enum class DbAudioPreference(val preference: Int) {
        WITHOUT_MUSIC(0),
        WITH_MUSIC(1),
    }
}
