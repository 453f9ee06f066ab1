/*
 * Requests music info for one episode, pairing the episode id with a maximum age fixed by the
 * Retrieve params and returning the repository's Single as is.
 */
package se.sr.repo.musicinfo.usecase

import se.sr.android.Outcome
import se.sr.repo.models.musicinfo.MusicInfoModel
import se.sr.repo.musicinfo.repository.OnDemandMusicInfoRepository

import io.reactivex.rxjava3.core.Single

class GetOnDemandMusicInfoUseCase(private val repo: OnDemandMusicInfoRepository) {

	sealed class RequestParams(val maxAge: Long) {
		data class Retrieve(
				val episodeId: Int,
		) : RequestParams(STANDARD_MAX_AGE)
	}

	companion object {

		// standard max age is 15 minutes
		const val STANDARD_MAX_AGE = 15 * 60 * 1000L
	}

	operator fun invoke(params: RequestParams.Retrieve): Single<Outcome<List<MusicInfoModel>>> =
		repo.getSingle(OnDemandMusicInfoRepository.Params(params.maxAge, params.episodeId))
}
