/*
 * Turns premium tracking data into analytics custom definitions, pairing each field with a
 * CustomDimension key and storing every value as a string.
 */
@file:JvmName("PremiumTrackingDataKt")

package se.sr.repo.models.home

import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking.CustomDimension

fun PremiumTrackingData.toCustomDefinitions(): List<CustomDefinitions>{
    // The list always has nine entries in this fixed order, and numbers go through toString, so
    // episodeId 42 becomes "42"; trackingLabel and publishTimestampMillis are not part of it.
    return listOf(
        CustomDefinitions(CustomDimension.PREMIUM_TEXT, this.premiumTitle),
        CustomDefinitions(CustomDimension.ID_EPISODE_ID, this.episodeId.toString()),
        CustomDefinitions(CustomDimension.ID_EPISODE_NAME, this.episodeTitle),
        CustomDefinitions(CustomDimension.ID_PROGRAM_CATEGORY, this.episodeProgramCategory),
        CustomDefinitions(CustomDimension.ID_PROGRAM_LENGTH, this.episodeDuration.toString()),
        CustomDefinitions(CustomDimension.ID_PROGRAM_ID, this.programId),
        CustomDefinitions(CustomDimension.ID_PROGRAM_NAME, this.programName),
        CustomDefinitions(CustomDimension.ID_CHANNEL_ID, this.channelId),
        CustomDefinitions(CustomDimension.ID_CHANNEL_NAME, this.channelName)
    )
}
