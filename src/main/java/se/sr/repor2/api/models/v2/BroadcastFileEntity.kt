/*
 * Holds one broadcast file, where only id and duration are non-null.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri
import java.util.Date

data class BroadcastFileEntity(
    val id: Int, val duration: Int, val publishdateutc: Date?, val url: Uri?, val statkey: String?
)
