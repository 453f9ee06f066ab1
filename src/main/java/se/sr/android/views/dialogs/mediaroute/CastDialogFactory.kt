package se.sr.android.views.dialogs.mediaroute

import androidx.mediarouter.app.MediaRouteChooserDialogFragment as b_2
import androidx.mediarouter.app.MediaRouteControllerDialogFragment as d_2
import androidx.mediarouter.app.MediaRouteDialogFactory as e_2

/**
 * Supplies the cast-specific chooser and controller dialog fragments in place of the defaults from
 * e_2.
 */
class CastDialogFactory : e_2() {
    override fun onCreateChooserDialogFragment(): b_2 {
        return CastChooserDialogFragment()
    }

    override fun onCreateControllerDialogFragment(): d_2 {
        return CastControllerDialogFragment()
    }

}
