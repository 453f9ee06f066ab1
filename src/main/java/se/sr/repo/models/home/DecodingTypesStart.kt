/*
 * Enumerates the decodingType values toModuleBlueprintModel assigns; some mapping branch sets each
 * one.
 */
package se.sr.repo.models.home

enum class DecodingTypesStart {
    ARTICLE,
    CHANNEL,
    EDITORIAL_COLLECTION,
    EPISODE,
    LIVE_ARTICLE,
    PREMIUM,
    GREETING,
    PROGRAM,
    LINKS,
    LOGO,
    PLAYLIST_COLLECTION
}
