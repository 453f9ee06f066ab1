/*
 * Backs a score dialog: it marks the dialog as seen, passes a chosen score to the tracker, and
 * tells the UI to close through a shared flow after cancel or send.
 */
package se.sr.android.promotions.nps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import se.sr.core.FirebaseRemoteConfig
import se.sr.domain.usecases.nps.NPSDialogSeenUseCase

class NPSViewModel(
    private val npsDialogSeenUseCase: NPSDialogSeenUseCase,
    private val npsTracker: NPSTracker,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : ViewModel() {

    /**
     * With default settings this flow keeps no replay, so only collectors already subscribed get
     * each dismiss signal.
     */
    private val _dismiss = MutableSharedFlow<Boolean>()
    val dismiss: SharedFlow<Boolean> = _dismiss.asSharedFlow()

    fun cancel() {
        viewModelScope.launch {
            _dismiss.emit(true)
        }
    }

    fun dialogSeen() {
        npsTracker.trackNPSDialogSeen()
        npsDialogSeenUseCase.invoke(firebaseRemoteConfig.NPSVersion)
    }

    fun send(score: Int) {
        // The score is tracked synchronously, before the dismiss emission is launched.
        npsTracker.send(score)
        viewModelScope.launch {
            _dismiss.emit(true)
        }
    }
}
