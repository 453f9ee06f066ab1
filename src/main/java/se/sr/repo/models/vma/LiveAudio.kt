/*
 * Holds a live audio stream's id, url and stat key as a Parcelable.
 */
package se.sr.repo.models.vma

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveAudio(val id: Int = 0, val url: String = "", val statKey: String = "") : Parcelable
