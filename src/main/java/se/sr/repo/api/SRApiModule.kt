/*
 * Data class that bundles both API services as an SRModule implementing ApiModule.
 */
package se.sr.repo.api

import se.sr.repo.stores.SRModule

data class SRApiModule(
    override val api: Api,
    override val newsApi: NewsApi
) :
    SRModule(),
    ApiModule
