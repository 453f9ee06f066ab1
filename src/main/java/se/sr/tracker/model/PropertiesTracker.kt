package se.sr.tracker.model

import se.sr.android.di.IModule

/**
 * API interface för properties
 */
interface PropertiesTracker: IModule
{
	// Takes one setting per call.
	fun send(setting: UserProperties)
}
