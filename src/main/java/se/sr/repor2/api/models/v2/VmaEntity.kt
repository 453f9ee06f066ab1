package se.sr.repor2.api.models.v2

import android.net.Uri
import java.util.Date

/**
 * Entity representing a VMA from Repo
 */
data class VmaEntity(
        val id: Int,
        val title: String?,
        val description: String?,
        val date: Date?,
        val url: Uri?,
        val liveaudio: LiveAudio?
)
