package se.sr.repo.api.models.startapi

import com.google.gson.annotations.SerializedName

/**
 * Each constant maps to the exact camelCase string in its SerializedName annotation; renaming a constant
 * keeps that mapping, but editing the string changes it.
 */
enum class Variant {
    @SerializedName("primary")
    PRIMARY,
    @SerializedName("secondary")
    SECONDARY,
    @SerializedName("tertiary")
    TERTIARY,
    @SerializedName("topNews")
    TOPNEWS,
    @SerializedName("curatedNews")
    CURATEDNEWS,
    @SerializedName("recommended")
    RECOMMENDED,
    @SerializedName("popular")
    POPULAR,
    @SerializedName("listeningHistory")
    LISTENINGHISTORY,
    @SerializedName("newsBroadcasts")
    NEWSBROADCASTS
}
