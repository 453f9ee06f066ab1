/*
 * Channel reference in a schedule entry, whose name may be absent.
 */
package se.sr.repo.models.schedule

data class ChannelInfoEntity(
    val id: Int,
    val name: String? = null
)
