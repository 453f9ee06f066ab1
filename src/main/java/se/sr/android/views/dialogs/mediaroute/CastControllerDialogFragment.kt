/*
 * Replaces the fragment's default controller dialog with the standard media route controller
 * dialog, built with a fixed theme resource id.
 */
package se.sr.android.views.dialogs.mediaroute

import android.content.Context
import android.os.Bundle
import androidx.mediarouter.app.MediaRouteControllerDialog
import androidx.mediarouter.app.MediaRouteControllerDialogFragment

class CastControllerDialogFragment : MediaRouteControllerDialogFragment() {
    override fun onCreateControllerDialog(context: Context, savedInstanceState: Bundle?): MediaRouteControllerDialog {
        return MediaRouteControllerDialog(context, 2132017603)
    }
}
