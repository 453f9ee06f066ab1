/*
 * Filters the active VMA message stream against the ids the user has dismissed, then tells its
 * callback either to hide the banner or to show it with a message count. Dismissed ids are stored
 * in the settings repository as a JSON int array, capped at the latest twenty. onResume starts the
 * updater and a subscription delivered on the main thread. onPause stops both, so the two calls
 * are meant to be paired.
 */
package se.sr.android.views.snackbar

import android.util.Log
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import se.sr.android.vma.VMAUpdater
import se.sr.core.Heartbeat
import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import se.sr.repo.models.vma.VMAMessage
import se.sr.repo.stores.vma.VMAMessageStore

internal class VMAMessageHelper(
    val callback: Callback
) {
    companion object {
        private const val IDS_KEY = "ids"
        val TAG: String = VMAMessageHelper::class.java.simpleName
    }

    interface Callback {
        fun onHideVMAMessage()
        fun onShowVMAMessage(numberOfMessages: Int)
    }

    private val vmaMessageStore by lazy { Modules.require<VMAMessageStore>() }

    private val settingsRepository by lazy { Modules.require<SettingsRepository>() }

    private var vmaDisposable: Disposable? = null
    private val vmaUpdater = VMAUpdater()

    var messages: List<VMAMessage> = emptyList()

    /**
     * Parsed from settings on every read, so changes to the returned list are kept only if it is
     * written back.
     */
    private val ids: MutableList<Int>
        get() {
            val key = IDS_KEY
            val default = "[]"
            val response = settingsRepository.getString(key, IDS_KEY, default)
            return Gson().fromJson(response, IntArray::class.java).toMutableList()
        }

    private fun prepareVMAMessagesFromResponse(messages: List<VMAMessage>) {
        this.messages = messages.filter { !ids.contains(it.id) }
        if (this.messages.isEmpty()) {
            callback.onHideVMAMessage()
        } else {
            callback.onShowVMAMessage(this.messages.size)
        }
    }

    private fun saveId(id: Int) {
        // Keep only latest <limit>
        val limit = 20
        // The newest id goes first, so trimming at index limit drops the oldest. Example: twenty
        // stored ids plus one new id gives 21, and removeAt(20) removes the last one.
        val currentIds = ids.apply {
            add(0, id)
            while (size > limit) {
                removeAt(limit)
            }
        }
        Gson().let { settingsRepository.setString(IDS_KEY, IDS_KEY, it.toJson(currentIds)) }
    }

    fun onPause() {
        vmaUpdater.stop()
        vmaDisposable?.dispose()
    }

    fun onResume() {
        vmaUpdater.start(Heartbeat.appBeat)
        vmaDisposable = vmaMessageStore.getActiveMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::prepareVMAMessagesFromResponse,
                { e -> Log.e(TAG, "Error while listening for VMA messages", e) }
            )
    }

    fun userDismissedBanner() {
        // Each saveId re-reads the stored list, so the ids from this loop build up. Later
        // emissions then filter these messages out.
        messages.forEach { saveId(it.id) }
    }
}
