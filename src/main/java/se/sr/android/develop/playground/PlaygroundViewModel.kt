/*
 * ViewModel behind a developer playground screen, where each public method triggers one app
 * feature by hand. At construction it loads a web view configuration from the pod page repository
 * into a state flow. Other methods fetch and log VMA messages, decode and play a fixed mixed
 * playlist, or route to a channel. Three shared flows carry one-off "show" events to the UI.
 */
package se.sr.android.develop.playground

import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import se.sr.android.app.boot.RouteChannelUseCase
import se.sr.android.web.common.jsinterface.MixedPlaylist
import se.sr.android.web.common.jsinterface.asPlaylistScaffold
import se.sr.core.utils.PlayExecutors
import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.repository.PodPageRepository
import se.sr.domain.repository.VmaRepository
import se.sr.domain.usecases.player.control.PlayMixedPlaylistUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.utils.ChannelUtils

class PlaygroundViewModel(
    private val vmaRepository: VmaRepository,
    private val routeChannelUseCase: RouteChannelUseCase,
    private val playMixedPlaylistUseCase: PlayMixedPlaylistUseCase,
    private val podPageRepository: PodPageRepository
) : ViewModel() {

    /**
     * Starts from a config built with an empty Uri and is replaced only when the load in init
     * succeeds, so collectors always have a value.
     */
    private val _summerCampaign2024Configuration = MutableStateFlow(WebViewConfig(Uri.parse("")))
    val summerCampaign2024Configuration = _summerCampaign2024Configuration.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while no collector is active is
     * dropped, not queued.
     */
    private val _showDialog = MutableSharedFlow<Boolean>()
    val showDialog = _showDialog.asSharedFlow()

    private val _showActivity = MutableSharedFlow<Boolean>()
    val showActivity = _showActivity.asSharedFlow()

    private val _showWebView = MutableSharedFlow<Boolean>()
    val showWebView = _showWebView.asSharedFlow()

    init {
        viewModelScope.launch {
            // A failed load gives null here, so nothing is emitted and the initial config stays in
            // place.
            podPageRepository.getPodPageConfiguration().isSuccessOrNull()?.also { config ->
                _summerCampaign2024Configuration.emit(config)
            }
        }
    }

    fun getVma() {
        viewModelScope.launch {
            // The result is only written to the debug log; nothing in the UI state changes.
            val res = vmaRepository.getActiveUnseenVmaMessages().isSuccessOrNull()
            Log.d(TAG, "VMA response: $res")
        }
    }

    fun playMixedPlaylist() {
        try {
            val playListJson = """{
                "title": "Trafik & nyheter",
                "trackedIdentifier": "trafik-nyheter",
                "trackedContentType": "MIXED_PLAYLIST",
                "items": [
                    { "id": 2329062, "type": "EPISODE" },
                    { "id": 8593978, "type": "ARTICLE" },
                    { "id": 2314352, "type": "EPISODE" },
                    { "id": 2222343, "type": "EPISODE" },
                    { "id": 2111236, "type": "EPISODE" },
                    { "id": 2065368, "type": "EPISODE" },
                    { "id": 8593913, "type": "ARTICLE" },
                    { "id": 8588200, "type": "ARTICLE" },
                    { "id": 8594149, "type": "ARTICLE" }]
                }"""

            // Decoding runs on the caller's thread; only the use case call is launched in the
            // ViewModel scope.
            val parsedPlaylist = Json.decodeFromString<MixedPlaylist>(playListJson)
            viewModelScope.launch {
                playMixedPlaylistUseCase(parsedPlaylist.asPlaylistScaffold())
            }
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun routeToChannelNavigate() {
        routeChannelUseCase.actionNavigateChannel(ChannelUtils.P1_ID)
    }

    fun routeToChannelOpen() {
        // Runs the open call inside PlayExecutors.dbThread instead of calling it directly like
        // routeToChannelNavigate does.
        PlayExecutors.dbThread { routeChannelUseCase.openChannelWithId("132", "") }
    }

    fun showNPSDialog() {
        // emit suspends, so it is launched in viewModelScope; every call sends true again, and
        // this also holds for the two methods below.
        viewModelScope.launch { _showDialog.emit(true) }
    }

    fun showPromotion() {
        viewModelScope.launch { _showActivity.emit(true) }
    }

    fun showWebView() {
        viewModelScope.launch { _showWebView.emit(true) }
    }

    companion object {
        private const val TAG = "PlaygroundViewModel"
    }
}
