/*
 * Holds a VMA message with optional live audio, parcelable for Android.
 */
package se.sr.repo.models.vma

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VMAMessage(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val date: String = "",
    val url: String = "",
    val liveaudio: LiveAudio? = null,
    var active: Boolean = true
) : Parcelable {

    // Messages are identified by their id only
    override fun equals(other: Any?): Boolean = other is VMAMessage && other.id == id

    /**
     * Hashing only the id matches equals, so two messages with the same id but different content
     * or active state count as one in sets and maps.
     */
    override fun hashCode(): Int = id.hashCode()
}
