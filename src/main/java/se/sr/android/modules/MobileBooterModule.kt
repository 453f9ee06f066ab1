/*
 * Assembles the mobile app's bootstrap object by passing a fixed set of dependencies straight into
 * MobileBooter and returning it as BootstrapInterface. The module keeps no state of its own. Each
 * createBooter call builds a new booter from whatever instances the caller supplies, so the caller
 * decides whether stores, repositories and use cases are shared between booters. Every parameter
 * goes to the MobileBooter argument of the same name, except crib, which becomes ioc.
 */
package se.sr.android.modules

import se.sr.android.alarm.IAlarmModule
import se.sr.android.alarm.triggered.IAlarmPlayManager
import se.sr.android.app.boot.MobileBooter
import se.sr.android.di.IModule
import se.sr.core.Crib
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.modules.BootstrapInterface
import se.sr.core.settings.SettingsRepository
import se.sr.domain.usecases.OpenPlayerViewUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.repo.api.SRApiModule
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.stores.channels.ChannelStore
import se.sr.repo.stores.channels.IChannelInfoStore
import se.sr.repo.stores.episodes.EpisodeStore
import se.sr.repo.stores.episodes.SavedEpisodesStore
import se.sr.repo.stores.metadata.IMetaDataStore
import se.sr.repo.stores.metadata.ListeningHistoryStore
import se.sr.repo.stores.news.NewsModule
import se.sr.repo.stores.programs.ProgramModule
import se.sr.repo.stores.recommendations.IPersonalizationStore
import se.sr.tracker.firebase.FirebaseTracker

/**
 * It has no fields or constructor arguments, so one instance can serve any number of createBooter
 * calls.
 */
class MobileBooterModule {
    /**
     * Arguments are passed to MobileBooter by name, so reordering this parameter list never
     * changes which value reaches which argument. Callers that pass positionally, however, must
     * match the order shown here. The Crib of IModule is handed over as ioc next to the directly
     * supplied repositories, player observation use cases, stores, tracker, remote config and
     * alarm components. The result is typed as BootstrapInterface, so callers see only that
     * interface and not MobileBooter itself.
     */
    fun createBooter(
        crib: Crib<IModule>,
        episodeRepository: IEpisodeRepository,
        srApiModule: SRApiModule,
        settingsRepository: SettingsRepository,
        observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
        observePlayerProgressUseCase: ObservePlayerProgressUseCase,
        observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
        openPlayerViewUseCase: OpenPlayerViewUseCase,
        firebaseTracker: FirebaseTracker,
        favoriteStore: IFavoriteStore,
        channelStore: ChannelStore,
        savedEpisodesStore: SavedEpisodesStore,
        episodeStore: EpisodeStore,
        programModule: ProgramModule,
        metaDataStore: IMetaDataStore,
        listeningHistoryStore: ListeningHistoryStore,
        newsModule: NewsModule,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        channelInfoStore: IChannelInfoStore,
        personalizationStore: IPersonalizationStore,
        alarmModule: IAlarmModule,
        alarmPlayManager: IAlarmPlayManager,
    ): BootstrapInterface = MobileBooter(
        ioc = crib,
        episodeRepository = episodeRepository,
        srApiModule = srApiModule,
        settingsRepository = settingsRepository,
        observeCurrentSegmentIDUseCase = observeCurrentSegmentIDUseCase,
        observePlayerProgressUseCase = observePlayerProgressUseCase,
        observeCurrentPlayableSegmentUseCase = observeCurrentPlayableSegmentUseCase,
        openPlayerViewUseCase = openPlayerViewUseCase,
        firebaseTracker = firebaseTracker,
        favoriteStore = favoriteStore,
        channelStore = channelStore,
        savedEpisodesStore = savedEpisodesStore,
        episodeStore = episodeStore,
        programModule = programModule,
        metaDataStore = metaDataStore,
        listeningHistoryStore = listeningHistoryStore,
        newsModule = newsModule,
        firebaseRemoteConfig = firebaseRemoteConfig,
        channelInfoStore = channelInfoStore,
        personalizationStore = personalizationStore,
        alarmModule = alarmModule,
        alarmPlayManager = alarmPlayManager,
    )
}
