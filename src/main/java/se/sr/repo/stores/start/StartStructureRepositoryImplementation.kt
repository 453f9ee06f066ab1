/*
 * Builds the start page's list of module blueprints either from StartApi or from JSON files
 * bundled with the app, and a remote config flag chooses between them on each fetch. With the flag
 * on, the API result is converted and any Outcome.Error is replaced by the fallback JSON. With it
 * off, the local start JSON is read directly. On every path, entities go through
 * toModuleBlueprintModel, entries that yield null are dropped, and the fetch params are never
 * consulted.
 */
package se.sr.repo.stores.start

import android.content.Context
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Modules
import se.sr.repo.api.StartApi
import se.sr.repo.api.models.startapi.ModuleBlueprintEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.models.home.ModuleBlueprintModel
import se.sr.repo.models.home.toModuleBlueprintModel
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall
import se.sr.repo.utils.JSONtoSectionUtil

class StartStructureRepositoryImplementation(
    private val context: Context,
    private val startApi: StartApi,
    @TimeProvider currentTimeProvider: () -> Long,
    cache: Cache<List<ModuleBlueprintModel>, StorageKey> = MemoryCache(currentTimeProvider),
) : BaseRepository<
    List<ModuleBlueprintModel>,
    StartStructureRepository.RepositoryParams.StartPageParams
    >(cache, currentTimeProvider), StartStructureRepository {

    // Looked up in Modules only on first access, so it need not be registered when the repository
    // is constructed.
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { Modules.require<FirebaseRemoteConfig>() }

    // The flag is read again on every fetch rather than once, so each call picks its source anew.
    override fun fetch(params: StartStructureRepository.RepositoryParams.StartPageParams): Single<Outcome<List<ModuleBlueprintModel>>> =
        if (firebaseRemoteConfig.getBoolean("get_start_page_structure_from_api")) {
            fetchFromApiWithFallback()
        } else {
            getLocalStartPageStructure()
        }

    // Uses the bundled fallback structure when the API call fails.
    private fun fetchFromApiWithFallback(): Single<Outcome<List<ModuleBlueprintModel>>> =
        startApi.startPageStructure()
            .apiCall()
            .mapFromSuccess { structureItems: List<ModuleBlueprintEntity> ->
                structureItems.mapNotNull { it.toModuleBlueprintModel() }
            }
            .flatMap { outcome ->
                when (outcome) {
                    is Outcome.Success<*> -> Single.just(outcome)

                    is Outcome.Error -> getFallbackStartPageStructure()
                }
            }

    // Kotlin evaluates the argument of Single.just at once, so the JSON is read when this method
    // runs; on the API path that happens inside flatMap, only after an error has arrived.
    private fun getFallbackStartPageStructure(): Single<Outcome<List<ModuleBlueprintModel>>> =
        Single.just(
            JSONtoSectionUtil.createStartJson(context, START_FALLBACK_JSON_PATH)
                .mapFromSuccess { structureItems: List<ModuleBlueprintEntity> ->
                    structureItems.mapNotNull { it.toModuleBlueprintModel() }
                }
        )

    // Like the fallback, the file is read eagerly when fetch calls this, before anyone subscribes
    // to the returned Single.
    private fun getLocalStartPageStructure(): Single<Outcome<List<ModuleBlueprintModel>>> =
        Single.just(
            JSONtoSectionUtil.createStartJson(context, START_JSON_PATH)
                .mapFromSuccess { structureItems: List<ModuleBlueprintEntity> ->
                    structureItems.mapNotNull { it.toModuleBlueprintModel() }
                }
        )

    companion object {
        private const val START_FALLBACK_JSON_PATH = "config/start/start_fallback.json"
        private const val START_JSON_PATH = "config/start/start.json"
    }
}
