package se.sr.android.views.dialogs.mediaroute

import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory

/**
 * Supplies the cast-specific chooser and controller dialog fragments in place of the defaults from
 * MediaRouteDialogFactory.
 */
class CastDialogFactory : MediaRouteDialogFactory() {
    override fun onCreateChooserDialogFragment(): MediaRouteChooserDialogFragment {
        return CastChooserDialogFragment()
    }

    override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment {
        return CastControllerDialogFragment()
    }

}
