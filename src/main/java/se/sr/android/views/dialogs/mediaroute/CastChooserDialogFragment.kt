package se.sr.android.views.dialogs.mediaroute

import android.content.Context
import android.os.Bundle
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import se.sr.android.R

class CastChooserDialogFragment : MediaRouteChooserDialogFragment() {

    // Creates its own MediaRouteChooserDialog so that the custom dialog style is applied
    override fun onCreateChooserDialog(context: Context, savedInstanceState: Bundle?): MediaRouteChooserDialog {
        // A fixed theme resource id is passed directly. The controller dialog uses the same id, so
        // both cast dialogs share one style.
        return CastChooserDialog(context, 2132017603)
    }

    private class CastChooserDialog(context: Context, theme: Int = 0): MediaRouteChooserDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The title is set after super.onCreate so that it replaces the title the base dialog
            // sets up there; the base dialog's later chooser titles go through setTitle below.
            setTitle(R.string.cast_dialog_title)
        }

        // The base dialog sets its chooser title again for each state it shows (searching, routes
        // found); the app's title stands in for it there too.
        override fun setTitle(titleId: Int) {
            super.setTitle(if (titleId == R.string.mr_chooser_title) R.string.cast_dialog_title else titleId)
        }
    }
}
