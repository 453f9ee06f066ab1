/*
 * Builds the two recommendation stores: a personalization store from the settings repository and
 * API module, and a recommendations store from the API module, the saved-episodes meta transformer
 * and a personalization store.
 */
package se.sr.repo.stores.recommendations.di

import se.sr.core.settings.SettingsRepository
import se.sr.repo.api.ApiModule
import se.sr.repo.stores.recommendations.IPersonalizationStore
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.repo.stores.recommendations.PersonalizationStore
import se.sr.repo.stores.recommendations.RecommendationsStore
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer

class RecommendationsModule {

    fun providesPersonalizationStore(
        settingsRepository: SettingsRepository,
        apiModule: ApiModule
    ): IPersonalizationStore {
        return PersonalizationStore(settingsRepository, apiModule)
    }

    fun providesRecommendationStore(
        savedEpisodesMetaTransformer: SavedEpisodesMetaTransformer,
        apiModule: ApiModule,
        personalizationStore: PersonalizationStore
    ): IRecommendationsStore {
        return RecommendationsStore(apiModule, savedEpisodesMetaTransformer, personalizationStore)
    }
}
