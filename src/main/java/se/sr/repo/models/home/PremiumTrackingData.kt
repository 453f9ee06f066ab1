/*
 * Holds one premium item's tracking values: its label, titles, episode, program and channel
 * identifiers, duration and publish time.
 */
package se.sr.repo.models.home

data class PremiumTrackingData(val trackingLabel: String, val premiumTitle: String, val episodeId: Int, val episodeTitle: String, val episodeProgramCategory: String, val episodeDuration: Long, val programId: String, val programName: String, val channelId: String, val channelName: String, val publishTimestampMillis: Long )
