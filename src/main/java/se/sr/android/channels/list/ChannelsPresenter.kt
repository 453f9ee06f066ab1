/*
 * Builds the radio channel list screen by joining channels with their live programme info,
 * grouping them into sections and pushing rows to the view. updateData zips the channel source
 * with the info store, pairs each channel with its info, turns the pairs into rows in
 * createAdapterData and caches the result in items. onResume shows either the cache or a loading
 * row, then starts two timers: one reloads the data and one recomputes episode progress on the
 * cached rows. It also listens for P4 selection replies. onPause disposes every subscription, so
 * onResume must run again before any timer or listener works.
 */
package se.sr.android.channels.list

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soywiz.klock.DateTime
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.channels.ChannelAndInfo
import se.sr.android.structure.SRApplication
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.tableau.TableauFragment
import se.sr.android.tableau.TableauViewModelIdentifier
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.usecases.channel.GetAllChannelsUseCase
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.channels.toLegacyChannel
import se.sr.repo.stores.channels.IChannelInfoStore
import se.sr.repo.toNewPlaylist
import se.sr.repo.utils.ChannelUtils

/**
 * Presents the channel list and reacts to play, open and P4 selection clicks from the view.
 */
class ChannelsPresenter(
        private val getAllChannelsUseCase: GetAllChannelsUseCase
) : ViewPresenter<IChannelsView>(), IChannelsPresenter {
    companion object {
        private val TAG = ChannelsPresenter::class.java.simpleName
        //How often we want to update channel-info from the API
        private const val UPDATE_DATA_INTERVAL = 35L
        //How often we want to update the progress indicator
        private const val REFRESH_VIEW_INTERVAL = 10L
    }

    /**
     * Set only when onResume shows the loading row.
     */
    private lateinit var loadingViewData: ListItemViewData.LoadingViewData

    private val channelInfoStore by lazy {
        Modules.require(IChannelInfoStore::class.java)
    }

    private val playPlaylistUseCase by lazy {
        Modules.require(PlayPlaylistUseCase::class.java)
    }

    /**
     * Rows last sent to the view. updateProgress rewrites them and onResume reuses them.
     */
    private val items = ArrayList<ListItemViewData>()
    /**
     * Holds every data, timer and message subscription so that onPause can stop them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * These are cold interval sources. Each subscribe in onResume starts its count from zero.
     */
    private var automaticUpdate = Flowable
            .interval(UPDATE_DATA_INTERVAL, TimeUnit.SECONDS)
    private var updateProgress = Flowable
            .interval(REFRESH_VIEW_INTERVAL, TimeUnit.SECONDS)
    private var lastTimeUpdated = 0L

    /**
     * Zip pairs the n-th emission of each source, so info updates only produce a list when the
     * channel source also emits.
     */
    private fun channelsDataObservable(): Flowable<List<ChannelAndInfo>> = Flowable.zip(
            channelsObservable(),
            channelsInfoObservable()) { channels, channelInfoList ->
        val list = ArrayList<ChannelAndInfo>()

        // Keeps a pair only where the ids match and the info has a current episode. Channels with
        // no airing episode drop out, and repeated info entries for one id give repeated rows.
        channels.forEach { channel ->
            channelInfoList.forEach { data ->
                if (channel.id == data.channelId && data.current != null) {
                    list.add(ChannelAndInfo(channel, data))
                }
            }
        }
        list
    }

    private fun channelsInfoObservable() = channelInfoStore
            .liveItems
            .toFlowable()

    /**
     * A failed channel fetch becomes an empty list, so the zipped list is empty and is not an
     * error.
     */
    private fun channelsObservable() = getAllChannelsUseCase()
            .map { result ->
                when (result) {
                    is Outcome.Success -> result.result.map { channel -> toLegacyChannel(channel) }
                    is Outcome.Error -> emptyList<Channel>()
                }
            }
            .toFlowable()

    /**
     * Builds rows in this order: national channels by name, then the P4 block, then a "more"
     * heading followed by minority, web and extra channels.
     */
    private fun createAdapterData(items: List<ChannelAndInfo>): List<ListItemViewData> {
        val list = mutableListOf<ListItemViewData>()

        list.addAll(getTypedChannelList(Channel.Type.NATIONAL, items).map {
            mapInfoToViewData(it)
        })

        // -1 means no P4 channel is saved, so the else branch shows a selection prompt instead.
        val p4Id = ChannelUtils.getSavedP4ChannelId()
        if (p4Id != -1) {
            val p4Item = ChannelUtils.p4Channel
            val header = ListItemViewData.ChannelHeadingViewData(
                    p4Item.name,
                    SRApplication.appContext.getString(R.string.change_p4_channel)) {
                Messaging.send(Navigation.FragmentRequest {
                    ChannelSelectionFragment
                            .newInstance(20)
                })

                Messaging.send(Tracking.DirectPage(
                        eventCategory = "byt kanal",
                        eventLabel = "p4 kanal"))
            }
            // The header and row are added only if the saved id is among the paired items. If that
            // channel has no current episode, the P4 block is left out entirely.
            val channel = items.find { it.id == p4Id }
            if (channel != null) {
                list.add(header)
                list.add(mapInfoToViewData(channel))
            }
        } else {
            list.add(ListItemViewData.ChannelP4SelectViewData { onP4ChannelSelectionClicked() })
        }

        val minority = getTypedChannelList(Channel.Type.MINORITY, items)
        val specialChannels = getTypedChannelList(Channel.Type.WEB, items)
        val extraChannels = getTypedChannelList(Channel.Type.EXTRA, items)

        // The individual lists are sorted by name ascending, but this merged list is re-sorted by
        // name descending.
        val rest = minority.plus(specialChannels).plus(extraChannels)
                .sortedByDescending { it.name }

        list.add(ListItemViewData.HeadingViewData(SRApplication.appContext.getString(R.string.channels_header_more)))
        list.addAll(rest.map { info -> mapInfoToViewData(info) })

        return list
    }

    /**
     * Returns null instead of the -1 sentinel, so the view can tell when there is no bundled
     * resource.
     */
    private fun getImageResource(channelAndInfo: ChannelAndInfo) =
        ChannelUtils.getResourceForRegularChannels(channelAndInfo.channel.id)
            .takeIf { resourceId -> resourceId != -1 }

    private fun getImageUrl(channelAndInfo: ChannelAndInfo): String? {
        var image: String? = channelAndInfo.channel.image
        if (image.isEmpty()) {
            // No channel image, fall back to the current episode's image.
            val episode = channelAndInfo.channelInfo.current
            image = episode?.image
        }
        return image
    }

    /**
     * Gives elapsed time as a percent of the episode length. For example, start 1000, end 2000 and
     * now 1500 give 500 / 1000, which is 50. Only values above 100 are capped.
     */
    private fun getProgressForCurrentEpisode(startTime: Long, endTime: Long): Int {
        val timeLeft = Clock.now() - startTime
        val totalTime = endTime - startTime
        // With both timestamps 0 (no current episode), 0.0 / 0 is NaN and toInt gives 0.
        val percentage: Int = (100 * (timeLeft.toDouble() / totalTime)).toInt()
        val prog = if (percentage <= 100) {
            percentage
        } else {
            100
        }
        return prog
    }

    private fun getTypedChannelList(type: Channel.Type, items: List<ChannelAndInfo>) =
            items.filter { it.type == type }.sortedBy { it.name }

    /**
     * Every timestamp falls back to 0 when there is no current episode. Rows of type LOCAL are
     * marked not playable.
     */
    private fun mapInfoToViewData(channelAndInfo: ChannelAndInfo) = ListItemViewData.ChannelViewData(
            title = channelAndInfo.channelInfo.current?.title ?: "",
            channelName = channelAndInfo.channel.name,
            color = channelAndInfo.channel.color,
            image = getImageUrl(channelAndInfo),
            imageRres = getImageResource(channelAndInfo),
            startTime = channelAndInfo.channelInfo.current?.startTimestamp ?: 0,
            endTime = channelAndInfo.channelInfo.current?.endTimestamp ?: 0,
            startTimeString = DateUtil.toClockString(channelAndInfo.channelInfo.current?.startTimestamp ?: 0),
            progress = getProgressForCurrentEpisode(
                    channelAndInfo.channelInfo.current?.startTimestamp ?: 0,
                    channelAndInfo.channelInfo.current?.endTimestamp ?: 0),
            clickItem = { onToToChannelClicked(channelAndInfo) },
            onPlayClicked = { onPlayClicked(channelAndInfo.channel) },
            isPlayable = channelAndInfo.type != Channel.Type.LOCAL)

    /**
     * Each call adds a new subscription to disposables. The mapping to rows runs on the emitting
     * thread, and only the result is moved to the main thread for the view.
     */
    private fun updateData() {
        channelsDataObservable()
                .map { createAdapterData(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    // Items have been received.
                    lastTimeUpdated = Clock.now()
                    // Replaces the cache so that later progress ticks and resumes work on the
                    // newest rows.
                    items.clear()
                    items.addAll(list)
                    view?.showItems(list)
                }, { exception ->
                    FirebaseCrashlytics
                            .getInstance().recordException(exception)
                    // Errors are only recorded and logged. The view keeps whatever it showed
                    // before, possibly the loading row.
                    se.sr.core.Log.debug(TAG, exception)
                })
                .addTo(disposables)
    }

    /**
     * Runs on the main thread from the progress timer. It recomputes progress from the stored
     * start and end times without fetching new data.
     */
    private fun updateProgress() {
        val newList = ArrayList<ListItemViewData>(items.size)
        items.forEach { item ->
            newList.add(
                    if (item is ListItemViewData.ChannelViewData) {
                        // Only channel rows carry times. Headings, prompts and loading rows are
                        // passed through as they are.
                        item.copy(progress = getProgressForCurrentEpisode(item.startTime, item.endTime))
                    } else {
                        item
                    })
        }
        items.clear()
        items.addAll(newList)
        view?.showItems(newList)
    }

    override fun onP4ChannelSelectionClicked() {
        Messaging.send(ChannelSelection.SelectP4Request())
    }

    override fun onPause() {
        // Clear disposes the subscriptions but keeps the container usable, so onResume can add new
        // ones.
        disposables.clear()
    }

    override fun onPlayClicked(channel: Channel) {
        playPlaylistUseCase(channel.toNewPlaylist())
    }

    override fun onResume() {
        //If we have recently loaded the adapter list - show the old content, otherwise show
        //a loading item and load new data.
        if (items.isNotEmpty() &&
                System.currentTimeMillis() - lastTimeUpdated <
                UPDATE_DATA_INTERVAL) {
            view?.showItems(items)
        } else {
            // Falls back to an empty message when no view is attached.
            loadingViewData = ListItemViewData.LoadingViewData(view?.getString(R.string.loading_message)
                    ?: "")
            view?.showItems(listOf(loadingViewData))

            updateData()
        }

        //Set a timer to automatically update our items
        automaticUpdate
                .observeOn(Schedulers.io())
                .subscribe({
                    // The timer moves to the io scheduler. updateData itself switches back to the
                    // main thread before touching the view.
                    updateData()
                }, { e ->
                    FirebaseCrashlytics
                            .getInstance().recordException(e)
                })
                .addTo(disposables)

        //Set a timer to automatically update our viewmodels for new progress
        updateProgress
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateProgress()
                }, { e ->
                    FirebaseCrashlytics
                            .getInstance().recordException(e)
                })
                .addTo(disposables)

        // Reloads after a P4 channel is chosen so that the new P4 block replaces the selection
        // prompt.
        Messaging.listenFor(ChannelSelection.P4SelectedResponse::class).subscribe({
            updateData()
        }, { exception ->
            FirebaseCrashlytics
                    .getInstance().recordException(exception)
        })
                .addTo(disposables)
    }

    override fun onToToChannelClicked(item: ChannelAndInfo) {
        // Opens the schedule for this channel starting from the current time.
        Messaging.send(Navigation.FragmentRequest { TableauFragment.newInstance(TableauViewModelIdentifier(item.channel.id, DateTime.now(), false, null)) })
    }
}
