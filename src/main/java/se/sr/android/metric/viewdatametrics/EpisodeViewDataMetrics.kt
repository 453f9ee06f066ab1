/*
 * Carries an episode's channel, program and episode details for analytics and turns them into
 * custom dimension pairs, each joining a CustomDimension index to a string value.
 */
package se.sr.android.metric.viewdatametrics

import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking.CustomDimension
import se.sr.core.time.DateUtil

data class EpisodeViewDataMetrics(
    var trackingLabel: String,
    val channelName: String,
    val channelId: Int,
    val programName: String,
    val programId: Int,
    val programCategoryName: String,
    val episodeTitle: String,
    val episodeId: Int,
    val episodeDuration: Long,
    val publicationID: Int? = null
) {
    // Puts the different Dimensions and their values. The first argument is the Dimension index
    fun getCustomDimensionsForEpisode(): List<CustomDefinitions> {
        // Seven dimensions are always added, in this fixed order, and numeric ids are sent as
        // their decimal strings.
        val dimension = mutableListOf<CustomDefinitions>()
        dimension.add(CustomDefinitions(CustomDimension.ID_CHANNEL_ID, channelId.toString()))
        dimension.add(CustomDefinitions(CustomDimension.ID_PROGRAM_NAME, programName))
        dimension.add(CustomDefinitions(CustomDimension.ID_PROGRAM_ID, programId.toString()))
        dimension.add(CustomDefinitions(CustomDimension.ID_EPISODE_NAME, episodeTitle))
        dimension.add(CustomDefinitions(CustomDimension.ID_EPISODE_ID, episodeId.toString()))
        dimension.add(CustomDefinitions(CustomDimension.ID_PROGRAM_CATEGORY, programCategoryName))
        dimension.add(CustomDefinitions(CustomDimension.ID_PROGRAM_LENGTH, DateUtil.getMinutesFromDuration(episodeDuration)))
        // The channel name is left out when it equals the literal marker "[NO CHANNEL]".
        if (channelName != "[NO CHANNEL]") {
            dimension.add(CustomDefinitions(CustomDimension.ID_CHANNEL_NAME, channelName))
        }
        // A null publicationID adds nothing, so the list holds 7 to 9 entries; for example, the
        // marker channel name with publicationID 5 gives 8.
        publicationID?.let {
            dimension.add(CustomDefinitions(CustomDimension.ID_PUBLICATION_ID, it.toString()))
        }

        return dimension
    }

}
