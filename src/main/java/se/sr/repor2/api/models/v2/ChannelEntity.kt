/*
 * Describes one channel, with every Uri field nullable and every other field required.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri

data class ChannelEntity(
    val id: Int,
    val name: String,
    val color: String,
    val tagline: String,
    val siteurl: Uri?,
    val liveaudio: LiveAudio,
    val imagetemplate: Uri?,
    val image: Uri?,
    val scheduleurl: Uri?,
    val channeltype: String,
    val xmltvid: Uri?
)
