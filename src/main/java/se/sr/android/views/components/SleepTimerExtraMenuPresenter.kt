/*
 * Builds a bottom sheet of sleep timer choices and shows it in a BottomSheetDialog. show() turns
 * each entry of times from minutes into milliseconds and makes one labelled item per value. It
 * adds the items as a divided section to contentLayout, then creates and shows the dialog. A click
 * either cancels or starts the timer through SleepModule and then dismisses the dialog. The click
 * handlers read sheetDialog only when clicked, after show() has assigned it.
 */
package se.sr.android.views.components

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.sr.android.R
import se.sr.android.sleep.SleepModule
import se.sr.core.Modules
import se.sr.core.time.TimeUtilities

class SleepTimerExtraMenuPresenter(private val contentLayout: ViewGroup) : ExtraMenuPresenter() {

    /**
     * Looked up through Modules on first access, which happens only inside a click handler.
     */
    private val sleepModule: SleepModule by lazy {
        Modules.require(SleepModule::class.java)
    }
    private lateinit var sheetDialog: BottomSheetDialog

    private fun createSleepTimerViewHolder(duration: Long): BottomSheetItemViewHolder {
        val sleepTimerString = getDurationString(duration)

        // A duration of zero or less is the "none" choice: it cancels any running timer instead of
        // starting one.
        val onClickListener = if (duration <= 0) {
            {
                sleepModule.cancelSleepTimer()
                sheetDialog.dismiss()
            }
        } else {
            { startTimerAndClose(duration) }
        }

        val item = BottomSheetItem(sleepTimerString, 0) { onClickListener() }

        return BottomSheetItemViewHelper.makeViewHolder(contentLayout.context, item)
    }

    private fun getDurationString(duration: Long): String {
        if (duration <= 0) {
            return getText(R.string.bottom_menu_sleep_timer_none)
        }
        val minutes = TimeUtilities.getNumberOfMinutes(duration)
        // Hours use integer division, so 120 minutes reads as 2 hours.
        if (minutes >= 60) {
            val hours = minutes / 60
            return contentLayout.resources.getQuantityString(R.plurals.acc_hours_plurals, hours, hours)
        } else {
            return contentLayout.resources.getQuantityString(R.plurals.acc_minutes_plurals, minutes, minutes)
        }
    }

    private fun startTimerAndClose(l: Long) {
        sleepModule.startSleepTimer(l)
        sheetDialog.dismiss()
    }

    /**
     * Values are minutes; show() multiplies each by 60,000, so 45 becomes 2,700,000 ms.
     */
    private val times = longArrayOf(0, 10, 20, 30, 45, 60, 120)

    fun show() {
        val ctx = contentLayout.context

        // Every call to show() appends another section to contentLayout.
        var sectionLayout = createSection(ctx)

        times.forEach {

            val vh = createSleepTimerViewHolder(it * 60 * 1000)
            sectionLayout.addView(vh.binding.root)
        }

        addDividers(sectionLayout)
        contentLayout.addView(sectionLayout)

        sheetDialog = BottomSheetDialog(ctx)
        setupBottomsheetAndShow(sheetDialog, contentLayout)
    }

}
