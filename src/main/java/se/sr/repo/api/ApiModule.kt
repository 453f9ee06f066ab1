/*
 * Dependency-module contract that exposes the main and news Retrofit service interfaces.
 */
package se.sr.repo.api

import se.sr.android.di.IModule

interface ApiModule : IModule {
    val api: Api
    val newsApi: NewsApi
}
