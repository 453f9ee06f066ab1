/*
 * Pairs a program id with a title; the description defaults to null and the image is nullable.
 */
package se.sr.domain.models.program

import android.net.Uri

data class ProgramCard(
    val programId: Int,
    val title: String,
    val description: String? = null,
    val image: Uri?
)
