/*
 * Lets a view open the action menu for a LegacyEpisode.
 */
package se.sr.android.episodes

import se.sr.repo.models.episodes.LegacyEpisode

interface IEpisodeMenuActionView {
  fun showEpisodeMenu(episode: LegacyEpisode)
}
