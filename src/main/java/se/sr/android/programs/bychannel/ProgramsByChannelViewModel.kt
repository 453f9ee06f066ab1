/*
 * Loads the national channel list once and keeps the saved P4 channel up to date, exposing both as
 * read-only state flows. The two init coroutines run independently in viewModelScope and are
 * cancelled when the view model is cleared. The navigation methods change no state; they only post
 * fragment requests through Messaging.
 */
package se.sr.android.programs.bychannel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.programs.ProgramsFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.channel.Channel
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.domain.usecases.channel.GetAllNationalChannelsUseCase
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase
import se.sr.domain.util.Resource
import se.sr.repo.messages.ChannelSelection

@HiltViewModel
class ProgramsByChannelViewModel @Inject constructor(
    private val getAllNationalChannelsUseCase: GetAllNationalChannelsUseCase,
    private val getSavedP4ChannelUseCase: GetSavedP4ChannelUseCase,
    private val followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase,
) : ViewModel() {
    /**
     * Goes Initial, then Loading, then the use case's result, once per view model; nothing here
     * reloads it.
     */
    private val _channels = MutableStateFlow<Resource<List<Channel>>>(Resource.Initial())
    val channels = _channels.asStateFlow()

    /**
     * Stays null until the follow flow first emits, so the UI must handle a missing local channel.
     */
    private val _localChannel = MutableStateFlow<Channel?>(null)
    val localChannel = _localChannel.asStateFlow()

    init {
        viewModelScope.launch {
            _channels.value = Resource.Loading()
            _channels.value = getAllNationalChannelsUseCase()
        }
        viewModelScope.launch {
            // Reload the saved P4 channel whenever the saved selection changes
            followCurrentSavedP4ChannelUseCase().collect {
                // The emitted value is unused; each emission triggers a fresh lookup, which may
                // set null.
                _localChannel.value = getSavedP4ChannelUseCase()
            }
        }
    }

    fun navigateOpenChannel(channel: Channel) {
        Messaging.send(
            Navigation.FragmentRequest {
                // The fragment is built inside the request's lambda, so whoever handles the
                // message decides when it is created.
                ProgramsFragment.newInstance(ProgramsFragment.ProgramsListIdentifier.ProgramsByChannel(channel.name, channel.id))
            }
        )
    }

    fun navigateSelectP4Channel() {
        Messaging.send(
            Navigation.FragmentRequest {
                ChannelSelectionFragment.newInstance(ChannelSelection.P4_SELECTION_ID)
            }
        )
    }
}
