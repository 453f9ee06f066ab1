/*
 * Compact program summary: id, title and an optional image Uri.
 */
package se.sr.android.models.program

import android.net.Uri

data class ProgramCard (
    val programId: Int,
    val title: String,
    val image: Uri?
)
