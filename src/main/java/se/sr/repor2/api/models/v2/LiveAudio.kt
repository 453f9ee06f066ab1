/*
 * Live audio item with a Long id, a nullable Uri and a non-null statkey.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri

data class LiveAudio(val id: Long, val url: Uri?, val statkey: String)
