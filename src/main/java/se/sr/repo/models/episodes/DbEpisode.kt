/*
 * Stores one episode as kept in the local database, with its groups, sound files, audio preference
 * and a touched timestamp that defaults to the moment the object is created.
 */
package se.sr.repo.models.episodes

import com.google.gson.Gson

import java.util.Date

data class DbEpisode(
    val episodeId: Int,
    val title: String,
    val subTitle: String,
    val text: String,
    val description: String,
    val photographer: String,
    val episodeImage: String,
    val shareUrl: String,
    val published: Long,
    val source: String,
    val dbProgramId: Int,
    val episodeGroups: List<EpisodeGroup>,
    val podSoundFile: SoundFile?,
    val broadcastSoundFile: SoundFile?,
    val preferredAudio: OnDemandEpisode.AudioPreference,
    val availableUntil: Long,
    val isSpecialCase: Boolean,
    val touched: Date = Date()
) {
    // Compares all fields except touched, which is set to the same date on both sides.
    override fun equals(other: Any?): Boolean = when (other) {
        is DbEpisode -> {
            // Both copies get this one date, so touched cancels out. The remaining fields are
            // compared as Gson JSON strings, which means nested groups and sound files are
            // compared by content.
            val date = Date()
            Gson().toJson(other.copy(touched = date)) == Gson().toJson(this.copy(touched = date))
        }
        else -> false
    }
}
