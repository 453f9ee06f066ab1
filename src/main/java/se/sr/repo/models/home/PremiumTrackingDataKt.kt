@file:JvmName("PremiumTrackingDataKt")

package se.sr.repo.models.home

import se.sr.core.messages.analytics.ga.CustomDefinitions

/**
 * Maps fields to numbered custom-definition slots; the slot numbers must stay paired with these
 * fields. Numeric fields are sent as decimal strings, so episodeId 42 becomes "42".
 */
fun PremiumTrackingData.toCustomDefinitions(): List<CustomDefinitions>{
    return listOf(
        CustomDefinitions(62, this.premiumTitle),
        CustomDefinitions(6, this.episodeId.toString()),
        CustomDefinitions(5, this.episodeTitle),
        CustomDefinitions(17, this.episodeProgramCategory),
        CustomDefinitions(18, this.episodeDuration.toString()),
        CustomDefinitions(4, this.programId),
        CustomDefinitions(3, this.programName),
        CustomDefinitions(2, this.channelId),
        CustomDefinitions(1, this.channelName)
    )
}
