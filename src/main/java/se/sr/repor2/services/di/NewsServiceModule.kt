/*
 * Builds the NewsService from the news API, the app API and the remote config wrapper. These are
 * passed positionally to NewsServiceImp, so their order must match its constructor.
 */
package se.sr.repor2.services.di

import se.sr.core.FirebaseRemoteConfig
import se.sr.repor2.api.endpoints.app.AppApiR2
import se.sr.repor2.api.endpoints.v3.NewsApiR2
import se.sr.repor2.services.NewsService
import se.sr.repor2.services.NewsServiceImp

class NewsServiceModule {

    fun provideChannelService(
        newsApi: NewsApiR2,
        appApiR2: AppApiR2,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): NewsService = NewsServiceImp(newsApi, appApiR2, firebaseRemoteConfig)

}
