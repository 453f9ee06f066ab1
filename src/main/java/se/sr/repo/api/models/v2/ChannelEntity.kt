/*
 * Holds one channel's data; only image, imagetemplate, scheduleurl and xmltvid may be null.
 */
package se.sr.repo.api.models.v2

data class ChannelEntity(val id:Int, val name:String, val color:String, val tagline:String, val siteurl:String, val liveaudio: Liveaudio, val imagetemplate:String?, val image:String?, val scheduleurl:String?, val channeltype:String, val xmltvid:String?)
