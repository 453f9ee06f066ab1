/*
 * Links a platform action mode to a multi-select presenter. Creating the mode tells the presenter
 * and inflates the menu. Destroying it reports either a confirmed or a cancelled selection. The
 * shouldDelete flag is reset when the mode is prepared, set only by the delete item, and read on
 * destroy.
 */
package se.sr.android.utils

import android.app.Activity
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import se.sr.android.R
import se.sr.android.structure.multiselection.IMultiSelectablePresenter

class MultiSelectActionModeHandler(val presenter: IMultiSelectablePresenter) : ActionMode.Callback {

    private var shouldDelete: Boolean = false

    private var actionMode: ActionMode? = null

    companion object {
        private val TAG = MultiSelectActionModeHandler::class.java.simpleName
    }

    @SuppressWarnings("unused")
    fun startActionMode(activity: Activity) {
        actionMode = activity.startActionMode(this)
    }

    @SuppressWarnings("unused")
    fun destroyActionMode() {
        actionMode?.finish()
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete_recording) {
            shouldDelete = true
            mode.finish()
        }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
        presenter.onActionModeEnabled()
        mode.menuInflater.inflate(R.menu.menu_action_mode, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {

        if (shouldDelete) {
            presenter.onSelectionConfirmed()
        } else {
            presenter.onSelectionCancelled()
        }
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Prepare runs after creation and on each invalidation, so a flag left from an earlier
        // mode never confirms a new one.
        shouldDelete = false
        return true
    }
}
