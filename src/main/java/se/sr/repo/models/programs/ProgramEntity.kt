/*
 * Immutable record of one program, carried singly or in lists by the response wrappers, and linked
 * to its channel and its social media platforms.
 */
package se.sr.repo.models.programs

import se.sr.repo.models.livearticles.ChannelEntity

/**
 * Fields typed with ? may hold null, so readers must check them; all other fields are never null.
 */
data class ProgramEntity(
    val id: Int,
    val name: String,
    val description: String,
    val programcategory: ProgramCategory?,
    val broadccastinfo: String?,
    val email: String,
    val phone: String?,
    val programurl: String?,
    val programslug: String,
    val programimage: String,
    val programimagetemplate: String,
    val programimagewide: String,
    val programimagetemplatewide: String,
    val socialimage: String,
    val socialimagetemplate: String,
    val socialmediaplatforms: List<SocialMediaPlatform>,
    val channel: ChannelEntity,
    val archived: Boolean,
    val hasondemand: Boolean,
    val haspod: Boolean,
    val responsibleeditor: String?
)
