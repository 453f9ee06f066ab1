/*
 * Playlist events that the toFirebase extension turns into Analytics messages.
 */
package se.sr.core.messages.analytics.firebase

sealed class Playlist {

    data class TableauModuleClicked(val param3channelId: String) : Playlist()
}
