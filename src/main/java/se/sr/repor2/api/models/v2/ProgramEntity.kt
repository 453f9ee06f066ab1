/*
 * Immutable program record covering text, links, images, category, channel and status flags. Only
 * id, name and channel are non-null; every other field may be null.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri

/**
 * The three Boolean flags are nullable, so null is a third state that callers must handle apart
 * from false.
 */
data class ProgramEntity(val id: Int,
                         val name: String,
                         val description: String?,
                         val phone: String?,
                         val programcategory: ProgramCategoryEntity?,
                         val broadcastinfo: String?,
                         val programurl: Uri?,
                         val programslug: String?,
                         val programimage: Uri?,
                         val programimagetemplate: Uri?,
                         val programimagewide: Uri?,
                         val programimagetemplatewide: Uri?,
                         val channel: PartialChannelEntity,
                         val archived: Boolean?,
                         val hasondemand: Boolean?,
                         val haspod: Boolean?,
                         val responsibleeditor: String?)
