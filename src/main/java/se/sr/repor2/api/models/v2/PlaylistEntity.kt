/*
 * Immutable playlist item record; id and duration are non-null, the remaining three fields
 * nullable.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri
import java.util.Date

data class PlaylistEntity(val id: Int,
                          val duration: Int,
                          val publishdateutc: Date?,
                          val url: Uri?,
                          val statkey: String?)
