/*
 * Wires the push stack: providePushService picks the topic service, and providePushRepository
 * wraps the service it returns together with the settings store, so the service is built first.
 */
package se.sr.repor2.push.di

import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
import se.sr.domain.repository.PushTopicsRepository
import se.sr.repo.room.AppDatabase
import se.sr.repor2.push.aws.AmazonClient
import se.sr.repor2.push.aws.AmazonTopicsConfig
import se.sr.repor2.push.repository.PushTopicsRepositoryImp
import se.sr.repor2.push.service.AWSPushService
import se.sr.repor2.push.service.DummyPushService
import se.sr.repor2.push.service.PushTopicService
import se.sr.repor2.util.PlayServicesHelper

class PushModule {

    fun providePushRepository(
        pushTopicService: PushTopicService,
        settingsRepository: SettingsRepository
    ): PushTopicsRepository = PushTopicsRepositoryImp(pushTopicService, settingsRepository)

    /**
     * Chooses AWSPushService when Play Services report available or recoverable, otherwise
     * DummyPushService; the check runs once per call, so a returned instance keeps its kind.
     */
    fun providePushService(
        amazonClient: AmazonClient,
        buildConfigProvider: IBuildConfigProvider,
        settingsRepository: SettingsRepository,
        appDatabase: AppDatabase,
        playServicesHelper: PlayServicesHelper,
        generalTopicsConfig: AmazonTopicsConfig,
        localChannelsTopicsConfig: AmazonTopicsConfig
    ): PushTopicService =
        if (playServicesHelper.checkAvailability().let { it.available || it.recoverable })
            /**
             * Both topic configs share one type and are told apart only by position, general
             * before local channels.
             */
            AWSPushService(
                amazonClient,
                buildConfigProvider,
                settingsRepository,
                appDatabase,
                generalTopicsConfig,
                localChannelsTopicsConfig
            )
        else DummyPushService()
}
