/*
 * Builds and shows bottom-sheet option menus for programs, episodes and news clips, and sends
 * analytics events for the actions chosen in them. Subclasses build rows with createActionRow,
 * place them in sections from createSection, call addDividers once a section is filled, and pass
 * the content to setupBottomsheetAndShow. The tracking methods map an episode, program or clip
 * into Events.Menu parameters and send them through an EventTracker looked up lazily from Modules.
 * Follow labels and icons read the favorite store on every call. topLayout is shared state: only a
 * call made while it is null sets the dialog's content view and peek height.
 */
package se.sr.android.views.components

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take

import se.sr.android.R
import se.sr.android.structure.SRApplication
import se.sr.android.utils.isLandscape
import se.sr.android.utils.isTablet
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.models.news.LegacyNewsArticleClip
import se.sr.repo.models.programs.IProgram
import se.sr.core.Modules
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioLength
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventParameters.ShareObject
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * Both constructor arguments default to null, but getMarkAsPlayedResources force-unwraps both, so
 * a presenter built without them must not call it.
 */
open class ExtraMenuPresenter(
    private val getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase? = null, private val lifecycleScope: LifecycleCoroutineScope? = null
) {
    companion object {
        private const val TAG = "ExtraMenuPresenter"
    }
    /**
     * Resolved from Modules on first use, so the store has to be registered before the first
     * follow query, not before construction.
     */
    private val favoriteStore: IFavoriteStore by lazy {
        Modules.require<IFavoriteStore>()
    }
    /**
     * Resolved lazily like favoriteStore, so the tracker must be registered before the first
     * tracking call.
     */
    private val eventTracker: EventTracker by lazy {
        Modules.require()
    }

    /**
     * Holds the view installed as dialog content; once non-null, later setupBottomsheetAndShow
     * calls skip setContentView and the peek-height setup.
     */
    protected var topLayout: View? = null

    /**
     * Program-level parameters carry no audio data, so every audio field is null and the screen is
     * Program.
     */
    private fun setTrackingBaseParameters(program: IProgram) = Events.Menu.BaseParameters(
        channelId = ChannelId(program.channel.id),
        programName = ProgramName(program.name),
        programId = ProgramId(program.id),
        programCategory = ProgramCategory(program.category.name),
        audioType = null, audioName = null, audioId = null, audioLength = null, origin = null,
        screenName = ScreenName(
            ScreenName.Type.Program
        )
    )

    /**
     * Unknown type strings fall back to EPISODE: "news" gives ARTICLE, "continuous" gives CHANNEL,
     * and any other string such as "podcast" gives EPISODE.
     */
    private fun setTrackingBaseParameters(episode: LegacyEpisode, type: String): Events.Menu.BaseParameters {
        val audioType =
            when (type) {
                "episode" -> AudioType.Type.EPISODE
                "continuous" -> AudioType.Type.CHANNEL
                "news" -> AudioType.Type.ARTICLE
                else -> AudioType.Type.EPISODE
            }
        // episode.duration is turned into a kotlin.time Duration through the milliseconds
        // extension, so the value is read as milliseconds.
        return Events.Menu.BaseParameters(
            audioType = AudioType(audioType),
            channelId = ChannelId(episode.channel.id),
            programName = ProgramName(episode.program.name),
            programId = ProgramId(episode.program.id),
            audioName = AudioName(episode.title),
            audioId = AudioId(episode.id),
            programCategory = ProgramCategory(episode.program.category.name),
            audioLength = AudioLength(
                episode.duration.milliseconds
            ),
            origin = null,
            screenName = ScreenName(
                ScreenName.Type.ProgramEpisode
            )
        )
    }

    /**
     * Equivalent to the two-argument overload with "episode": the audio type is always EPISODE and
     * the screen is ProgramEpisode.
     */
    private fun setTrackingBaseParameters(episode: LegacyEpisode) =
        Events.Menu.BaseParameters(
            audioType = AudioType(AudioType.Type.EPISODE),
            channelId = ChannelId(episode.channel.id),
            programName = ProgramName(episode.program.name),
            programId = ProgramId(episode.program.id),
            audioName = AudioName(episode.title),
            audioId = AudioId(episode.id),
            programCategory = ProgramCategory(episode.program.category.name),
            audioLength = AudioLength(episode.duration.milliseconds),
            origin = null,
            screenName = ScreenName(ScreenName.Type.ProgramEpisode)
        )

    protected fun trackMenuActionEventFirebase(episode: LegacyEpisode, type: String) {
        eventTracker.send(
            Events.Menu.MenuAction(
                setTrackingBaseParameters(
                    episode,
                    type
                )
            )
        )
    }

    protected fun trackMenuActionEventFirebase(program: IProgram) {
        setTrackingBaseParameters(program)
        eventTracker.send(
            Events.Menu.MenuAction(
                setTrackingBaseParameters(
                    program
                )
            )
        )
    }

    /**
     * The on-demand episode goes through the single-argument builder, so this event and the list
     * and playlist events below always report EPISODE audio type.
     */
    protected fun trackOpenProgramEvent(episode: LegacyOnDemandEpisode) {
        eventTracker.send(
            Events.Menu.MoreFrom(
                setTrackingBaseParameters(
                    episode
                )
            )
        )
    }

    protected fun trackOpenMusicPlaylistEvent(episode: LegacyOnDemandEpisode) {
        eventTracker.send(
            Events.Menu.MusicPlaylist(
                setTrackingBaseParameters(
                    episode
                )
            )
        )
    }

    protected fun trackAddToListEventFirebase(episode: LegacyOnDemandEpisode) {
        eventTracker.send(
            Events.Menu.AddToMyList(
                setTrackingBaseParameters(
                    episode
                )
            )
        )
    }

    protected fun trackRemoveFromListEventFirebase(episode: LegacyOnDemandEpisode) {
        eventTracker.send(
            Events.Menu.Delete(
                setTrackingBaseParameters(
                    episode
                )
            )
        )
    }

    /**
     * Share events are built field by field instead of through BaseParameters, because they also
     * carry channelName and a shareObject.
     */
    protected fun trackShareEventFirebase(episode: LegacyOnDemandEpisode) {
        eventTracker.send(
            Events.Menu.Share(
                audioType = AudioType(AudioType.Type.EPISODE),
                channelName = ChannelName(episode.channel.name),
                channelId = ChannelId(episode.channel.id),
                programName = ProgramName(episode.program.name),
                programId = ProgramId(episode.program.id),
                audioName = AudioName(episode.title),
                audioId = AudioId(episode.id),
                programCategory = ProgramCategory(episode.program.category.name),
                audioLength = AudioLength(episode.duration.milliseconds),
                shareObject = ShareObject(ShareObject.Type.EPISODE),
                origin = null,
                screenName = ScreenName(ScreenName.Type.ProgramEpisode)
            )
        )
    }

    /**
     * A program share has no audio, so audioType, audioName, audioId and audioLength are null and
     * the share object is PROGRAM.
     */
    protected fun trackShareEventFirebase(program: IProgram) {
        eventTracker.send(
            Events.Menu.Share(
                audioType = null,
                channelName = ChannelName(program.channel.name),
                channelId = ChannelId(
                    program.channel.id
                ),
                programName = ProgramName(program.name),
                programId = ProgramId(
                    program.id
                ),
                audioName = null,
                audioId = null,
                programCategory = ProgramCategory(program.category.name),
                audioLength = null,
                shareObject = ShareObject(ShareObject.Type.PROGRAM),
                origin = null,
                screenName = ScreenName(ScreenName.Type.Program)
            )
        )
    }

    /**
     * A news clip is reported as ARTICLE for both audio type and share object, on the Article
     * screen.
     */
    protected fun trackShareEventFirebase(episode: LegacyNewsArticleClip) {
        eventTracker.send(
            Events.Menu.Share(
                audioType = AudioType(AudioType.Type.ARTICLE),
                channelName = ChannelName(episode.channel.name),
                channelId = ChannelId(episode.channel.id),
                programName = ProgramName(episode.program.name),
                programId = ProgramId(episode.program.id),
                audioName = AudioName(episode.title),
                audioId = AudioId(episode.id),
                programCategory = ProgramCategory(episode.program.category.name),
                audioLength = AudioLength(
                    episode.duration.milliseconds
                ),
                shareObject = ShareObject(ShareObject.Type.ARTICLE),
                origin = null,
                screenName = ScreenName(ScreenName.Type.Article)
            )
        )
    }

    /**
     * Base peek height plus 1.5 button heights, truncated to Int; for example, 100px + 48px × 1.5
     * = 172px.
     */
    private val peekHeightLandscapePhone: Int
        get() {
            return (SRApplication.appContext.resources.getDimension(R.dimen.bottom_sheet_behavior_peek_height) + SRApplication.appContext.resources.getDimension(
                R.dimen.player_module_buttons_height
            ) * 1.5).toInt()
        }
    /**
     * Same base with six button heights, so a tablet shows more rows; for example, 100px + 48px ×
     * 6 = 388px.
     */
    private val peekHeightLandscapeTablet: Int
        get() {
            return (SRApplication.appContext.resources.getDimension(R.dimen.bottom_sheet_behavior_peek_height) + SRApplication.appContext.resources.getDimension(
                R.dimen.player_module_buttons_height
            ) * 6).toInt()
        }

    /**
     * Only landscape changes the peek height; in portrait the behavior keeps its default.
     */
    private fun setPeekHeightIfNeeded(bottomSheet: View) {
        try {
            if (isLandscape()) {
                // The behavior is read from the view's parent; a null parent fails the cast, and
                // BottomSheetBehavior.from throws if the parent's layout params hold no
                // BottomSheetBehavior. Both cases land in the catch below.
                val parent = bottomSheet.parent as View
                val behavior = BottomSheetBehavior.from(parent)
                if (isTablet()) {
                    behavior.peekHeight = peekHeightLandscapeTablet
                } else {
                    behavior.peekHeight = peekHeightLandscapePhone
                }
            }
        } catch (e: Throwable) {
            // The failure is logged and recorded but swallowed, so the sheet is still shown with
            // the default peek height.
            FirebaseCrashlytics.getInstance()
                .log("Trying to set the peek height for the bottom menu but couldn't get the correct parent")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Inserts one-pixel, side-inset lines between the children already present, so it has to run
     * after all rows are added.
     */
    protected fun addDividers(section: ViewGroup) {
        // With zero or one child there is nothing to separate.
        if (section.childCount < 2) return
        val context = section.context
        val lineHeight = 1
        val params = LayoutParams(LayoutParams.MATCH_PARENT, lineHeight)
        val lineMargin = context.resources.getDimension(R.dimen.line_margin).toInt()
        params.setMargins(lineMargin, 0, lineMargin, 0)
        val lineColor = ContextCompat.getColor(context, R.color.line_color)
        // Walking backwards means each insertion at i leaves the positions still to visit
        // unchanged; with children A,B,C, inserting at 2 and then at 1 gives A,|,B,|,C.
        for (i in section.childCount - 1 downTo 1) {
            val divider = View(context)
            divider.layoutParams = params
            // Dividers are decorative, so screen readers skip them.
            divider.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            divider.setBackgroundColor(lineColor)
            section.addView(divider, i)
        }
    }


    /**
     * Wraps the callback in a BottomSheetItem with 0 as its second argument and returns the root
     * of the built binding, ready to add to a section.
     */
    protected fun createActionRow(context: Context, title: String, onClickAction: () -> (Unit)): View {
        val item = BottomSheetItem(title, 0) {
            onClickAction()
        }
        val viewHolder = BottomSheetItemViewHelper.makeViewHolder(context, item)
        return viewHolder.binding.root
    }

    /**
     * A vertical LinearLayout with bottom padding from R.dimen.margin and a color resource loaded
     * as its background drawable.
     */
    protected fun createSection(context: Context): ViewGroup {
        val section = LinearLayout(context)
        section.orientation = LinearLayout.VERTICAL
        section.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.margin))
        section.background = ContextCompat.getDrawable(
            context,
            R.color.sr_series_detail_dialog_background
        )
        return section
    }

    /**
     * A favorite program gets the unfollow description, any other program gets the follow one; the
     * state is read at call time, not cached.
     */
    protected fun getContentDescription(programId: Int): Int {
        return if (favoriteStore.isFavorite(programId)) R.string.content_description_button_options_unfollow_program else R.string.content_description_button_options_follow_program
    }

    protected fun getFollowImage(programId: Int): Int {
        return if (favoriteStore.isFavorite(programId)) R.drawable.sr_ic_options_program_unfollow else R.drawable.sr_ic_options_program_follow
    }

    protected fun getFollowLabel(program: IProgram): String {
        // The program name is formatted into the follow or unfollow string, so both strings need a
        // placeholder.
        return if (favoriteStore.isFavorite(program.id)) String.format(getText(R.string.options_unfollow_program), program.name)
        else String.format(getText(R.string.options_follow_program), program.name)
    }

    /**
     * Returns the drawable and string resource pair, defaulting to "mark as played" and switching
     * to "not played" only when the first emitted value is true.
     */
    protected suspend fun getMarkAsPlayedResources(episodeId: Int): Pair<Int, Int> {
        var drawableResource = R.drawable.sr_ic_options_mark_as_played
        var labelResource = R.string.options_mark_as_played
        // async plus await suspends the caller until the flow yields once or ends; take(1) stops
        // collection after the first value, and if the flow errors the catch only logs it, so the
        // defaults are returned.
        lifecycleScope!!.async {
            getEpisodeFinishedStatusUseCase!!(episodeId)
                .catch { error ->
                    Log.e(TAG, "Couldn't retrieve finished state for episode id: $episodeId, error: ${error.message}")
                }.take(1)
                .collect { isPlayed ->
                    if (isPlayed) {
                        drawableResource = R.drawable.sr_ic_options_mark_as_not_played
                        labelResource = R.string.options_mark_as_not_played
                    }
                }
        }.await()
        return Pair(drawableResource, labelResource)
    }

    /**
     * Resolves strings through the application context, so the text follows the application's
     * resources rather than an activity's.
     */
    internal fun getText(@StringRes id: Int): String {
        return SRApplication.appContext.getString(id)
    }

    protected fun setupBottomsheetAndShow(sheetDialog: BottomSheetDialog, contentLayout: ViewGroup) {
        // Clears the background of the sheet container on show, so the section backgrounds give
        // the sheet its look.
        sheetDialog.setOnShowListener { dialog: DialogInterface ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.background = null
        }
        if (topLayout == null) {
            // contentLayout must already have a parent; its grandparent, if it is a View, becomes
            // the dialog content.
            val parent = contentLayout.parent.parent as? View
            topLayout = parent
            parent?.let {
                sheetDialog.setContentView(it)
                // Runs after setContentView, so the parent that setPeekHeightIfNeeded looks up is
                // the one inside the dialog.
                setPeekHeightIfNeeded(it)
            }
        }

        sheetDialog.show()
    }

}
