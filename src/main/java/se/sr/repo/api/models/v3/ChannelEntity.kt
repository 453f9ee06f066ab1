/*
 * Channel given by a numeric id and a name.
 */
package se.sr.repo.api.models.v3

data class ChannelEntity(
    val id: Int,
    val name: String
) {
    override fun toString(): String {
        return "ChannelEntity(id=$id, name=$name)"
    }
}
