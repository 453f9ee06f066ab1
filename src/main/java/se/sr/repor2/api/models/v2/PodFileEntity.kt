/*
 * Immutable pod file record; only id and duration are non-null, other fields may be null.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri
import java.util.Date

/**
 * Unlike PlaylistEntity, duration is a Long, not an Int.
 */
data class PodFileEntity (val id: Int,
                          val url: Uri?,
                          val title: String?,
                          val description: String?,
                          val filesizeinbytes: Long?,
                          val availablefromutc: Date?,
                          val duration: Long,
                          val publishdateutc: Date?,
                          val statkey: String?)
