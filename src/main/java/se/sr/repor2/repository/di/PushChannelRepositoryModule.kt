/*
 * Builds the push channel repository from the app database and the push topic service, and returns
 * it as the PushChannelRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.PushChannelRepository
import se.sr.repo.room.AppDatabase
import se.sr.repor2.push.service.PushTopicService
import se.sr.repor2.repository.PushChannelRepositoryImp

class PushChannelRepositoryModule {

    fun providesPushChannelRepository(
        appDatabase: AppDatabase,
        pushTopicService: PushTopicService,
    ): PushChannelRepository {
        return PushChannelRepositoryImp(
            appDatabase = appDatabase,
            pushTopicService = pushTopicService,
        )
    }

}
