/*
 * Turns VMA message updates into one indefinite snackbar. VMAMessageHelper reports a count, and
 * this class builds a snackbar for that count and shows it through SnackbarManager as the VMA type
 * after a one-second delay. snackbarData keeps the current snackbar and its count, so an unchanged
 * count doesn't rebuild it. Tapping the snackbar opens VMAMessagesActivity; its action button
 * dismisses it and records the messages as dismissed. onResume and onPause start and stop the
 * helper, and onPause also cancels a pending delayed show.
 */
package se.sr.android.views.snackbar

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import se.sr.android.R
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.setVMATheme
import se.sr.android.views.vma.VMAMessagesActivity
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class VMASnackbarManager(
    private val activity: Activity,
    private val parentView: CoordinatorLayout,
    private val eventTracker: EventTracker
) : VMAMessageHelper.Callback {
    companion object {
        private val TAG = VMASnackbarManager::class.java.simpleName
        private const val DELAY_SHOW = 1000L
    }

    private val bannerHelper = VMAMessageHelper(this)

    private var snackbarData: SnackbarData? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * True from the moment a delayed show is scheduled until it runs or onPause cancels it.
     */
    private var scheduledToShow = false

    private fun createSnackbar(numberOfMessages: Int): Snackbar {
        Log.d(TAG, "createSnackbar: $numberOfMessages")
        val resources = SRApplication.appContext.resources
        // The pluralized text is chosen by numberOfMessages, which is also passed as the format
        // argument.
        val messageText = resources.getQuantityString(
            R.plurals.vma_important_message,
            numberOfMessages,
            numberOfMessages
        )
        return Snackbar
            .make(parentView, messageText.lowercase(Locale.ROOT), Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.vma_dismiss_snackbar) {
                // Clearing snackbarData lets a later update with the same count build a fresh
                // snackbar. userDismissedBanner stops these messages from being reported again.
                snackbarData?.snackbar?.dismiss()
                snackbarData = null
                bannerHelper.userDismissedBanner()
            }
            .apply {
                // Describe the tap action for accessibility
                view.findViewById<TextView>(R.id.snackbar_text)
                    ?.contentDescription =
                    SRApplication.appContext.getString(R.string.acc_vma_open) + " " + messageText

                // Set click listener
                view.setOnClickListener {
                    showVMAActivity()
                }
            }
    }

    private fun showVMAActivity() {
        bannerHelper.messages.forEach {
            // Sends one tap event for each message currently held by the helper.
            eventTracker.send(
                Events.Push.TapPushInAppPush(
                    baseParameters = Events.Push.BaseParameters(
                        pushMessage = EventParameters.PushMessage(value = it.title),
                        pushId = EventParameters.PushId(value = it.id),
                    ),
                    screenName = EventParameters.ScreenName(
                        value = EventParameters.ScreenName.Type.Vma
                    )
                )
            )
        }
        val intent = Intent(activity, VMAMessagesActivity::class.java)
        activity.startActivity(intent)
        SRApplication.appContext.setIsVMAShown(true)
    }

    override fun onHideVMAMessage() {
        snackbarData?.snackbar?.let {
            if (it.isShownOrQueued) {
                it.dismiss()
            }
        }
    }

    fun onPause() {
        bannerHelper.onPause()
        // Drops any pending delayed show, so leaving the screen within DELAY_SHOW shows nothing.
        mainHandler.removeCallbacksAndMessages(null)
        scheduledToShow = false
    }

    fun onResume() {
        bannerHelper.onResume()
    }

    override fun onShowVMAMessage(numberOfMessages: Int) {
        Log.d(TAG, "onShowVMAMessage: $numberOfMessages")
        snackbarData?.let {
            // Example: a snackbar for 2 messages is showing and an update reports 2 again, so
            // nothing happens. An update reporting 3 builds and schedules a new snackbar.
            if (numberOfMessages == it.numberOfMessages &&
                (it.snackbar.isShownOrQueued || scheduledToShow)
            ) {
                return
            }
        }

        val newSnackbar = createSnackbar(numberOfMessages).setVMATheme(parentView.context)
        scheduledToShow = true
        // Show the VMA after a delay so that if a user goes rapidly to another screen, they don't
        // see the message
        mainHandler.postDelayed({
            if (scheduledToShow) {
                SnackbarManager.get(parentView.context)?.show(newSnackbar, SnackbarManager.SnackbarType.VMA)
                scheduledToShow = false
            }
        }, DELAY_SHOW)
        // Stored before the delayed show runs, so the duplicate check and the dismiss action
        // already see the pending snackbar.
        snackbarData = SnackbarData(newSnackbar, numberOfMessages)
    }

    fun showVMAActivityIfNotShown() {
        // Opens the messages screen only while isVMAShown reports false; showVMAActivity sets it
        // to true.
        if (!SRApplication.appContext.isVMAShown()) {
            showVMAActivity()
        }
    }
}
