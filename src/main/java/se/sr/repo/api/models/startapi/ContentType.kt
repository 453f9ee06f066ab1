package se.sr.repo.api.models.startapi

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant's annotation string differs from its name, so renaming a constant leaves its
 * string unchanged.
 */
enum class ContentType {
    @c_2("logo")
    LOGO,
    @c_2("greeting")
    GREETING,
    @c_2("channels")
    CHANNELS,
    @c_2("premium")
    PREMIUM,
    @c_2("live")
    LIVE,
    @c_2("news")
    NEWS,
    @c_2("editorialCollection")
    EDITORIALCOLLECTION,
    @c_2("program")
    PROGRAM,
    @c_2("episode")
    EPISODE,
    @c_2("links")
    LINKS,
    /**
     * The string here is "collectionOfPlaylists", not the constant's own name.
     */
    @c_2("collectionOfPlaylists")
    PLAYLISTCOLLECTION
}
