/*
 * Channel data in the form the app uses: color is an Int rather than a String, type may be null,
 * and imageUrl is optional.
 */
package se.sr.repo.models.channels

data class ChannelModel(
        val id: Int,
        val name: String,
        val color: Int,
        val info: String,
        val type : ChannelModelType?,
        val statKey : String,
        val soundUrl : String,
        val channelPageUrl : String,
        val imageUrl : String?
)
