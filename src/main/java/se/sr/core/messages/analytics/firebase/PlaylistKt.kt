/*
 * Maps TableauModuleClicked to Analytics.Event id 200, storing the channel id under
 * PARAMETER_3_CHANNEL_ID.
 */
package se.sr.core.messages.analytics.firebase

import androidx.core.os.bundleOf

fun Playlist.TableauModuleClicked.toFirebase(): Analytics {
        return Analytics.Event(
            200, "spelaren_till_tablan", bundleOf(
                Parameters.PARAMETER_3_CHANNEL_ID to param3channelId
            )
        )
}
