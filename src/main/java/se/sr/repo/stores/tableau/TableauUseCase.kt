/*
 * Passes a channel id and date to the repository's scheduled-episode lookup, and each request type
 * carries a max age.
 */
package se.sr.repo.stores.tableau

import java.util.Date

import se.sr.android.repository.TableauRepository

class TableauUseCase(private val repo: TableauRepository) {
	companion object {
		/**
		 * 60 * 1000 gives 60,000 ms, which is one minute.
		 */
		const val STANDARD_TABLEAU_MAX_AGE: Long = 60L * 1000L
	}

	fun invoke(params: RequestParams.Retrieve) = repo.getScheduledEpisodes(params.channelId, params.date)

	sealed class RequestParams(val maxAge: Long) {
		data class Retrieve(val channelId: Int, val date: Date) : RequestParams(STANDARD_TABLEAU_MAX_AGE)
	}
}
