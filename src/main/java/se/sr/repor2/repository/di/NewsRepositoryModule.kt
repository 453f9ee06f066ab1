/*
 * Builds the news repository from the news service, the start service and the remote config, so
 * this one repository draws on two services plus remote settings.
 */
package se.sr.repor2.repository.di

import se.sr.core.FirebaseRemoteConfig
import se.sr.domain.repository.NewsRepository
import se.sr.repor2.repository.NewsRepositoryImp
import se.sr.repor2.services.NewsService
import se.sr.repor2.services.StartService

class NewsRepositoryModule {

    fun provideNewsRepository(
        newsService: NewsService,
        startService: StartService,
        remoteConfig: FirebaseRemoteConfig,
    ): NewsRepository {
        return NewsRepositoryImp(
            newsService = newsService,
            startService = startService,
            remoteConfig = remoteConfig
        )
    }
}
