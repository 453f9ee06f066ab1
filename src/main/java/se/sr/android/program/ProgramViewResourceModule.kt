/*
 * Builds the program view model's localized texts by reading each string from the given Context's
 * resources into one ProgramViewResources value.
 */
package se.sr.android.program

import android.content.Context

import se.sr.android.R

class ProgramViewResourceModule {
	/**
	 * The strings are read on every call, so a context with another locale gives texts in that
	 * locale.
	 */
	fun programViewResourceModule(context: Context): ProgramViewModel.ProgramViewResources {
		return with(context) {
			ProgramViewModel.ProgramViewResources(
				loadingMsg = getString(R.string.loading_message),
				unableToRetrieveProgramMsg = getString(R.string.unable_to_retrieve_program),
				likedCaption = getString(R.string.episode_list_latest),
				otherCaption = getString(R.string.episode_list_recent),
				noEpisodesForProgramMsg = getString(R.string.no_episodes_for_program),
				accProgramStopFollow = getString(R.string.acc_program_stop_follow),
				accProgramFollow = getString(R.string.acc_program_follow)
			)
		}
	}
}
