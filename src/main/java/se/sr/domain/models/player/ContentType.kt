/*
 * Fixed set of categories that each Playlist carries as contentType.
 */
package se.sr.domain.models.player

enum class ContentType {
    NEWS, PERSONAL, EDITORIAL, LIVE, STANDARD,
}
