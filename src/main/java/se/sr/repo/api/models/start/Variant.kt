package se.sr.repo.api.models.start

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Constant names and their c_2 strings differ in case, so change a string only deliberately, never
 * as part of renaming a constant.
 */
@Keep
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
    NEWSBROADCASTS,
}
