/*
 * Builds the home screen's channels card from five channel streams and reacts to taps on its
 * entries. Three fixed channel ids and two ids read from settings (the P4 and extra slots) are
 * joined with combineLatest, turned into card view data with click handlers, and posted to
 * LiveData. Selecting a slot is a message round trip: the code subscribes for the response, then
 * sends the request, and the listener disposes itself after the first reply. Every subscription is
 * kept in a field and disposed in onCleared, and module analytics events are sent only when
 * trackingLabel is non-null.
 */
package se.sr.android.start.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import se.sr.android.models.channel.Channel as LegacyChannel
import se.sr.android.start.items.sections.SingleCardViewData
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.settings.SettingsRepository
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.channels.toLegacyChannel
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.toNewPlaylist
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.ContentType
import se.sr.tracker.model.EventParameters.ModuleName
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

/**
 * Built through AssistedFactory; trackingLabel is the only per-instance argument and doubles as
 * the module name in EventTracker events.
 */
class ChannelsViewModel @AssistedInject constructor(
    @Assisted private val trackingLabel: String?,
    private val playlistUseCase: PlayPlaylistUseCase,
    private val propertiesTracker: PropertiesTracker,
    private val eventTracker: EventTracker,
    private val settingsRepository: SettingsRepository
) : SingleViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(trackingLabel: String?): ChannelsViewModel
    }

    /**
     * Resolved from Modules on first access, which already happens during construction because
     * init calls getData.
     */
    private val channelStore by lazy { Modules.require<IChannelStore>() }

    /**
     * Holds the combined channel-list subscription.
     */
    private var disposable: Disposable? = null
    /**
     * Each selection listener lives only until its first response or error, then is disposed and
     * nulled.
     */
    private var p4SelectionDisposable: Disposable? = null
    private var extraSelectionDisposable: Disposable? = null

    /**
     * Written only through postValue and exposed read-only as dataObservable.
     */
    private val _dataObservable: MutableLiveData<SingleCardViewData> = MutableLiveData()

    /**
     * Loading starts at construction, so the card can have data before any observer attaches.
     */
    init {
        getData()
    }

    /**
     * Converted to a Flowable so combineLatest can join it with the settings-driven streams.
     */
    private fun getChannelFlowable(id: Int): Flowable<Channel> {
        return channelStore
            .getChannel(id)
            .toFlowable()
    }

    /**
     * combineLatest emits nothing until all five sources have emitted once. After that, any source
     * that emits again produces a new list built from the latest value of the other four.
     */
    private fun getData() {

        // The slot order p1, p2, p3, P4, extra fixes the order of the cards in the list.
        val p1 = getChannelFlowable(132)
        val p2 = getChannelFlowable(2562)
        val p3 = getChannelFlowable(164)

        // Each id emitted by the settings stream is looked up as a channel, so a newly selected id
        // feeds a new list.
        val savedRegionalChannel = ChannelUtils.selectedP4Channel(settingsRepository)
            .flatMap { id -> getChannelFlowable(id) }

        val extra = ChannelUtils.selectedExtraChannel(settingsRepository)
            .flatMap { id -> getChannelFlowable(id) }

        val disposable = Flowable.combineLatest(p1, p2, p3, savedRegionalChannel, extra,
            { _1: Channel, _2: Channel, _3: Channel, _4: Channel, _5: Channel ->
                listOf(_1, _2, _3, _4, _5)
            }
        ).subscribe(
            { completeList ->

                val data = SingleCardViewData.ChannelsCardViewData(
                    completeList.map { channel ->
                        SingleCardViewData.ChannelCardViewData(
                            channel.name,
                            channel.id,
                            channel.info,
                            channel.image,
                            channel.color,
                            channel.type,
                            onClick = {
                                if (channel.type == Channel.Type.LOCAL) {
                                    // Any LOCAL channel opens the P4 selection, whatever its id.
                                    selectP4Channel()
                                } else if (channel.id == ChannelUtils.getSavedExtraChannelId(settingsRepository) && channel.type != Channel.Type.NONE) {
                                    // Only an already saved extra channel reopens the extra selection.
                                    selectExtraChannel()
                                }
                            },
                            onLongClick = { clickData ->
                                // Placeholder ids: -2 is the extra channel slot, -1 the P4 channel slot.
                                when (channel.id) {
                                    -2 -> {
                                        selectExtraChannel()
                                    }
                                    -1 -> {
                                        selectP4Channel()
                                    }
                                    else -> {
                                        // Playback always happens, but tracking needs a label from
                                        // the click data.
                                        playChannel(channel)
                                        clickData.label?.let { string ->
                                            sendStartChannelTrackingEvent(string, channel)
                                        }
                                    }
                                }
                            }
                        )
                    }
                )

                // postValue can be called from whichever thread the sources emit on.
                _dataObservable.postValue(data)
            },
            { error ->
                Log.e(TAG, "Failed combining channel flowables", error)
            }
        )
        // The local val shadows the field, so the result is assigned explicitly for onCleared to
        // dispose.
        this.disposable = disposable
    }

    private fun playChannel(channel: Channel) {
        playlistUseCase(channel.toNewPlaylist())
    }

    /**
     * Any earlier listener is disposed first, so repeated taps never leave two listeners. The
     * listener is also set up before the request is sent, so the response cannot arrive unheard.
     */
    private fun selectExtraChannel() {
        extraSelectionDisposable?.dispose()

        // This is read before the new choice is saved. It decides whether the change event is
        // reported as "byt kanal" or "välj kanal".
        val hasChosenExtraChannel = ChannelUtils.getSavedExtraChannelId() != -2

        extraSelectionDisposable = Messaging.listenFor(ChannelSelection.ExtraSelectionResponse::class)
            .subscribeOn(Schedulers.computation())
            .map { response -> response.channel }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { channel: LegacyChannel ->
                    extraSelectionDisposable?.dispose()
                    // Only the first response is handled.
                    extraSelectionDisposable = null

                    // The id is persisted before tracking, so trackSelectedExtraChannel reports
                    // the new choice.
                    ChannelUtils.saveSelectedExtraChannel(channel.id, settingsRepository)

                    trackSelectedExtraChannel(channel.id)

                    playlistUseCase(channel.toNewPlaylist())

                    sendStartChannelTrackingEvent("direktsändningar", channel.toLegacyChannel())
                    sendChangeChannelTrackingEvent("extra kanal", channel.toLegacyChannel(), hasChosenExtraChannel)
                },
                { _ ->
                    extraSelectionDisposable?.dispose()
                    extraSelectionDisposable = null
                })

        Messaging.send(ChannelSelection.SelectExtraRequest())
    }

    private fun selectP4Channel() {
        p4SelectionDisposable?.dispose()

        // -1 is the unset P4 slot, the same value as the placeholder long-click id.
        val hasChosenP4Channel = ChannelUtils.getSavedP4ChannelId() != -1

        p4SelectionDisposable = Messaging.listenFor(ChannelSelection.P4SelectedResponse::class)
            .subscribeOn(Schedulers.computation())
            .map { response -> response.channel }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { channel: LegacyChannel ->
                    p4SelectionDisposable?.dispose()
                    p4SelectionDisposable = null

                    // A P4 choice is played and tracked here, but nothing is written to settings
                    // in this method.
                    playChannel(channel.toLegacyChannel())
                    sendStartChannelTrackingEvent("direktsändningar", channel.toLegacyChannel())
                    sendChangeChannelTrackingEvent("p4 kanal", channel.toLegacyChannel(), hasChosenP4Channel)
                },
                { _ ->
                    p4SelectionDisposable?.dispose()
                    p4SelectionDisposable = null
                })

        Messaging.send(ChannelSelection.SelectP4Request())
    }

    /**
     * Example: hasChosenChannel true for a channel named "X" with id 7 sends Carousel("byt kanal",
     * action, [1 → "X", 2 → "7"]). It then sends a ChangeChannel event if a label exists, or
     * ChooseChannel when hasChosenChannel is false.
     */
    private fun sendChangeChannelTrackingEvent(action: String, channel: Channel, hasChosenChannel: Boolean) {
        val customList = listOf(
            CustomDefinitions(1, channel.name),
            CustomDefinitions(2, channel.id.toString())
        )

        val message = when (hasChosenChannel) {
            true -> "byt kanal"
            false -> "välj kanal"
        }
        Messaging.send(Tracking.Carousel(message, action, customList))

        // Unlike the Carousel message, these events are skipped entirely when trackingLabel is
        // null.
        when (hasChosenChannel) {
            true ->
                trackingLabel?.let {
                    eventTracker.send(
                        Events.Module.ChangeChannel(
                            channelName = ChannelName(channel.name),
                            channelId = ChannelId(channel.id),
                            moduleName = ModuleName(it)
                        )
                    )
                }
            false ->
                trackingLabel?.let {
                    eventTracker.send(
                        Events.Module.ChooseChannel(
                            channelName = ChannelName(channel.name),
                            channelId = ChannelId(channel.id),
                            moduleName = ModuleName(it)
                        )
                    )
                }
        }

    }

    /**
     * Sends the same two custom definitions as the change event, with "start" as the message and
     * the carousel as the action. It then sends a module Start event that marks the audio as a
     * channel on the Home screen.
     */
    private fun sendStartChannelTrackingEvent(carousel: String, channel: Channel) {
        val customList = listOf(
            CustomDefinitions(1, channel.name),
            CustomDefinitions(2, channel.id.toString())
        )
        Messaging.send(Tracking.Carousel("start", carousel, customList))
        trackingLabel?.let {
            eventTracker.send(
                Events.Module.Start(
                    Events.Module.BaseParameters(
                        audioType = AudioType(AudioType.Type.CHANNEL),
                        channelName = ChannelName(channel.name),
                        channelId = ChannelId(channel.id),
                        audioName = AudioName(channel.name),
                        audioId = AudioId(channel.id),
                        moduleName = ModuleName(it),
                        contentType = ContentType(channel.type.name),
                        screenName = ScreenName(ScreenName.Type.Home)
                    )
                )
            )
        }
    }

    /**
     * Example: channelId 42 sends "true - 42" as the dimension and "42" as the user property. The
     * -2 placeholder sends "false" for both.
     */
    private fun trackSelectedExtraChannel(channelId: Int) {
        val customDimension: Pair<String, String> = when (channelId) {
            -2 -> "false" to "false"
            else -> "true - $channelId" to "$channelId"
        }

        Messaging.send(Tracking.CustomDimension(57, customDimension.first))
        propertiesTracker.send(UserProperties.ExtraChannel(customDimension.second))
    }

    /**
     * Observers get the immutable LiveData view of _dataObservable.
     */
    override val dataObservable: LiveData<SingleCardViewData> get() = _dataObservable

    /**
     * All three subscriptions are disposed, so a pending selection response is ignored once the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        p4SelectionDisposable?.dispose()
        extraSelectionDisposable?.dispose()
    }

    companion object {
        private val TAG = ChannelsViewModel::class.java.simpleName
    }

}
