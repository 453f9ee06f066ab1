/*
 * Builds the channel tab's list state. It loads all channels, keeps the national ones sorted by
 * name, and appends either the saved P4 channel or a row asking the user to choose one. The result
 * is published through uiState. Each load disposes the previous RxJava subscription before
 * subscribing again, so only one load is live at a time. An error outcome becomes a single error
 * row, and tapping that row restarts loading.
 */
package se.sr.android.categories.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.models.channel.Channel
import se.sr.android.programs.ProgramsFragment
import se.sr.android.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.android.usecases.channel.GetAllChannelsUseCaseOld
import se.sr.android.usecases.channel.GetSavedP4ChannelUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.android.views.lists.ListItemViewData.ActionableViewData
import se.sr.android.views.lists.ListItemViewData.ErrorViewData
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation.FragmentRequest
import se.sr.repo.models.channels.toLegacyChannel

class ChannelsTabViewModel(
    private val getAllChannelsUseCaseOld: GetAllChannelsUseCaseOld,
    val resources: ChannelsTabResources,
    private val getSavedP4ChannelUseCase: GetSavedP4ChannelUseCase,
    private val followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase,
) : ViewModel() {
    /**
     * Holds the current channel subscription, replaced on every refresh and disposed by errorItem,
     * refreshChannels and clear.
     */
    private var dataDisposable: Disposable? = null

    private val _uiState = MutableStateFlow<ChannelsTabState>(ChannelsTabState.Initial)
    val uiState: StateFlow<ChannelsTabState> = _uiState

    init {
        loading()
        refreshListItems()

        // Runs in viewModelScope, so collection ends with the view model. Every emission of the
        // saved P4 channel triggers a full reload of the list.
        viewModelScope.launch {
            followCurrentSavedP4ChannelUseCase().collect {
                refreshListItems()
            }
        }
    }

    private fun chooseP4Item() = ActionableViewData(
        title = resources.chooseP4,
        onClickAction = {
            Messaging.send(FragmentRequest {
                ChannelSelectionFragment.newInstance(20)
            })
        }
    )

    private fun errorItem() = ErrorViewData {
        // Tapping the error row disposes the current subscription and starts a fresh load.
        dataDisposable?.dispose()
        // Switching to Loading first moves the UI out of the Error state while the new load runs.
        loading()
        refreshListItems()
    }

    private fun loading() {
        _uiState.value = ChannelsTabState.Loading
    }

    @Suppress("ReplaceSizeZeroCheckWithIsEmpty")
    private fun mapToListItems(source: Flowable<Outcome<List<Channel>>>): Flowable<List<ListItemViewData>> =
        source.map { u ->
            val listItems = mutableListOf<ListItemViewData>()

            when (u) {
                is Outcome.Success -> {
                    val resultList: MutableList<ListItemViewData> = mutableListOf()
                    // Channels keep the filtered, sorted order, and the P4 entry is always
                    // appended last. For example, two national channels give three rows.
                    resultList.addAll(u.result.map { toViewData(it.toLegacyChannel()) })
                    //TODO: no runBlocking
                    runBlocking {
                        // The suspend lookup runs inside runBlocking, so the Rx map step waits for
                        // it on each emitted outcome.
                        val channel = getSavedP4ChannelUseCase()
                        if (channel != null) {
                            resultList.add(toViewData(channel.toLegacyChannel()))
                        } else {
                            resultList.add(chooseP4Item())
                        }
                    }

                    listItems.addAll(resultList)
                }

                is Outcome.Error -> listItems.add(errorItem())
            }
            listItems
        }


    private fun refreshChannels() {
        dataDisposable?.dispose()
        // The success handler only inspects the first row. An error outcome yields a list whose
        // first row is ErrorViewData, which maps to the Error state. A success list always has at
        // least the P4 row, so index 0 exists.
        dataDisposable =
            mapToListItems(
                getAllChannelsUseCaseOld()
                    .mapFromSuccess { it.filter { channel -> channel.type == Channel.Type.NATIONAL }.sortedBy { it.name } }
                    .toFlowable()
            )
                .onMain()
                .subscribe(
                    { u -> if(u[0] is ErrorViewData) _uiState.value = ChannelsTabState.Error else _uiState.value = ChannelsTabState.Loaded(u) },
                    { e ->
                        _uiState.value = ChannelsTabState.Error
                        // Stream failures, as opposed to error outcomes, also end in the Error
                        // state and are logged.
                        Log.e(TAG, "Error in the Channel flow", e)
                    }
                )
    }

    /**
     * Only delegates to refreshChannels, which does the disposing and resubscribing.
     */
    private fun refreshListItems() {
        refreshChannels()
    }


    /**
     * Each row opens the programs list for that channel, identified by its name and id.
     */
    private fun toViewData(channel: se.sr.repo.models.channels.Channel): ActionableViewData = ActionableViewData(
        title = channel.name,
        onClickAction = {
            Messaging.send(
                FragmentRequest {
                    ProgramsFragment.newInstance(
                        ProgramsFragment.ProgramsListIdentifier.ProgramsByChannel(
                            channel.name,
                            channel.id
                        )
                    )
                }
            )
        }
    )

    /**
     * Disposes only the Rx subscription. The P4 collector from init ends with viewModelScope.
     */
    fun clear() {
        dataDisposable?.dispose()
    }

    /**
     * State moves from Initial to Loading in init, then to Loaded or Error. Loaded is not a data
     * class, so each new list counts as a distinct StateFlow value and is always emitted.
     */
    sealed class ChannelsTabState {
        data object Initial: ChannelsTabState()
        data object Loading: ChannelsTabState()
        class Loaded(val content: List<ListItemViewData>): ChannelsTabState()

        data object Error: ChannelsTabState()
    }

    data class ChannelsTabResources(val loading: String, val chooseP4: String)

    companion object {
        private val TAG = ChannelsTabViewModel::class.java.simpleName
    }

}
