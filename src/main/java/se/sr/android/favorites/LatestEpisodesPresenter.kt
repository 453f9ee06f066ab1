/*
 * Drives the latest favorite episodes list. While started, it observes the favorite store's
 * episode stream and pairs each episode with whether it matches the currently playing segment ID.
 * It then hands the mapped list items to the attached view. onStart shows a loading row and
 * subscribes unless a live subscription already exists, and onStop disposes that subscription. The
 * loading and first-use rows are built once, from the view's strings, in the first attachToView,
 * so a view must be attached before onStart.
 */
package se.sr.android.favorites

import android.util.Log

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.takeIfSuccess
import se.sr.android.structure.SRApplication
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.models.timeline.Reference

class LatestEpisodesPresenter : ViewPresenter<IFavoriteEpisodesView>()
{
    companion object
    {
        const val ID = 115

        internal val TAG = LatestEpisodesPresenter::class.java.simpleName
    }

    private val favoriteModule: IFavoriteStore by lazy {
        Modules.require(IFavoriteStore::class.java)
    }

    private val observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase by lazy {
        Modules.require(ObserveCurrentSegmentIDUseCase::class.java)
    }

    private var disposable: Disposable? = null
    /**
     * Guards the lateinit items below so that they are built only on the first attach.
     */
    private var initializedStaticItems = false
    private val viewDataMapper = ViewDataMapper()

    /** Static view-datas, only created once when the first view is attached to presenter. */
    private lateinit var firstUseViewData: ListItemViewData.FirstUseViewData
    private lateinit var loadingViewData: ListItemViewData.LoadingViewData

    /**
     * Marks all favorite episodes as viewed when the presenter is paused.
     */
    override fun onPause()
    {
        favoriteModule.markAllAsViewed()
        super.onPause()
    }

    override fun onStart()
    {
        super.onStart()
        view?.let {
            // Shows a loading row until the stream's first emission replaces it.
            it.setData(listOf(loadingViewData))
        }

        // start observe of favorite modules
        val disposable = this.disposable
        // Skips resubscribing while a live subscription exists; onStop nulls the field, so each
        // start after a stop subscribes again.
        if (disposable == null || disposable.isDisposed) {
            this.disposable = favoriteModule.getEpisodeStream()
                .onMain()
                .switchMap { episodes ->
                    observeCurrentSegmentIDUseCase().startWithItem(Outcome.Error("Initial")).map { maybeId ->
                        episodes.map { it to ( maybeId.takeIfSuccess()?.result == it.id ) }
                    }
                }
                .subscribe(
                    { episodes ->
                    val rawEpisodes = episodes.map { pair -> pair.first }
                    // An empty favorites list shows the first-use message instead of episodes.
                    if (episodes.isNotEmpty()) {
                        rawEpisodes.forEach { episode ->
                            episode.partOf = Reference.LatestEpisodesCollection(episode.id, rawEpisodes.map { it.published }.indexOf(episode.published), episode.title)
                        }
                        view?.setData(mutableListOf<ListItemViewData>().apply { addAll(viewDataMapper.apply(episodes)) })
                    }
                    else
                        view?.setData(listOf(firstUseViewData))
                },
                    { throwable ->
                        Log.e(TAG, "Error within EpisodeStream from FavoriteModule when retrieving favorite episodes.", throwable)
                    })
        }
    }

    override fun onStop()
    {
        disposable?.dispose()
        // Clearing the field lets the next onStart pass the null check and subscribe again.
        disposable = null
        super.onStop()
    }

    override fun attachToView(view: IFavoriteEpisodesView)
    {
        super.attachToView(view)
        if (!initializedStaticItems) {
            firstUseViewData = ListItemViewData.FirstUseViewData(view.getString(R.string.firsttimeuse_favorite_episodes))
            loadingViewData = ListItemViewData.LoadingViewData(view.getString(R.string.loading_message))
            initializedStaticItems = true
        }
    }

    private class ViewDataMapper : Function<List<Pair<OnDemandEpisode, Boolean>>, List<ListItemViewData>>
    {
        private val favoriteStore: IFavoriteStore by lazy{
            Modules.require(IFavoriteStore::class.java)
        }

        /**
         * Every item gets the same isNew flag, and the pair's Boolean becomes the item's
         * now-playing flag.
         */
        private fun addEpisodesAsViewDataToList(rawEpisodes: List<Pair<OnDemandEpisode, Boolean>>, result: MutableList<ListItemViewData>, isNew: Boolean)
        {
            val episodes = rawEpisodes.map { ListItemViewData.EpisodeSoundViewData(it.first, it.first.preferredSound.id, it.second, isNew) }

            result.addAll(episodes)
        }

        override fun apply(episodes: List<Pair<OnDemandEpisode, Boolean>>): List<ListItemViewData>
        {
            val lastViewedAt = favoriteStore.favoritesLastViewedAt
            val result: MutableList<ListItemViewData> = mutableListOf()

            // episodes published after the favorites were last viewed
            val newEpisodes = episodes.filter { it.first.published > lastViewedAt }

            // When nothing is newer than the last view, all episodes are listed as not new and no
            // heading is added.
            if (newEpisodes.isEmpty())
                addEpisodesAsViewDataToList(episodes, result, false)
            else {

                // add new episodes to list
                addEpisodesAsViewDataToList(newEpisodes, result, true)

                // The heading appears only if some episodes are not new. For example, with five
                // episodes of which two are newer, the result is two new items, the heading, then
                // the older ones.
                if (newEpisodes.size < episodes.size) {
                    // add heading
                    val moreEpisodesString = SRApplication.appContext.getString(R.string.favorite_header_more_episodes)
                    result += ListItemViewData.HeadingViewData(moreEpisodesString)

                    // add old episodes to list
                    addEpisodesAsViewDataToList(episodes.filter { it.first.published < lastViewedAt }, result, false)
                }
            }
            return result
        }
    }
}
