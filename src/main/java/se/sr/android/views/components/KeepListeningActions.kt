/*
 * Extends DefaultActions with a callback for removing all finished episodes.
 */
package se.sr.android.views.components

interface KeepListeningActions : DefaultActions {
    fun onRemoveAllFinishedEpisodes()
}
