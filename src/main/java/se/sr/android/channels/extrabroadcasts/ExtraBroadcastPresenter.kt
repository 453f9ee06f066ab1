/*
 * Loads the extra broadcasts, attaches live channel info to each, and turns them into list rows
 * for an IExtraBroadcastView. attachToView must run before the first fetch, because it creates the
 * empty-state and sports heading rows that the subscriber and renderItems use. onResume shows a
 * loading row until a list has been rendered and then starts fetchBroadcasts. onPause disposes the
 * subscription, so updates reach the view only between the two.
 */
package se.sr.android.channels.extrabroadcasts

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.R
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.repo.models.episodes.ExtraBroadcast
import se.sr.repo.stores.channels.IChannelInfoStore
import se.sr.repo.stores.channels.IExtraBroadcastStore
import se.sr.repo.toNewPlaylist

class ExtraBroadcastPresenter : ViewPresenter<IExtraBroadcastView>() {

    private val extraBroadcastStore: IExtraBroadcastStore by lazy {
        Modules.require(IExtraBroadcastStore::class.java)
    }

    private val channelInfoModule: IChannelInfoStore by lazy {
        Modules.require(IChannelInfoStore::class.java)
    }

    private lateinit var noBroadcastsItem: ListItemViewData
    private lateinit var sportsHeadingItem: ListItemViewData
    /**
     * Guards attachToView so the string-based rows are built only once per presenter, even when a
     * new view is attached.
     */
    private var didSetStaticVars = false
    private var broadcastsDisposable: Disposable? = null
    private lateinit var loadingViewData: ListItemViewData.LoadingViewData
    /**
     * Retrying from the error row just reruns fetchBroadcasts, which disposes the failed
     * subscription first.
     */
    private val errorItem: ListItemViewData = ListItemViewData.ErrorViewData {
        fetchBroadcasts()
    }

    /**
     * Holds the last rendered rows and stays empty until renderItems runs, which is how onResume
     * decides whether to show the loading row.
     */
    private var viewDataList: MutableList<ListItemViewData> = mutableListOf()

    private fun fetchBroadcasts() {
        // Only one subscription may be live; without this, a retry or a second onResume would
        // render from two streams.
        broadcastsDisposable?.dispose()
        extraBroadcastStore
            .allBroadcasts
            .switchMap { broadcasts ->
                val broadcastChannelIds: List<Int> = broadcasts.map { it.channelId }
                // switchMap drops this inner channel stream whenever the store emits a new
                // broadcast list. Each broadcast object is changed in place to hold the live
                // channel whose channelId matches, or null when none does. With broadcasts on
                // channels 5 and 7 and live channels 5 and 9, only the first gets info.
                channelInfoModule
                    .liveItems
                    .map { channels ->
                        channels.filter { channel ->
                            broadcastChannelIds.contains(channel.channelId)
                        }
                    }
                    .map { channelItems ->
                        broadcasts.forEach { broadcast ->
                            broadcast.channelInfo =
                                    channelItems.firstOrNull { it.channelId == broadcast.channelId }
                        }
                        broadcasts
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .also { broadcastsSource ->
                broadcastsDisposable = broadcastsSource.subscribe(
                        { broadcasts ->
                            if (broadcasts.isEmpty()) {
                                // An empty result leaves viewDataList unchanged, so if nothing had
                                // rendered before, a later onResume shows the loading row again.
                                view?.showItems(listOf(noBroadcastsItem))
                            } else {
                                renderItems(broadcasts)
                            }
                        },
                        { error ->
                            view?.showItems(listOf(errorItem))
                        }
                )
            }
    }

    private fun renderItems(broadcasts: List<ExtraBroadcast>) {
        viewDataList = broadcasts.map {
            ListItemViewData.ExtraBroadcastViewData(it) {
                // Rows for broadcasts that are not live ignore clicks.
                if (it.isLive) {
                    play(it)
                }
            }
        }.toMutableList()

        // One heading goes before the first sport broadcast. For news, sport, sport the index is
        // 1, and the rows become news, heading, sport, sport.
        val sportsIndex = broadcasts.indexOfFirst { it.isSport }
        if (sportsIndex != -1) {
            viewDataList.add(sportsIndex, sportsHeadingItem)
        }
        view?.showItems(viewDataList)
    }

    override fun onPause() {
        super.onPause()
        broadcastsDisposable?.dispose()
        broadcastsDisposable = null
    }

    override fun onResume() {
        super.onResume()
        if (viewDataList.isEmpty()) {
            loadingViewData = ListItemViewData.LoadingViewData(view?.getString(R.string.loading_message) ?: "")
            view?.showItems(listOf(loadingViewData))
        }
        fetchBroadcasts()
    }

    fun play(broadcast: ExtraBroadcast) {
        Modules.require(PlayPlaylistUseCase::class.java)
            .invoke(broadcast.channel.toNewPlaylist())
    }

    override fun attachToView(view: IExtraBroadcastView) {
        super.attachToView(view)
        if (!didSetStaticVars) {
            noBroadcastsItem = ListItemViewData.FirstUseViewData(view.getString(R.string.extra_no_broadcasts))
            sportsHeadingItem = ListItemViewData.HeadingViewData(view.getString(R.string.extra_broadcast_sport))
            didSetStaticVars = true
        }
    }
}
