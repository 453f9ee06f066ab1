/*
 * Keeps an episode list up to date with download events. apply runs each upstream list through the
 * metadata store, caches it, and switches to a processor that starts with that cached list. While
 * subscribed, download messages about queued, completed or deleted files look up the matching
 * cached episode. That episode is reloaded from the episode store on the database scheduler,
 * written back into the cache, and the whole list is re-emitted with metadata applied. The message
 * listener is registered on the first subscription and disposed when the stream finishes.
 */
package se.sr.repo.stores.transformers

import android.os.Bundle

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import se.sr.core.Messaging
import se.sr.core.messages.Download
import se.sr.core.utils.PlayExecutors
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.stores.episodes.EpisodeStoreSimple
import se.sr.repo.stores.metadata.IMetaDataStore

import org.reactivestreams.Publisher

class EpisodeDownloadMetaTransformer(private val episodeStore: EpisodeStoreSimple,
                                     private val metaDataStore: IMetaDataStore) : FlowableTransformer<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>> {

    companion object {
        private val TAG = EpisodeDownloadMetaTransformer::class.java.simpleName
    }

    /**
     * Holds only the most recent episode lookup, because each fetch overwrites it.
     */
    private var storeDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Carries the lists re-emitted after an update; only the inner stream built in apply
     * subscribes to it.
     */
    private val stream = io.reactivex.rxjava3.processors.PublishProcessor.create<List<LegacyOnDemandEpisode>>()
    private var messagesDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Stops repeated subscriptions from registering a second message listener; doFinally resets
     * it.
     */
    private var listeningForEvents = false
    /**
     * Holds the latest upstream list after metadata is applied; message handlers search it and
     * write refreshed episodes back by position.
     */
    private val episodes: MutableList<LegacyOnDemandEpisode> = mutableListOf()

    private fun addListeners() {
        // Errors from the message stream are ignored
        messagesDisposable = Messaging.listenFor(Download::class)
            .subscribe(Consumer { onMessage(it) }, Consumer<Throwable> { })

    }

    /**
     * episodeIndex is the episode's position in the cache at the moment the message was handled.
     */
    private fun fetchAndUpdateEpisode(episodeIndex: Int, episodeId: Int) {
        // A failed lookup leaves the episode unchanged
        storeDisposable = episodeStore.getSingleSimpleEpisode(episodeId)
            .subscribeOn(PlayExecutors.DB_SCHEDULER)
            .subscribe(Consumer { handleEpisodeUpdated(episodeIndex, it) }, Consumer<Throwable> { })
    }

    private fun handleEpisodeUpdated(episodeIndex: Int, episode: LegacyOnDemandEpisode) {
        // Replaces the entry in the cached list and emits a copy, so later updates start from
        // the refreshed version.
        episodes[episodeIndex] = episode
        val updatedEpisode = episodes.toMutableList()
        updatedEpisode[episodeIndex] = episode

        stream.onNext(mapMetaData(updatedEpisode))
    }

    /**
     * Nulls are dropped before the metadata store sees the list.
     */
    private fun mapMetaData(input: List<LegacyOnDemandEpisode?>) = input.filterNotNull().let { metaDataStore.applyMetaDataToEpisodes(it) }

    private fun onMessage(message: Download) {
        // A message with an empty bundle carries no id to read, so it is ignored.
        if (message.bundle == Bundle.EMPTY) return
        when (message) {
            is Download.AddedToQueue, is Download.Completed -> {
                // For example, id 42 found at cache position 3 reloads episode 42 and replaces
                // position 3; when ids repeat, only the first match is refreshed.
                val episodeId = message.bundle.getInt("se.sr.play.extra.EPISODE_ID")
                val episodeIndex = episodes.indexOfFirst { it.id == episodeId }
                if (episodeIndex != -1)
                    fetchAndUpdateEpisode(episodeIndex, episodeId)
            }
            is Download.Deleted -> {
                // Deletions identify a sound file, not an episode, so the id is matched against
                // both the broadcast id and the pod id. The match is then reloaded by its own
                // episode id.
                val soundFileId = message.bundle.getInt("se.sr.play.extra.SOUND_ID")
                val episodeIndex = episodes.indexOfFirst { it.broadcast?.id == soundFileId || it.pod?.id == soundFileId }
                if (episodeIndex != -1)
                    fetchAndUpdateEpisode(episodeIndex, episodes[episodeIndex].id)
            }
            is Download.Progress, is Download.Started -> {
            }
        }
    }

    private fun removeListeners() {
        messagesDisposable?.dispose()
    }

    override fun apply(upstream: Flowable<List<LegacyOnDemandEpisode>>): Publisher<List<LegacyOnDemandEpisode>> {

        return upstream
            .map(Function {
                mapMetaData(it)
            }).switchMap(Function { input ->
                episodes.clear()
                episodes.addAll(input)
                // Each new upstream list cancels the previous inner stream. The new inner stream
                // first emits the cache, then any update pushed into the processor.
                stream.startWithItem(episodes)
            }).doOnSubscribe(Consumer<org.reactivestreams.Subscription> {
                if (!listeningForEvents) {
                    addListeners()
                    listeningForEvents = true
                }
            }).doFinally {
                removeListeners()
                listeningForEvents = false
            }
    }
}
