/*
 * Converts column values Room cannot store directly: episode group lists to and from JSON text
 * through Gson, dates to and from epoch-millisecond longs, and two enums to and from integer
 * codes. Integer codes the readers do not recognise fall back to a default constant rather than
 * throwing, so rows with unexpected codes still load.
 */
package se.sr.repo.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import se.sr.repo.room.models.DbChannel
import se.sr.repo.room.models.DbEpisode

class RoomTypeConverters {
    @TypeConverter
    fun episodeGroupsToString(value: List<DbEpisode.DbEpisodeGroup>): String =
        Gson().toJson(value)

    @TypeConverter
    fun stringToEpisodeGroups(value: String): List<DbEpisode.DbEpisodeGroup> {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain List
        // class literal would lose. Without it, Gson would build maps instead of DbEpisodeGroup
        // objects.
        val typeToken = object : TypeToken<List<DbEpisode.DbEpisodeGroup>>() {}.type
        return Gson().fromJson(value, typeToken)
    }

    @TypeConverter
    fun timestampToDate(value: Long): Date = Date(value)

    @TypeConverter
    fun dateToTimestamp(value: Date): Long = value.time

    @TypeConverter
    fun channelTypeToInt(value: DbChannel.DbChannelType) = value.value

    @TypeConverter
    fun fromInt(value: Int): DbChannel.DbChannelType {
        // Codes outside 0..5 map to NONE, so a stored row with an unknown code still reads back;
        // for example, 7 reads back as NONE.
        return when (value) {
            0 -> DbChannel.DbChannelType.NATIONAL
            1 -> DbChannel.DbChannelType.LOCAL
            2 -> DbChannel.DbChannelType.MINORITY
            3 -> DbChannel.DbChannelType.WEB
            4 -> DbChannel.DbChannelType.EXTRA
            5 -> DbChannel.DbChannelType.NONE
            else -> DbChannel.DbChannelType.NONE
        }
    }

    @TypeConverter
    fun preferredAudioToInt(value: DbEpisode.DbAudioPreference) = value.preference

    @TypeConverter
    fun intToAudioPreference(value: Int): DbEpisode.DbAudioPreference {
        // Any code other than 0 or 1, such as -1 or 2, reads back as WITHOUT_MUSIC, the same
        // result as 0.
        return when (value) {
            0 -> DbEpisode.DbAudioPreference.WITHOUT_MUSIC
            1 -> DbEpisode.DbAudioPreference.WITH_MUSIC
            else -> DbEpisode.DbAudioPreference.WITHOUT_MUSIC
        }
    }
}
