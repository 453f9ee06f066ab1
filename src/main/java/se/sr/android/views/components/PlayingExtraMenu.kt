/*
 * Implements PlayingActions for the playing view. The list and follow actions toggle state in
 * stores fetched lazily from Modules. Opening a program or schedule finishes the hosting activity
 * with a result intent that carries an action code and an id; it does nothing when the context is
 * not an Activity. Sharing goes to the context's shareUtils, and article-share tracking is
 * forwarded to the optional callback.
 */
package se.sr.android.views.components

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import se.sr.android.R
import se.sr.android.app.messages.ShowSnackbar
import se.sr.android.views.ContextView
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.models.programs.IProgram
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.utils.belongsToMyList

open class PlayingExtraMenu(
    val context: ContextView,
    val callback: Callback?
) : ExtraMenuAction(null), PlayingActions {

    private val favoriteStore : IFavoriteStore by lazy { Modules.require(IFavoriteStore::class.java)}
    private val savedEpisodesStore: ISavedEpisodesStore by lazy { Modules.require(ISavedEpisodesStore::class.java) }

    override fun onAddOrRemoveFromList(episode: IEpisode) {
        // Episodes of any other type are ignored, and no snackbar is shown.
        if (episode is OnDemandEpisode) {

            // origin 1: added or removed manually by the user
            @StringRes val messageId = if (episode.partOf.belongsToMyList) {
                savedEpisodesStore.removeEpisodeFromList(episode.id, 1)
                R.string.bottom_menu_add_to_list_clicked_active
            } else {
                savedEpisodesStore.addEpisodeToList(episode, 1)
                R.string.bottom_menu_add_to_list_clicked
            }

            val message = context.activityContext.getString(messageId, episode.title)
            Messaging.send(ShowSnackbar(message))
        }
    }

    override fun onFollow(id: Int) {
        // Acts as a toggle: an id already marked favorite is removed; any other id is added.
        if (favoriteStore.isFavorite(id)) {
            favoriteStore.remove(id)
        } else {
            favoriteStore.add(id)
        }
    }

    override fun onShare(episode: IEpisode) {
        // With no shareUtils on the context, nothing happens.
        context.shareUtils?.share(episode)
    }

    override fun onTrackNewsArticleShare(category: String, label: String) {
        callback?.onNewsArticleShareClicked(category, label)
    }

    override fun openProgram(program: IProgram) {
        if (context is Activity) {
            val intent = Intent()
            // The result's caller tells the two outcomes apart by this code: 2 carries a program
            // id, while openSchedule uses 1 with a channel id.
            intent.putExtra("action", 2)
            intent.putExtra("se.sr.play.extra.PROGRAM_ID", program.id)
            context.setResult(Activity.RESULT_OK, intent)
            context.finish()
        }
    }

    override fun openSchedule(channel: Channel) {
        if (context is Activity) {
            val intent = Intent()
            intent.putExtra("action", 1)
            intent.putExtra("se.sr.play.extra.CHANNEL_ID", channel.id)
            context.setResult(Activity.RESULT_OK, intent)
            context.finish()
        }
    }

    /**
     * Lets the host receive article-share tracking events; callback may be null, in which case
     * they are dropped.
     */
    interface Callback {
        fun onNewsArticleShareClicked(category:String, label:String)
    }
}
