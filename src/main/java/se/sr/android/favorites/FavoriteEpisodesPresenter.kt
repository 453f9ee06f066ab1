/*
 * Feeds the favorite-episodes screen from the favorite store's episode stream. onStart shows a
 * loading row when nothing is cached, and subscribes when no live subscription exists. Each
 * emission tags every episode with its position in the collection, caches the list and sends the
 * mapped rows to the view. An empty emission sends the first-use row instead. onStop disposes the
 * subscription so the next onStart subscribes again, and onPause tells the store that all
 * favorites have been viewed.
 */
package se.sr.android.favorites

import android.util.Log

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.functions.Function

import se.sr.android.R
import se.sr.android.structure.SRApplication
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.playing.ISyncedPlayingStore

class FavoriteEpisodesPresenter : ViewPresenter<IFavoriteEpisodesView>() {
	private var disposable: Disposable? = null
	private var initializedStaticItems: Boolean = false

	private lateinit var firstUseViewData: ListItemViewData.FirstUseViewData
	private lateinit var loadingViewData: ListItemViewData.LoadingViewData

	private val favoriteModule: IFavoriteStore by lazy { Modules.require(IFavoriteStore::class.java) }
	private val viewDataMapper = ViewDataMapper()

	private val episodes = ArrayList<OnDemandEpisode>()

	override fun onPause() {
		favoriteModule.markAllAsViewed()
		super.onPause()
	}

	override fun onStart() {
		super.onStart()

		// loadingViewData is lateinit, so attachToView must have run before onStart, or this line
		// throws.
		if(episodes.isEmpty()) view?.setData(listOf(loadingViewData))

		val disposable = this.disposable
		if (disposable == null || disposable.isDisposed) {
			this.disposable = favoriteModule.episodeStream.onMain()
				.subscribe({ episodes ->
					if (!episodes.isEmpty()) {
						episodes.forEach {
							// The position is the episode's index in this emission; for example,
							// ids [7, 3, 9] give episode 3 the index 1. With duplicate ids,
							// indexOf returns the first match for both.
							it.partOf = Reference.FavouriteEpisodesCollection(
								it.id, episodes.map { it.id }.indexOf(it.id),
								it.title
							)
						}
						var episodesListItemViewData = ArrayList<ListItemViewData>()
						episodesListItemViewData.addAll(viewDataMapper.apply(episodes))
						// The cached list only decides whether onStart shows the loading row; each
						// emission replaces it entirely instead of merging.
						this.episodes.clear()
						this.episodes.addAll(episodes)
						view?.setData( episodesListItemViewData)
					} else {
						view?.setData( listOf(firstUseViewData))
					}
				}, { e ->
					Log.e(TAG, "Error within EpisodeStream from FavoriteModule when retrieving favorite episodes.", e)
				})
		}

	}

	override fun onStop() {
		disposable?.dispose()
		disposable = null
		super.onStop()
	}

	override fun attachToView(view: IFavoriteEpisodesView) {
		super.attachToView(view)
		// The strings are read once per presenter, on the first attach; later attaches reuse them.
		if(!initializedStaticItems) {
			firstUseViewData = ListItemViewData.FirstUseViewData(view.getString(R.string.firsttimeuse_favorite_episodes))
			loadingViewData = ListItemViewData.LoadingViewData(view.getString(R.string.loading_message))
			initializedStaticItems = true
		}
	}

	private class ViewDataMapper: Function<List<OnDemandEpisode>, List<ListItemViewData>> {
		private val favoriteStore: IFavoriteStore by lazy { Modules.require(IFavoriteStore::class.java) }
		private val syncedPlayingStore : ISyncedPlayingStore by lazy { Modules.require(ISyncedPlayingStore::class.java) }

		// Episodes published since the favorites were last viewed come first, followed by a header and the earlier ones
		override fun apply(episodes: List<OnDemandEpisode>): List<ListItemViewData> {
			val favoritesLastViewedAt = favoriteStore.favoritesLastViewedAt
			val viewData = ArrayList<ListItemViewData>()

			val newEpisodes = ArrayList<OnDemandEpisode>()
			// Only an episode published strictly after the last view time counts as new; one
			// published at exactly that time falls among the earlier ones.
			episodes.forEach { if(it.published > favoritesLastViewedAt) newEpisodes.add(it) }
			if(newEpisodes.isEmpty()) {
				addEpisodesAsViewDataToList(episodes,viewData,false)
			} else {
				addEpisodesAsViewDataToList(newEpisodes,viewData,true)

				// Example: with 5 episodes of which 2 are new, the rows are the 2 new ones, then
				// the header, then the 3 earlier ones. If all 5 are new, no header is added.
				if(newEpisodes.size < episodes.size) {
					val headerTitle = SRApplication.appContext.getString(R.string.favorite_header_more_episodes)
					viewData.add(ListItemViewData.HeadingViewData(headerTitle))

					val earlierEpisodes = ArrayList<OnDemandEpisode>()
					episodes.forEach { if(it.published <= favoritesLastViewedAt) earlierEpisodes.add(it) }
					addEpisodesAsViewDataToList(earlierEpisodes,viewData,false)
				}
			}

			return viewData
		}

		private fun addEpisodesAsViewDataToList(episodes: List<OnDemandEpisode>, viewData: MutableList<ListItemViewData>, isNew: Boolean) {
			// Each row carries the preferred sound id, whether this episode is the synced store's
			// current episode, and the new flag.
			viewData.addAll(episodes.map { ListItemViewData.EpisodeSoundViewData(it, it.preferredSound.id, syncedPlayingStore.currentEpisode.id == it.id, isNew) })
		}
	}


	companion object {
		const val ID = 115
		private val TAG = FavoriteEpisodesPresenter::class.java.simpleName
	}
}
