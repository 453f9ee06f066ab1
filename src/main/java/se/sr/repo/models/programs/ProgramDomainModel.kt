/*
 * A flat program record: category is split into nullable id and name, editor and programUrl may be
 * null, and the channel also carries a name.
 */
package se.sr.repo.models.programs

data class ProgramDomainModel(
        val id: Int,
        val name: String,
        val description: String,
        val imageUrl: String,
        val channelId: Int,
        val channelName: String,
        val isArchived: Boolean,
        val editor: String?,
        val categoryId: Int?,
        val categoryName: String?,
        val programUrl: String?,
)
