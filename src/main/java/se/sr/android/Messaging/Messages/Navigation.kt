/*
 * Defines the navigation messages sent through se.sr.core.Messaging: show a dialog fragment, push
 * or pop a fragment, pick a bottom tab, or launch an Activity. Fragments are built lazily by
 * creator lambdas, and intent creators receive the Activity.
 */
package se.sr.android.Messaging.Messages

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import se.sr.core.Messaging

sealed class Navigation(override val id: Int) : Messaging.Message {
    data class DialogFragmentRequest(
        val dialog: DialogFragment
    ) : Navigation(0)

    data class FragmentRequest(
        val creator: () -> Fragment,
        val shouldAnimate: Boolean
    ) : Navigation(0) {
        /**
         * Omitting shouldAnimate makes the fragment request animate by default.
         */
        constructor(
            creator: () -> Fragment
        ) : this(creator, true)
    }

    data class BottomMenuRequest(
        val bottomNavigationTabId: Int
    ) : Navigation(0)

    data class PopFragmentRequest(
        val fragmentTag: String
    ) : Navigation(0)

    data class ActivityRequest(
        val creator: (Activity) -> Intent
    ) : Navigation(1)

    /**
     * requestCode tells results apart, and MACROPLAYER_REQUEST and LOCAL_PUSH_ONBOARDING_REQUEST
     * are the codes declared here.
     */
    data class ActivityRequestForResult(
        val requestCode: Int,
        val creator: (Activity) -> Intent
    ) : Navigation(1) {
        companion object {
            const val MACROPLAYER_REQUEST = 1
            const val LOCAL_PUSH_ONBOARDING_REQUEST = 12
        }
    }
}
