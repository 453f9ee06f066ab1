package se.sr.repo.api.models.startapi

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant maps to the exact camelCase string in its c_2 annotation; renaming a constant
 * keeps that mapping, but editing the string changes it.
 */
enum class Variant {
    @c_2("primary")
    PRIMARY,
    @c_2("secondary")
    SECONDARY,
    @c_2("tertiary")
    TERTIARY,
    @c_2("topNews")
    TOPNEWS,
    @c_2("curatedNews")
    CURATEDNEWS,
    @c_2("recommended")
    RECOMMENDED,
    @c_2("popular")
    POPULAR,
    @c_2("listeningHistory")
    LISTENINGHISTORY,
    @c_2("newsBroadcasts")
    NEWSBROADCASTS
}
