/*
 * Shows a bottom sheet that offers to download an episode with or without music, for a uri that
 * names the episode. show() loads the episode by id from the episode store, then on the main
 * thread builds the sheet section once and shows the dialog. Tapping an option sends a menu
 * download event and a tracking call, passes the chosen sound file to the DownloadActions callback
 * and closes the sheet. Tracking labels come from the source and listSource codes given at
 * construction. destroy() drops pending loads.
 */
package se.sr.android.views.components

import android.net.Uri
import android.util.Log
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.time.Duration.Companion.milliseconds

import se.sr.android.R
import se.sr.core.Modules
import se.sr.repo.models.episodes.ISoundFile
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.utils.UriUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DownloadExtraMenuPresenter(
    private val uri: Uri,
    private val contentLayout: ViewGroup,
    private val menuActions: DownloadActions,
    private val source: Int,
    private val listSource: Int
) : ExtraMenuPresenter() {

    /**
     * Set in the load callback before the option views exist, so the tap actions can read it.
     */
    private lateinit var episode: OnDemandEpisode
    /**
     * Created on the first successful load; later show() calls reuse it and skip rebuilding the
     * section.
     */
    private var sheetDialog: BottomSheetDialog? = null
    private val disposables = CompositeDisposable()
    private val eventTracker: EventTracker by lazy { Modules.require(EventTracker::class.java) as EventTracker }


    companion object {
        private val TAG = DownloadExtraMenuPresenter::class.java.simpleName
    }

    /**
     * Once disposed, the composite also disposes any subscription added later, so later show()
     * calls have no effect.
     */
    fun destroy() {
        disposables.dispose()
    }

    fun show() {
        val context = contentLayout.context
        with(UriUtils) {
            // Uris of any other playable type show nothing.
            if (uri.playableType() == "episodes") {
                // A uri without an id returns without loading anything.
                val id = uri.playableId()?.toInt() ?: return
                // Results are delivered on the main thread because the callback creates views and
                // the dialog.
                val disposable = (Modules.require(IEpisodeStore::class.java) as IEpisodeStore)
                    .getSingleEpisode(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { episode ->
                            this@DownloadExtraMenuPresenter.episode = episode
                            // Keeps a second load from adding the download section to
                            // contentLayout again.
                            if (sheetDialog == null) {
                                sheetDialog = BottomSheetDialog(context)
                                val view = this@DownloadExtraMenuPresenter
                                    .createSection(context).apply {
                                        // The with-music option comes first, then the option
                                        // without music.
                                        this.addView(
                                            this@DownloadExtraMenuPresenter
                                                    .createDownloadView(true).binding.root
                                        )
                                        this.addView(
                                            this@DownloadExtraMenuPresenter
                                                    .createDownloadView(false).binding.root
                                        )
                                        this@DownloadExtraMenuPresenter.addDividers(this)
                                    }
                                contentLayout.addView(view)
                            }
                            // Runs on every successful load, including repeated show() calls.
                            sheetDialog?.let { setupBottomsheetAndShow(it, contentLayout) }
                        },
                        {
                            // On failure only a log line is written and no sheet is shown.
                            Log.e(TAG, "Couldn't get episode with id: $id")
                        }
                    )
                disposables.add(disposable)
            }
        }
    }

    private fun createDownloadView(withMusic: Boolean): se.sr.android.views.components.BottomSheetItemViewHolder {
        val downloadString = getDownloadString(withMusic)
        // The branch is chosen when the view is built, but the episode is read at tap time, so the
        // latest loaded episode is used.
        val action = if (withMusic) {
            {
                // Nothing is downloaded if the episode has no with-music file; the option is offered
                // whatever the data.
                val file = episode.broadcast
                if (file != null) download(file, true, episode.program.category.name)
            }
        } else {
            {
                // Nothing is downloaded in the same way when the episode has no file without music.
                val file = episode.pod
                if (file != null) download(file, false, episode.program.category.name)
            }
        }
        val bottomSheetItem = BottomSheetItem(
            downloadString,
            0,
            action = action
        )
        val context = contentLayout.context
        return BottomSheetItemViewHelper.makeViewHolder(context, bottomSheetItem)
    }

    private fun download(file: ISoundFile, withMusic: Boolean, categoryName: String) {
        val eventName = if (withMusic) {
            "ladda_ner_med_musik"
        } else {
            "ladda_ner_utan_musik"
        }
        // Sends the Menu.Download event before the tracking call and the callback, so both
        // tracking paths run even when the callback fails.
        setTrackingParameters(episode = episode)
        track(
            eventName = eventName,
            menuSource = getTrackingLabelFromSource(),
            category = categoryName
        )
        menuActions.onDownload(episode, file)
        // The sheet closes only after the callback returns.
        sheetDialog?.dismiss()
    }

    private fun getDownloadString(withMusic: Boolean): String {
        return if (withMusic)
            getText(R.string.bottom_menu_episode_download_with_music) else
            getText(R.string.bottom_menu_episode_download_without_music)
    }

    // Maps the menu source, and for episode lists the list source, to a tracking label
    private fun getTrackingLabelFromSource(): String {
        return when (source) {
            0 -> "avsnittssida_sandning"
            1 -> when (listSource) {
                0 -> "avsnittslista_programsida"
                2 -> "avsnittslista_forts\u00e4tt_lyssna"
                3 -> "avsnittslista_favoriter"
                4 -> "avsnittslista_nedladdat"
                5 -> "avsnittslista_s\u00f6k"
                6 -> "avsnitsslista_redaktionell_samling"
                7 -> "avsnittslista_senaste_nyheterna"
                8 -> "avsnittslista_rekommenderat_f\u00f6r_dig"
                else -> {
                    "Should track an episode list that doesn't exist: $listSource"
                    ""
                }
            }
            2 -> "avsnittslista_programsida"
            3 -> "avsnittskort_sandning"
            else -> {
                "Should track an unknown source: $source"
                ""
            }
        }
    }

    /**
     * Each call builds the base parameters from the episode and sends one Menu.Download event at
     * once. The episode duration is read as a count of milliseconds.
     */
    private fun setTrackingParameters(episode: OnDemandEpisode) {
        val parameters = Events.Menu.BaseParameters(
            audioType = EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
            channelId = EventParameters.ChannelId(episode.channel.id),
            channelName = EventParameters.ChannelName(episode.channel.name),
            programName = EventParameters.ProgramName(episode.program.name),
            programCategory = EventParameters.ProgramCategory(episode.program.category.name),
            programId = EventParameters.ProgramId(episode.program.id),
            audioName = EventParameters.AudioName(episode.title),
            audioId = EventParameters.AudioId(episode.id),
            audioLength = EventParameters.AudioLength(episode.duration.milliseconds),
            screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode)
        )
        eventTracker.send(Events.Menu.Download(parameters))
    }
}
