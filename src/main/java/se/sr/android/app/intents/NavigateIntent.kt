/*
 * Defines the action string and extra key for a navigation intent, each prefixed with this package
 * path.
 */
package se.sr.android.app.intents

object NavigateIntent {
    const val ACTION_NAVIGATE = "se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE"
    const val EXTRA_FRAGMENT_ID = "se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID"
}
