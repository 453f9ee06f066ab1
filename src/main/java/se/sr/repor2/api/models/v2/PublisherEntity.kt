/*
 * Holds a publisher's integer id and a name that is never null.
 */
package se.sr.repor2.api.models.v2

data class PublisherEntity(
    val id: Int,
    val name: String
)
