/*
 * Abstracts an owner of a context that can start activities and finish itself. Each access to
 * shareUtils builds a new ShareUtil, or gives null when the context is not an Activity.
 */
package se.sr.android.views

import android.app.Activity
import android.content.Context
import android.content.Intent

import se.sr.android.utils.ShareUtil

interface ContextView {
    val activityContext: Context

    fun startActivity(intent: Intent)

    val shareUtils: ShareUtil?
        get() = if (activityContext is Activity) {
            ShareUtil(activityContext as Activity)
        } else {
            null
        }

    fun finish()
}
