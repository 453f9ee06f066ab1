/*
 * Lists each user setting that can be reported as its own case carrying one typed value, so a
 * sender can match on the case to pick the property and read its Boolean, Int or String.
 */
package se.sr.tracker.model

sealed class UserProperties
{
	data class DataCollectionEnabled(val value: Boolean): UserProperties()
	data class NumberOfFavorites(val value: Int): UserProperties()
	data class P4Channel(val value: String): UserProperties()
	data class AutoplayEnabled(val value: Boolean): UserProperties()
	data class PushEnabled(val value: Boolean): UserProperties()

	data class ExperimentName(val value: String): UserProperties()
	data class ExperimentValue(val value: String): UserProperties()
	data class PushSettingNews(val value: Boolean): UserProperties()
	data class PushSettingSports(val value: Boolean): UserProperties()
	// Unlike the other push settings, local news holds a String rather than a Boolean.
	data class PushSettingLocalNews(val value: String): UserProperties()
	data class PushSettingFinnishNews(val value: Boolean): UserProperties()
	data class PushSettingSamiNews(val value: Boolean): UserProperties()
	data class PushSettingPod(val value: Boolean): UserProperties()
	data class PushSettingVMA(val value: Boolean): UserProperties()
	data class StartPageExperimentName(val value: String): UserProperties()
	data class StartPageExperimentValue(val value: String): UserProperties()
}
