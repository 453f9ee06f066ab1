/*
 * Registers a fixed set of already-built services into the shared Crib container so that other
 * code can look them up by class key. The constructor supplies almost every instance; bootstrap
 * creates only the editorial collection module and the news store. Each registration pairs an
 * object with one or more keys, and a key may be an interface or the object's own class. bootstrap
 * must run before anything resolves these keys from the container.
 */
package se.sr.android.app.boot

import android.content.Context
import se.sr.android.alarm.IAlarmModule
import se.sr.android.alarm.triggered.IAlarmPlayManager
import se.sr.android.di.IModule
import se.sr.core.Crib
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Modules
import se.sr.core.modules.BootstrapInterface
import se.sr.core.settings.SettingsRepository
import se.sr.domain.usecases.OpenPlayerViewUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.repo.api.ApiModule
import se.sr.repo.api.SRApiModule
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.models.follow.FavoriteStore
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.stores.channels.ChannelStore
import se.sr.repo.stores.channels.IChannelInfoStore
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.stores.editorialcollections.EditorialCollectionModule
import se.sr.repo.stores.editorialcollections.IEditorialCollectionsModule
import se.sr.repo.stores.episodes.EpisodeStore
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.stores.episodes.SavedEpisodesStore
import se.sr.repo.stores.metadata.IListeningHistoryStore
import se.sr.repo.stores.metadata.IMetaDataStore
import se.sr.repo.stores.metadata.ListeningHistoryStore
import se.sr.repo.stores.news.INewsStore
import se.sr.repo.stores.news.NewsModule
import se.sr.repo.stores.news.NewsStore
import se.sr.repo.stores.programs.ProgramModule
import se.sr.repo.stores.recommendations.IPersonalizationStore
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.PropertiesTracker

class MobileBooter (
    private val ioc: Crib<IModule>,
    private val episodeRepository: IEpisodeRepository,
    private val srApiModule: SRApiModule,
    private val settingsRepository: SettingsRepository,
    private val observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    private val openPlayerViewUseCase: OpenPlayerViewUseCase,
    private val firebaseTracker: FirebaseTracker,
    private val favoriteStore: IFavoriteStore,
    private val channelStore: ChannelStore,
    private val savedEpisodesStore: SavedEpisodesStore,
    private val episodeStore: EpisodeStore,
    private val programModule: ProgramModule,
    private val metaDataStore: IMetaDataStore,
    private val listeningHistoryStore: ListeningHistoryStore,
    private val newsModule: NewsModule,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val channelInfoStore: IChannelInfoStore,
    private val personalizationStore: IPersonalizationStore,
    private val alarmModule: IAlarmModule,
    private val alarmPlayManager: IAlarmPlayManager
) : BootstrapInterface {
    /**
     * Sets up instance to build all the necessary modules.
     */
    override fun bootstrap(context: Context) {
        // Runs before every registration below, so the container is handed to Modules before any
        // of these instances are added.
        Modules.setUp(ioc)
        // Registered under its own concrete class rather than an interface, so lookups must ask
        // for SettingsRepository itself.
        ioc.addInstance(settingsRepository, SettingsRepository::class.java)
        // Lookups for the general ApiModule key receive the SR-specific module passed into this
        // class.
        ioc.addInstance(srApiModule, ApiModule::class.java)
        // The concrete ListeningHistoryStore is exposed only through its interface key, so a
        // lookup by the concrete class finds nothing from this call.
        ioc.addInstance(listeningHistoryStore, IListeningHistoryStore::class.java)
        ioc.addInstance(channelStore, IChannelStore::class.java)
        // Like NewsModule and FirebaseRemoteConfig below, this uses the concrete type as its key
        // because no interface key is given.
        ioc.addInstance(programModule, ProgramModule::class.java)
        ioc.addInstance(channelInfoStore, IChannelInfoStore::class.java)
        ioc.addInstance(personalizationStore, IPersonalizationStore::class.java)
        ioc.addInstance(metaDataStore, IMetaDataStore::class.java)
        ioc.addInstance(newsModule, NewsModule::class.java)
        ioc.addInstance(firebaseRemoteConfig, FirebaseRemoteConfig::class.java)
        // The observe and open-player use cases are each keyed by their own class, so lookups get
        // the exact instances that were passed in.
        ioc.addInstance(
            observeCurrentSegmentIDUseCase,
            ObserveCurrentSegmentIDUseCase::class.java
        )
        ioc.addInstance(
            observePlayerProgressUseCase,
            ObservePlayerProgressUseCase::class.java
        )
        ioc.addInstance(
            observeCurrentPlayableSegmentUseCase,
            ObserveCurrentPlayableSegmentUseCase::class.java
        )
        ioc.addInstance(
            openPlayerViewUseCase,
            OpenPlayerViewUseCase::class.java
        )
        // Built here instead of being injected, and listed under two keys, so lookups by the class
        // and by the interface both return this same single object.
        ioc.addInstance(
            EditorialCollectionModule(),
            EditorialCollectionModule::class.java,
            IEditorialCollectionsModule::class.java
        )
        ioc.addInstance(episodeStore, IEpisodeStore::class.java)
        // A new NewsStore is created on each bootstrap call, so a second call registers a
        // different store than the first.
        ioc.addInstance(NewsStore(), INewsStore::class.java)
        ioc.addInstance(episodeRepository, IEpisodeRepository::class.java)
        ioc.addInstance(alarmModule, IAlarmModule::class.java)
        ioc.addInstance(alarmPlayManager, IAlarmPlayManager::class.java)
        ioc.addInstance(savedEpisodesStore, ISavedEpisodesStore::class.java)
        // One tracker object answers both the EventTracker and the PropertiesTracker keys.
        ioc.addInstance(firebaseTracker, EventTracker::class.java, PropertiesTracker::class.java)
        ioc.addInstance(favoriteStore, IFavoriteStore::class.java)
    }
}
