/*
 * One channel as listed in a ChannelResponse; its live audio is required, while image,
 * imagetemplate, scheduleurl and xmltvid may be null.
 */
package se.sr.repo.models.channels

data class ChannelEntity(
        val id: Int,
        val name: String,
        val color: String,
        val tagline: String,
        val siteurl: String,
        val liveaudio: Liveaudio,
        val imagetemplate: String?,
        val image : String?,
        val scheduleurl: String?,
        val channeltype : String,
        val xmltvid: String?)
