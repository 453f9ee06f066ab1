/*
 * Holds one editorial collection's summary; id is required and every other field may be null.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri

data class EditorialCollectionEntity (
    val id: Int,
    val title: String?,
    val description: String?,
    val imageurltemplate: Uri?,
    val statkey: String?,
    val itemcount: Int?,
    val publisher: String?,

    )
