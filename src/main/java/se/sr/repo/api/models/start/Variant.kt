package se.sr.repo.api.models.start

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Constant names and their SerializedName strings differ in case, so change a string only deliberately, never
 * as part of renaming a constant.
 */
@Keep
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
    NEWSBROADCASTS,
}
