/*
 * Builds and shows a bottom sheet with a header and one switch row that turns auto-play on or off.
 * show() must run before any click: it opens the preferences file and reads the stored flag, which
 * defaults to on. It then builds both rows and assigns the lateinit preferences and view holders
 * that toggleAutoPlayEnabled uses. Each toggle flips the flag, updates the switch and its
 * accessibility text, writes the flag back, and sends an AutoPlayStateChanged message.
 */
package se.sr.android.views.components

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.sr.android.R
import se.sr.core.Messaging
import se.sr.repo.messages.AutoPlayStateChanged

class AutoPlayExtraMenuPresenter(private val contentLayout: ViewGroup) : ExtraMenuPresenter() {

    private lateinit var headerViewHolder: BottomSheetItemViewHolder
    private lateinit var toggleViewHolder: BottomSheetItemViewHolder
    private lateinit var sheetDialog: BottomSheetDialog

    /**
     * Holds the in-memory copy of the stored flag; show() overwrites it from preferences before
     * the toggle row is built.
     */
    private var autoPlayEnabled: Boolean = false
    private val autoPlayText: String = getText(R.string.auto_play_queue_text)
    private lateinit var sharedPreferences: SharedPreferences
    private val context: Context = contentLayout.context

    private fun createAutoPlayView(): View {

        val onClick: () -> Unit = {
            toggleAutoPlayEnabled()
        }

        // The row is a switch row; iconResId 0 means it shows no icon.
        val item = BottomSheetItem(
                text = getText(R.string.play_next_text),
                iconResId = 0,
                type = BottomSheetItemLayouts.MENU_ITEM_WITH_TOGGLE,
                onClickAction = onClick)

        // create new viewholder and update autoplay state
        toggleViewHolder = BottomSheetItemViewHelper.makeViewHolder(context, item)
        // With no switch on the holder, the call is skipped and only autoPlayEnabled holds the
        // state.
        toggleViewHolder.switch?.isChecked = autoPlayEnabled

        return toggleViewHolder.binding.root
    }

    private fun createHeaderItem(): BottomSheetItemViewHolder {

        val item = BottomSheetItem(
                text = autoPlayText,
                type = BottomSheetItemLayouts.HEADER_ITEM)

        return BottomSheetItemViewHelper.makeViewHolder(context, item)
    }

    private fun setAccessibilityTextForHeader() {
        headerViewHolder.text.contentDescription = autoPlayText
    }

    /**
     * Describes the current state rather than the action, so it must run again after each toggle
     * to stay in step with the switch.
     */
    private fun setAccessibilityTextForToggle() {
        if (autoPlayEnabled)
            toggleViewHolder.text.contentDescription = getText(R.string.acc_player_auto_play_on)
        else
            toggleViewHolder.text.contentDescription = getText(R.string.acc_player_auto_play_off)
    }

    private fun toggleAutoPlayEnabled() {
        autoPlayEnabled = !autoPlayEnabled
        toggleViewHolder.switch?.isChecked = autoPlayEnabled
        setAccessibilityTextForToggle()

        // persists current autoplay state
        val editor = sharedPreferences.edit()
        editor.putBoolean("autoplay_key", autoPlayEnabled)
        // commit() writes synchronously, so the new value is stored before the message below is
        // sent and any listener reading the preference sees it.
        editor.commit()
        Messaging.send(AutoPlayStateChanged(isAutoPlayEnabled = autoPlayEnabled))
    }

    fun show() {

        sharedPreferences = context.getSharedPreferences("autoplay_file", Context.MODE_PRIVATE)
        val sectionLayout = createSection(context)

        headerViewHolder = createHeaderItem()
        sectionLayout.addView(headerViewHolder.binding.root)

        // With no stored value yet, auto-play counts as enabled.
        autoPlayEnabled = sharedPreferences.getBoolean("autoplay_key", true)

        // Create view holders and add to section
        sectionLayout.addView(createAutoPlayView())
        // This must come after createAutoPlayView, which assigns toggleViewHolder; earlier, the
        // lateinit access would throw.
        setAccessibilityTextForToggle()
        setAccessibilityTextForHeader()

        addDividers(sectionLayout)

        contentLayout.addView(sectionLayout)

        sheetDialog = BottomSheetDialog(context)

        setupBottomsheetAndShow(sheetDialog, contentLayout)
    }
}
