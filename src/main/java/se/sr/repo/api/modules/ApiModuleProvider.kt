/*
 * Wraps the general and news APIs in one SRApiModule and returns it typed as ApiModule.
 */
package se.sr.repo.api.modules

import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.api.NewsApi
import se.sr.repo.api.SRApiModule

/**
 * Provides the [ApiModule] backed by [SRApiModule].
 */
object ApiModuleProvider {
    fun provideApiModule(
        api: Api,
        newsApi: NewsApi
    ): ApiModule {
        return SRApiModule(api, newsApi)
    }
}
