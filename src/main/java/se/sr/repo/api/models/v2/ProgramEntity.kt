/*
 * Holds one program's record as plain immutable data: text details, optional category and contact
 * data, image and social links, its channel, and three boolean flags. As a data class, it derives
 * equality, hashCode, copy and toString from every constructor field, including the nested channel
 * and platform list.
 */
package se.sr.repo.api.models.v2

import se.sr.repo.api.models.v3.ChannelEntity

/**
 * Only programcategory, broadccastinfo, phone, programurl and responsibleeditor accept null; every
 * other field needs a value at construction.
 */
data class ProgramEntity(val id: Int,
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
                         val responsibleeditor: String?)
