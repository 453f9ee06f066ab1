/*
 * Requests the start structure from the repository, always with the same maximum cache age.
 */
package se.sr.repo.stores.start

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.models.home.ModuleBlueprintModel

class StartStructureUseCase(
    private val startStructureRepository: StartStructureRepository,
) {

    operator fun invoke(): Single<Outcome<List<ModuleBlueprintModel>>> =
        startStructureRepository.getSingle(
            StartStructureRepository.RepositoryParams.StartPageParams(
                maxAge = HOME_STRUCTURE_MAX_AGE,
            )
        )

    companion object {
        // 30 * 1000 = 30000, in whatever unit the repository's time provider uses.
        const val HOME_STRUCTURE_MAX_AGE = 30 * 1000L
    }
}
