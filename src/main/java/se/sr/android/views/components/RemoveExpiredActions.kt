/*
 * Extends DefaultActions with a callback that removes all expired episodes.
 */
package se.sr.android.views.components

interface RemoveExpiredActions : DefaultActions {
    fun onRemoveAllExpiredEpisodes()
}
