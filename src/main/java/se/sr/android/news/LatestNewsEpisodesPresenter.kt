/*
 * Builds the latest news episode rows for the view and marks the one whose ID equals the currently
 * playing segment. Episodes are fetched on an IO thread and combined with a stream of current
 * segment IDs, so each new list or new segment ID pushes a fresh row list on the main thread. The
 * view must be assigned before onStart.
 */
package se.sr.android.news

import android.os.Bundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.structure.SRPresenter
import se.sr.android.takeIfSuccess
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.news.NewsModule
import se.sr.repo.utils.ChannelUtils

class LatestNewsEpisodesPresenter : SRPresenter() {

    companion object {
        const val ID = 6
        private val TAG = LatestNewsEpisodesPresenter::class.java.simpleName
    }

    private val newsModule: NewsModule by lazy { Modules.require(NewsModule::class.java) }
    private val observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase by lazy { Modules.require(ObserveCurrentSegmentIDUseCase::class.java) }

    lateinit var view: LatestNewsEpisodesFragment

    private var latestNewsDisposable: Disposable? = null

    private fun fetchData() {
        // The old subscription is dropped first so that two streams never push rows at once;
        // onStart followed by onResume leaves just one running.
        latestNewsDisposable?.dispose()
        // switchMap drops the segment observation for an older list when a newer list arrives, and
        // startWithItem emits an error outcome first, so rows show at once with none marked
        // current.
        latestNewsDisposable = newsModule.getSortedLatestNewsEpisodes()
            .subscribeOn(Schedulers.io())
            .switchMap { episodes ->
                observeCurrentSegmentIDUseCase()
                    .startWithItem(Outcome.Error("Initial"))
                    .map { currentSegmentIDOutcome ->
                        episodes.map { it.partOf = Reference.EpisodeCollection(0, it.program.name, "latest_news", null) }
                        for (episode in episodes) {
                            // Episodes on channel 83 get a copy of their program's channel
                            // with a fixed color instead of the channel's own one.
                            if (episode.channel.id == ChannelUtils.NEWS_CHANNEL) {
                                // The hex value does not fit in Int, so the literal is a Long, and
                                // toInt keeps the same 32 bits as a negative Int.
                                val mutedColor = 0xFF0165BDL.toInt()
                                // All other fields come from the program's channel, not from the
                                // episode's own channel.
                                episode.channel = Channel(
                                    episode.program.channel.id,
                                    episode.program.channel.name,
                                    episode.program.channel.type,
                                    mutedColor,
                                    episode.program.channel.image,
                                    episode.program.channel.info,
                                    episode.program.channel.url,
                                    episode.program.channel.audioSource,
                                    episode.program.channel.statKey,
                                )
                            }
                        }
                        episodes.map {
                            // A row is marked current only when the outcome is a success whose
                            // result, converted to Int, equals the episode ID; an error or null
                            // result marks none.
                            ListItemViewData.EpisodeSoundViewData(
                                it, it.preferredSound.id,
                                currentSegmentIDOutcome.takeIfSuccess()
                                    ?.result?.toInt() == it.id
                            )
                        }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.setData(it) }, {
                // Errors are ignored
                TAG
            })
    }

    override fun onStart(arguments: Bundle?) {
        // This single loading row stays until the first list arrives.
        val loading = ListItemViewData.LoadingViewData(view.getString(R.string.sr_fetching))
        view.setData(listOf(loading))

        fetchData()
    }

    override fun onResume() {
        fetchData()
    }

    override fun onPause() {
        latestNewsDisposable?.dispose()
    }
}
