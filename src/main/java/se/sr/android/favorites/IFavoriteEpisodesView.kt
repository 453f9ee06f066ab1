/*
 * The favorite episodes view receives its list rows through setData and gets presenter and episode
 * menu actions from its parent interfaces.
 */
package se.sr.android.favorites

import se.sr.android.episodes.IEpisodeMenuActionView
import se.sr.android.structure.presenter.IPresenterView
import se.sr.android.views.lists.ListItemViewData

interface IFavoriteEpisodesView : IPresenterView, IEpisodeMenuActionView {
    fun setData(items: List<ListItemViewData>)
}
