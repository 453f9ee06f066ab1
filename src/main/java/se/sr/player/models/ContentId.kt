/*
 * Typed forms of a content id, one subclass per audio source type. Each fixes its Type and carries
 * the numeric id, and on-demand ids also hold a sound id.
 */
package se.sr.player.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.sr.player.models.AudioSource.Type

sealed class ContentId(
    open val type: Type,
    open val id: Int
) : Parcelable {
    @Parcelize
    data class OnDemandContentId(
        override val id: Int,
        val soundId: Int
    ) : ContentId(Type.ONDEMAND, id)

    @Parcelize
    data class NewsContentId(
        override val id: Int
    ) : ContentId(Type.ARTICLE, id)

    @Parcelize
    data class ContinuousContentId(
        override val id: Int
    ) : ContentId(Type.LIVE, id)

}
