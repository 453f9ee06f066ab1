/*
 * Navigation requests sent as Messaging messages, covering a fragment, a dialog, an activity
 * launch, a bottom-menu selection and a fragment pop. Fragments and Intents travel as factory
 * lambdas, so the receiver builds them when it invokes the lambda.
 */
package se.sr.core.messages

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import se.sr.core.Messaging

/**
 * Id 0 marks requests for fragments, dialogs, the bottom menu and the back stack, and id 1 marks
 * those that start an activity.
 */
sealed class Navigation(override val id: Int) : Messaging.Message {
    data class FragmentRequest(
        val creator: () -> Fragment,
        val shouldAnimate: Boolean = true
    ) : Navigation(0) {
        // Callers pass only the creator, as a trailing lambda, for an animated transition.
        constructor(creator: () -> Fragment) : this(creator, true)
    }

    data class DialogFragmentRequest(
        val dialog: DialogFragment
    ) : Navigation(0)

    /**
     * The creator is handed the Activity to build the Intent from.
     */
    data class ActivityRequest(
        val creator: (Activity) -> Intent,
    ) : Navigation(1)

    data class ActivityRequestForResult(
        val requestCode: Int,
        val creator: (Activity) -> Intent,
    ) : Navigation(1) {
        /**
         * A result handler can compare the returned request code with these constants.
         */
        companion object {
            const val OPEN_PLAYER_REQUEST = 1
            const val PUSH_ONBOARDING_REQUEST_API33_MIN = 10 //min value starts counting on Android 13
            const val PUSH_ONBOARDING_REQUEST_API32_MAX = 11 //max value starts counting on Android 12.1
            const val LOCAL_PUSH_ONBOARDING_REQUEST = 12
            const val NEW_EPISODES_PUSH_ONBOARDING_REQUEST = 13
        }
    }

    data class BottomMenuRequest(
        val bottomNavigationId: Int
    ) : Navigation(0)

    data class PopFragmentRequest(
        val fragmentTag: String
    ) : Navigation(0)
}
