/*
 * Holds scheduled episode details parsed from JSON, with full program info and a social image
 * instead of image URLs.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Title and description are required, so parsing fails without them.
 */
@JsonClass(generateAdapter = true)
data class ScheduledEpisodeInfoEntity (
	val title: String,
  val description: String,
  val endtimeutc: Date?,
  val program: ProgramInfoEntity,
  val socialimage: Uri?,
  val starttimeutc: Date?,
	val episodeid: Int?,
	val subtitle: String?
)
