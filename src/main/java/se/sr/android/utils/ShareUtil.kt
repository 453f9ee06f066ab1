/*
 * Builds plain-text send intents for episodes and programs and starts them from the held activity.
 * Both share paths start from createShareIntent, put a share URL in the text extra and reuse the
 * title or name as both title and subject.
 */
package se.sr.android.utils

import android.app.Activity
import android.content.Intent

import se.sr.android.views.components.MenuOption
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.programs.IProgram

class ShareUtil(val activity: Activity) {

    fun share(episode: IEpisode, menuOption: Int) {
        val sendIntent = createShareIntent()

        // News shares use the article URL; every other option, known or not, falls through to the
        // episode URL.
        when (menuOption) {
            MenuOption.EPISODE_SHARE_ID, MenuOption.CONTINUOUS_SHARE_ID -> sendIntent.putExtra(Intent.EXTRA_TEXT, episode.toAppEpisodeShareUrl())
            MenuOption.NEWS_SHARE_ID -> sendIntent.putExtra(Intent.EXTRA_TEXT, episode.toAppArticleShareUrl())
            else -> sendIntent.putExtra(Intent.EXTRA_TEXT, episode.toAppEpisodeShareUrl())
        }

        sendIntent.putExtra(Intent.EXTRA_TITLE, episode.title)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, episode.title)
        // Launches the send intent directly, without wrapping it in a chooser.
        activity.startActivity(sendIntent)
    }

    fun share(program: IProgram) {
        val sendIntent = createShareIntent()

        sendIntent.putExtra(Intent.EXTRA_TEXT, program.toAppShareUrl())
        sendIntent.putExtra(Intent.EXTRA_TITLE, program.name)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, program.name)

        activity.startActivity(sendIntent)
    }

    /**
     * Shared base for both share paths; the caller adds text, title and subject.
     */
    private fun createShareIntent(): Intent {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        return sendIntent
    }

}
