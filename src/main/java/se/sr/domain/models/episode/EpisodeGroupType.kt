/*
 * Kinds of episode collection that an EpisodeGroup can represent.
 */
package se.sr.domain.models.episode

enum class EpisodeGroupType {
    GROUP,
    RECOMMENDED,
    RELATED,
}
