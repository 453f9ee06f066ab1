/*
 * Holds one scheduled episode read from JSON; the episode id, times and images may be null, while
 * title, program and channel are required.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's generated adapter rejects JSON that lacks title, program or channel.
 */
@JsonClass(generateAdapter = true)
data class ScheduledEpisodeEntity (
        val episodeid: Int?,
        val title: String,
        val program: PartialProgramEntity,
        val channel: PartialChannelEntity,
        val subtitle: String?,
        val description: String?,
        val starttimeutc: Date?,
        val endtimeutc: Date?,
        val imageurl: Uri?,
        val imageurltemplate: Uri?,
        val photographer: String?
)
