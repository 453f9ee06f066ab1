/*
 * Requests music info for one channel: the Retrieve params carry the channel id and fix the
 * maximum age at one minute, and invoke packs both into repository Params.
 */
package se.sr.repo.musicinfo.usecase

import se.sr.android.Outcome
import se.sr.repo.models.musicinfo.MusicInfoModel
import se.sr.repo.musicinfo.repository.ContinuousMusicInfoRepository

import io.reactivex.rxjava3.core.Single

class GetContinuousMusicInfoUseCase(private val repo: ContinuousMusicInfoRepository) {
	sealed class RequestParams(val maxAge: Long) {
		data class Retrieve(
				val channelId: Int
		) : RequestParams(STANDARD_MAX_AGE)
	}

	companion object {

		// standard max age is one minute
		const val STANDARD_MAX_AGE = 60 * 1000L
	}

	/**
	 * Returns the repository's Single as is; maxAge is always 60000 ms here, since Retrieve sets
	 * it and callers cannot change it.
	 */
	operator fun invoke(params: RequestParams.Retrieve): Single<Outcome<List<MusicInfoModel>>> {
		return repo.getSingle(ContinuousMusicInfoRepository.Params(params.maxAge, params.channelId))
	}
}
