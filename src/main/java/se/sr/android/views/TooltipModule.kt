/*
 * Shows one-time tooltips once a tooltip's ordered list of event strings has been seen. Progress
 * is stored per tooltip under "setting_tooltip" with the key "nextstep_for_" plus the id. handle
 * moves that step forward on a match. On the last step it queues the tooltip with the caller's
 * listener. manageQueue passes the head of the queue to that listener's onShowTooltip, and
 * isPresentingTip blocks a second tooltip until dismissDisplayTooltip resets it. onRequired must
 * run before handle, or the tips list is empty and no event matches.
 */
package se.sr.android.views

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import se.sr.android.R
import se.sr.android.structure.SRApplication
import se.sr.core.Modules
import se.sr.repo.stores.SRModule
import se.sr.repo.stores.settings.SettingsRepository

class TooltipModule : SRModule() {

    /**
     * The tooltip most recently handed to a listener; dismissDisplayTooltip acts on it.
     */
    private var displayTooltip: Tooltip? = null

    private val settingsRepository: SettingsRepository by lazy {
        Modules.require(SettingsRepository::class.java)
    }

    /**
     * Every known tooltip, filled once by setupTooltips; tipsQueue holds those waiting to be
     * shown, in arrival order.
     */
    private val tips: MutableList<Tooltip> = mutableListOf()
    private val tipsQueue: MutableList<Tooltip> = mutableListOf()

    var isPresentingTip: Boolean = false

    /**
     * Holds the module's lock while it reads stored steps, writes them and updates the queue.
     */
    @Synchronized
    fun handle(event: String, listener: ITooltipListener) {
        for (tooltip in tips) {
            // A missing value reads as 0, so a tooltip never seen starts at its first event.
            val next = settingsRepository.getInt(
                "setting_tooltip",
                "nextstep_for_" + tooltip.id,
                0
            )
            // Any step at or past the end counts as finished, which includes TOOLTIP_SHOWN (9999).
            if (next >= tooltip.events.size) {
                "Tooltip with id = ${tooltip.id} has already been shown"
                continue
            }
            if (event == tooltip.events[next]) {
                // Both tooltips built here have one event, so next is 0 and size - 1 is 0, and the
                // first match queues at once. For a two-event tooltip, the first match stores 1
                // and the second match queues it.
                if (next == tooltip.events.size - 1) {
                    tooltip.apply { this.listener = listener }
                    // A tooltip is added only if no queued entry has the same id, so repeated
                    // events don't queue duplicates. The stored step is not advanced here; it
                    // stays until setTooltipShown marks it.
                    tipsQueue.firstOrNull { tooltip.id == it.id } ?: tipsQueue.add(tooltip)
                }
                else {
                    settingsRepository.setInt(
                        "setting_tooltip",
                        "nextstep_for_" + tooltip.id,
                        next + 1
                    )
                }
            }
        }
        // Runs after every event, so a tooltip queued just now is offered straight away if nothing
        // else is showing.
        manageQueue()
    }

    private fun addTip(tooltip: Tooltip) {
        tips.add(tooltip)
    }

    private fun setupTooltips() {
        addTip(createTooltipFromId(Tooltips.LISTEN_NOT_LIVE_ID))
        addTip(createTooltipFromId(Tooltips.CHROMECAST_BUTTON_ID))
    }

    private fun createTooltipFromId(id: Tooltips): Tooltip {
        val listenNotLiveEvents = arrayOf(LISTEN_NOT_LIVE)
        val chromecastEvents = arrayOf(CHROMECAST_BUTTON)
        return when (id) {
            Tooltips.LISTEN_NOT_LIVE_ID -> Tooltip(SRApplication.appContext, SRApplication.appContext.resources.getString(R.string.tooltip_listen_not_live), Tooltips.LISTEN_NOT_LIVE_ID, listenNotLiveEvents)
            Tooltips.CHROMECAST_BUTTON_ID -> Tooltip(SRApplication.appContext, SRApplication.appContext.resources.getString(R.string.tooltip_chromecast_button), Tooltips.CHROMECAST_BUTTON_ID, chromecastEvents)
        }
    }

    fun clearQueue() {
        tipsQueue.clear()
    }

    fun manageQueue() {
        // Does nothing while a tooltip is presenting. It peeks at index 0 and leaves it in the
        // queue; setTooltipShown removes it.
        if (!tipsQueue.isEmpty() && !isPresentingTip) {
            displayTooltip = tipsQueue[0]
            isPresentingTip = true
            displayTooltip?.let {
                "Showing Tooltip with id = ${it.id}"
                displayTooltip?.listener?.onShowTooltip(it)
            }
        }
    }

    fun dismissDisplayTooltip() {
        displayTooltip?.removeHandlerCallbacks()
        displayTooltip?.dismiss()
        // Drops all pending tooltips, not only the one on screen, then allows the next
        // presentation.
        tipsQueue.clear()
        isPresentingTip = false
    }

    fun setTooltipShown(id: Tooltips) {
        if (!tipsQueue.isEmpty()) {
            // Assumes the shown tooltip is the queue head, which manageQueue presented.
            tipsQueue.removeAt(0)
        }
        // TOOLTIP_SHOWN is larger than any events list here, so handle skips this tooltip from now
        // on.
        settingsRepository.setInt(
            "setting_tooltip",
            "nextstep_for_" + id,
            TOOLTIP_SHOWN
        )
    }

    /**
     * Adds a 1x1 view with the tooltip_transparent colour to parentView at (x, y), to use as an
     * anchor. It stays in parentView until it is removed.
     */
    fun getInvisiblePoint(parentView: ViewGroup, x: Int, y: Int): View {
        val point = View(SRApplication.appContext)
        point.layoutParams = ViewGroup.LayoutParams(1, 1)
        point.setBackgroundColor(ContextCompat.getColor(SRApplication.appContext, R.color.tooltip_transparent))

        parentView.addView(point)

        point.x = x.toFloat()
        point.y = y.toFloat()

        return point
    }

    override fun onRequired() {
        setupTooltips()
    }

    companion object {
        private val TAG: String = TooltipModule::class.java.simpleName
        const val LISTEN_NOT_LIVE: String = "Listen not live"
        const val JUMP_TO_LIVE: String = "Jump to live"
        const val LIVE_CHANNEL_STARTED: String = "Macroplayer"
        const val CHROMECAST_BUTTON: String = "Chromecast button"
        const val MACRO_PLAYER_P4_PUSH: String = "P4 push"
        const val INITIAL_DELAY = 500L
        const val SHOW_DURATION = 5_000L
        private const val TOOLTIP_SHOWN = 9999
    }

    enum class Tooltips {
        LISTEN_NOT_LIVE_ID,
        CHROMECAST_BUTTON_ID
    }
}
