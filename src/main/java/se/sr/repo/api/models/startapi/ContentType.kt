/*
 * Maps the content-type strings found in start-page JSON to constants. Gson matches each constant
 * by its SerializedName value, not by the constant's own name.
 */
package se.sr.repo.api.models.startapi

import com.google.gson.annotations.SerializedName

enum class ContentType {
    @SerializedName("logo")
    LOGO,
    @SerializedName("greeting")
    GREETING,
    @SerializedName("channels")
    CHANNELS,
    @SerializedName("premium")
    PREMIUM,
    @SerializedName("live")
    LIVE,
    @SerializedName("news")
    NEWS,
    @SerializedName("editorialCollection")
    EDITORIALCOLLECTION,
    @SerializedName("program")
    PROGRAM,
    @SerializedName("episode")
    EPISODE,
    @SerializedName("links")
    LINKS,
    /**
     * The JSON value collectionOfPlaylists deserializes to PLAYLISTCOLLECTION.
     */
    @SerializedName("collectionOfPlaylists")
    PLAYLISTCOLLECTION
}
