/*
 * Lists the kinds of start-page modules. Gson maps each constant from the JSON string in its
 * SerializedName, and a string not listed gives no constant.
 */
package se.sr.repo.api.models.start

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

    /**
     * The JSON name is camelCase, so matching relies on this annotation, not on the constant's
     * name.
     */
    @SerializedName("editorialCollection")
    EDITORIALCOLLECTION,

    @SerializedName("program")
    PROGRAM,

    @SerializedName("episode")
    EPISODE,

    @SerializedName("links")
    LINKS
}
