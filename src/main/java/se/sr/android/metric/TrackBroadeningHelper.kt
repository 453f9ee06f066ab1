package se.sr.android.metric

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.Clock
import se.sr.core.utils.PlayExecutors
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.room.DatabaseModule
import se.sr.repo.utils.ForegroundMonitor

/**
 * Send Episode broadening to Google Analytics
 * Send once and on change
 */
class TrackBroadeningHelper : ForegroundMonitor.Listener {
    companion object {
        const val BROADENING_DAYS_LIMIT = 90
    }

    /**
     * Registers for the object's whole lifetime; no removal is shown, so the monitor keeps a
     * reference to it.
     */
    init {
        ForegroundMonitor.addListener(this)
    }

    /**
     * Get the number of distinct programs you have listened to during the last BROADENING_DAYS_LIMIT days
     */
    private fun getBroadeningValue(): Observable<Int> {
        // Get your playback history filter for last 90 days
        val timeLimit = Clock.now() - BROADENING_DAYS_LIMIT * 24 * 60 * 60 * 1000L
        val module = Modules.require(DatabaseModule::class.java)
        return module
            .database
            .onDemandListeningRecordDao()
            .getFlowableOnDemandListeningHistorySince(timeLimit)
            .observeOn(PlayExecutors.DB_SCHEDULER)
            .map { listeningRecordList ->
                val episodesDao = module.database.episodesDao()
                // Records whose episode is no longer in the database are dropped and do not count
                // toward broadening.
                listeningRecordList.mapNotNull { record ->
                    // Map episodes to their full on demand episode counter part
                    episodesDao.getEpisodeById(record.episodeId)?.let { e ->
                        OnDemandEpisode(e)
                    }
                }
            }
            // Transform so we only count Broad casts not episodes... if you listen to the same episode of
            // same broadcasts then You're not really being broader...
            .map { episodes -> episodes.map { it.program.id }.toSet().size }
            .toObservable()
    }

    /**
     * Starts at -1 so the first count, which is never negative, is always sent, including zero.
     */
    private var latestBroadeningValueSent = -1
    private var disposable: Disposable? = null

    /**
     * Disposing here stops database observation while in background; latestBroadeningValueSent is
     * kept, so an unchanged count is not resent on return.
     */
    override fun inBackground() {
        disposable?.dispose()
        disposable = null
    }

    override fun inForeground() {
        // The stream keeps emitting while in foreground as listening history changes; each new
        // distinct-program count is compared against the last one sent.
        disposable = getBroadeningValue().subscribe({ currentBroadeningValue ->
            // Only send when value has changed
            if (latestBroadeningValueSent != currentBroadeningValue) {
                // Custom dimension 27 holds the broadening value
                Messaging.send(Tracking.CustomDimension(27, currentBroadeningValue.toString()))
                latestBroadeningValueSent = currentBroadeningValue
            }
        }, { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        })
    }
}
