/*
 * Binds one episode row from ListItemViewData and keeps it in step with playback through Rx
 * subscriptions. bind fills the texts, meta rows, image and click handlers. For episode data it
 * also subscribes to the player state, which drives the row background and the play/pause button.
 * For on-demand episodes it subscribes to the playback position, which drives the progress bar and
 * the time-left text. Every subscription goes into one CompositeDisposable that unbind clears, so
 * unbind has to run before a recycled holder is bound again, or the old episode's streams keep
 * writing into these views.
 */
package se.sr.android.episodes.lists

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable

import se.sr.android.R
import se.sr.android.images.ImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.android.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.isNotVisible
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.visible
import se.sr.android.views.components.DottedRowView
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.core.time.TimeUtilities
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.utils.hasExpired
import se.sr.android.databinding.EpisodeListItemBBinding

/**
 * Every callback receives bindingAdapterPosition as read at click time, so it follows the row's
 * current adapter position rather than the position it had when bound.
 */
open class EpisodeItemViewHolderB(
    val binding: EpisodeListItemBBinding,
    private val imageFetcher: ImageFetcher,
    open val callbacks: EpisodeItemViewHolder.Callbacks,
    private val observePlayerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase
) : BindableListViewHolder(binding.root) {

    companion object {
        private val TAG = EpisodeItemViewHolderB::class.java.simpleName
    }

    /**
     * Resolved from Modules only on first access, which happens in setupProgressListener, so rows
     * that never track progress never look this up.
     */
    val observeCurrentPlayableSegmentUseCase by lazy {
        Modules.require(
            ObserveCurrentPlayableSegmentUseCase::class.java
        )
    }
    val observePlayerProgressUseCase by lazy {
        Modules.require(
            ObservePlayerProgressUseCase::class.java
        )
    }

    /**
     * Each getter reads the binding again on every access, so it always refers to the current
     * layout view.
     */
    private val playButton: ImageView get() = binding.episodeItemPlayButton
    private val progressBar: ProgressBar get() = binding.episodeItemProgress
    private val firstMetaRow: DottedRowView get() = binding.episodeItemFirstMetaRow
    private val secondMetaRow: DottedRowView get() = binding.episodeItemSecondMetaRow

    val image: RoundedImageView get() = binding.episodeItemImage

    val menu: ImageButton get() = binding.episodeItemMenu

    val programName: TextView get() = binding.episodeItemProgram
    val title: TextView get() = binding.episodeItemTitle

    /**
     * Both flags are read during bind, so the owner must set them before binding. showProgramName
     * also adds the program name to the image's spoken description.
     */
    var disableExpiredItems = false
    var showProgramName = false

    /**
     * Set when bind greys the row out; itemIsClickable and unbind both read it.
     */
    private var isExpired: Boolean = false

    /**
     * Captured at construction, before any expiry recolouring, so unbind can restore the original
     * colours.
     */
    private val defaultProgramNameColors = programName.textColors
    private val defaultTitleColors = title.textColors

    private val disposables = CompositeDisposable()

    private val playedString = itemView.context.getString(R.string.episode_list_played)
    private val timeLeftString = itemView.context.getString(R.string.episode_list_time_left)

    /**
     * These view models live as long as the holder; bind refills them and reattaches their change
     * listeners each time.
     */
    private val firstRowVM = DottedRowViewModel()
    private val secondRowVM = DottedRowViewModel()

    private fun getAccessibilityDurationString(timeLeft: Long): String {
        return TimeUtilities.getAccessibilityStringFromDuration(timeLeft, binding.root.context)
    }

    /**
     * The false branch leaves the play button's click listener as it was; bind sets its own
     * listener afterwards.
     */
    private fun markAsPlaying(isPlaying: Boolean = true) {
        if (isPlaying) {
            binding.root.setBackgroundColor(binding.root.context.getColor(R.color.foreground_tertiary))
            playButton.contentDescription =
                itemView.context.getString(R.string.acc_player_controls_playbutton_pause)
            playButton.setImageResource(R.drawable.ic_pause_button_round)
            playButton.setOnClickListener { callbacks.onTogglePlayPause() }
        } else {
            binding.root.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.touch_feedback)
            playButton.contentDescription =
                itemView.context.getString(R.string.acc_player_controls_playbutton_play)
            playButton.setImageResource(R.drawable.ic_play_button_round)
        }
    }

    /**
     * distinctUntilChanged skips repeated states, so identical emissions don't repaint the row.
     * PLAYING and BUFFERING show pause and toggle. PAUSED keeps the highlighted background but
     * starts playback through onPlayEpisode. Any other state returns the row to the plain
     * background.
     */
    private fun observePlayerState(episodeId: Int) {
        val d = observePlayerStateForEpisodeUseCase(episodeId).distinctUntilChanged().subscribe({ playerState ->
            when (playerState) {
                PlayerState.PLAYING, PlayerState.BUFFERING -> {
                    binding.root.setBackgroundColor(
                        binding.root.context.getColor(
                            R.color.foreground_tertiary
                        )
                    )
                    playButton.contentDescription =
                        itemView.context.getString(R.string.acc_player_controls_playbutton_pause)
                    playButton.setImageResource(R.drawable.ic_pause_button_round)
                    playButton.setOnClickListener { callbacks.onTogglePlayPause() }
                }
                PlayerState.PAUSED -> {
                    binding.root.setBackgroundColor(
                        binding.root.context.getColor(
                            R.color.foreground_tertiary
                        )
                    )
                    playButton.contentDescription =
                        itemView.context.getString(R.string.acc_player_controls_playbutton_play)
                    playButton.setImageResource(R.drawable.ic_play_button_round)
                    playButton.setOnClickListener { callbacks.onPlayEpisode(bindingAdapterPosition) }
                }
                else -> {
                    binding.root.setBackgroundColor(
                        binding.root.context.getColor(
                            R.color.background_primary
                        )
                    )
                    playButton.contentDescription =
                        itemView.context.getString(R.string.acc_player_controls_playbutton_play)
                    playButton.setImageResource(R.drawable.ic_play_button_round)
                    playButton.setOnClickListener { callbacks.onPlayEpisode(bindingAdapterPosition) }
                }
            }
        }, {
            // Errors from the player state stream are ignored
        })
        disposables.add(d)
    }

    /**
     * The existing description is kept as a prefix and a null one is dropped. For example, "Play"
     * and title "News" give "Play News". unbind resets the image description, so repeated binds
     * don't pile text up.
     */
    private fun setPlayingContentDescription(episode: Episode, view: View) {
        view.contentDescription = if (showProgramName) {
            listOfNotNull(view.contentDescription, episode.program.name, episode.title).joinToString(" ")
        } else {
            listOfNotNull(view.contentDescription, episode.title).joinToString(" ")
        }
    }

    private fun setPlayingContentDescriptions(episode: Episode) {
        setPlayingContentDescription(episode, image)
    }

    /**
     * Truncates toward zero: played 599 of duration 1000 gives 59.9, which becomes 59.
     */
    private fun getCurrentProgress(playedProgress: Long, duration: Long): Int {
        return (100 * (playedProgress.toDouble() / duration)).toInt()
    }

    /**
     * soundId -1 is passed on unchanged when no specific sound was given. A finished episode gets
     * a full bar straight away. Live tracking only starts while duration is non-negative and
     * played is below duration.
     */
    private fun setupProgressListener(episode: OnDemandEpisode, soundId: Int = -1) {
        val metaData = episode.getMetaData(soundId)
        if (metaData.isFinished) {
            progressBar.progress = 100
            if (progressBar.isNotVisible) {
                progressBar.visible()
            }
        }

        metaData
            .takeIf { it.duration >= 0 && it.played < it.duration }
            ?.let { metaData ->
                getCurrentProgress(metaData.played, metaData.duration).let { progress ->
                    updateTimeLeft(progress, metaData.duration - metaData.played)
                    // Shows the stored position at once, before any live position arrives.
                    updateProgressBar(progress)
                }

                // Live progress flows only while the current segment plays this episode's sound;
                // channel segments never match, so a live stream never moves this row's bar.
                val d = observeCurrentPlayableSegmentUseCase.invoke()
                    .map { segment ->
                        when (val playlistItem = segment.associatedPlaylistItem) {
                            is PlaylistItem.LivePlaylistItem.Channel -> false
                            is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.soundId == metaData.soundId
                            is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.soundId == metaData.soundId
                            is PlaylistItem.OnDemandPlaylistItem.Story -> playlistItem.episodeId == metaData.soundId
                        }
                    }
                    .switchMap { isThisSound ->
                        if (isThisSound) observePlayerProgressUseCase().map { it.positionInMillis } else Flowable.empty()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ currentPositionMs ->
                        getCurrentProgress(
                            currentPositionMs,
                            metaData.duration
                        ).let { progress ->
                            updateTimeLeft(progress, metaData.duration - currentPositionMs)
                            // A live position of 30000 ms in a 120000 ms sound gives 25 and 90000
                            // ms left.
                            updateProgressBar(progress)
                        }
                    }, { error ->
                        Log.e(TAG, "Error when listening for progress for episode with id ${episode.id}", error)
                    })

                // Added to the shared container so unbind stops position updates for this episode.
                disposables.add(d)
            }
    }

    /**
     * Zero saturation turns the image greyscale. Hiding the play button removes the play
     * affordance from expired rows.
     */
    private fun showAsExpired() {
        ColorMatrix().apply { setSaturation(0f) }.let {
            image.colorFilter = ColorMatrixColorFilter(it)
        }
        playButton.invisible()
        programName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.foreground_secondary))
        title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.episode_item_expired_title))
    }

    /**
     * Progress below 1 leaves the bar untouched. For example, 500 ms of 100000 ms gives 0, so a
     * barely started episode shows no bar.
     */
    private fun updateProgressBar(progress: Int) {
        if (progress >= 1) {
            progressBar.progress = progress
            if (progressBar.isNotVisible) {
                progressBar.visible()
            }
        }
    }

    /**
     * Progress 0 changes nothing. More than 2000 ms left shows a time-left item carrying both a
     * visual string and a spoken string. Anything else shows Played. For example, 59000 ms of
     * 60000 ms leaves 1000 ms, which shows Played.
     */
    private fun updateTimeLeft(progress: Int, timeLeft: Long) {
        if (progress == 0) {
            return
        }

        val timeLeftItem = if (timeLeft > 2000) {
            String.format(timeLeftString, TimeUtilities.getStringFromDuration(timeLeft))
                .let { timeLeftStr ->
                    String.format(
                        timeLeftString,
                        getAccessibilityDurationString(timeLeft)
                    )
                        .let { textItem ->
                            DottedRowViewModel.TimeLeftItem(
                                DottedRowView.TextItem(
                                    timeLeftStr,
                                    textItem

                                )
                            )
                        }
                }

        } else {
            DottedRowViewModel.PlayedItem(DottedRowView.TextItem(playedString))
        }
        secondRowVM.update(timeLeftItem)
        if (secondRowVM.hasItems()) {
            secondMetaRow.visible()
        }
    }

    /**
     * Content data fills texts and meta rows first. Episode data then adds player subscriptions,
     * expiry handling and click handlers. Sound data finally toggles the new-episode marker.
     */
    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.IContentViewData) {
            if (viewData.hasImage) {
                imageFetcher.fetchImageInto(viewData.imageUrl, image, binding.root.context)
            }

            // Only ever shown here; unbind hides it again, so an empty supertitle keeps it hidden.
            if (showProgramName && viewData.superTitle.isNotEmpty()) {
                programName.text = viewData.superTitle
                programName.visible()
            }

            title.text = viewData.title

            firstRowVM.update(viewData.firstMetaRowItems.toList())
            secondRowVM.update(viewData.secondMetaRowItems.toList())

            // The view models are attached before later progress updates call them, so those
            // updates redraw the rows.
            firstMetaRow.setViewModel(firstRowVM)
            firstRowVM.setChangeListener { firstMetaRow.update() }

            secondMetaRow.setViewModel(secondRowVM)
            secondRowVM.setChangeListener { secondMetaRow.update() }

            // Gives the initial look from the view data; the player state stream overwrites it
            // whenever it emits.
            markAsPlaying(viewData.showAsCurrentlyPlayingEpisode)
        }

        if (viewData is ListItemViewData.EpisodeViewData) {
            viewData.episode.also { episode ->
                observePlayerState(episode.id)
                setPlayingContentDescriptions(episode)

                // Sound view data names the exact sound to track. Other episode data falls back to
                // the default soundId.
                if (episode is OnDemandEpisode) {
                    if (viewData is ListItemViewData.EpisodeSoundViewData) {
                        setupProgressListener(episode, viewData.soundId)
                    } else {
                        setupProgressListener(episode)
                    }

                    // Replaces the second row with Played whenever the preferred metadata counts
                    // as finished.
                    if (episode.preferredMetaData.isFinished) {
                        secondRowVM.update(DottedRowViewModel.PlayedItem(DottedRowView.TextItem(playedString)))
                    }

                    // Greying needs both the owner's flag and an expired episode.
                    if (disableExpiredItems && episode.hasExpired()) {
                        isExpired = true
                        showAsExpired()
                    }
                }
            }

            // Each row is made visible only when it has items.
            if (firstRowVM.hasItems()) {
                firstMetaRow.visible()
            }

            if (secondRowVM.hasItems()) {
                secondMetaRow.visible()
            }

            binding.root.setOnClickListener {
                callbacks.onGoToEpisode(bindingAdapterPosition)
            }


            // A long press anywhere on the row goes through onPlayButtonLongClick, so expired rows
            // ignore it.
            binding.root.setOnLongClickListener {
                onPlayButtonLongClick()
            }

            // Replaces whatever listener markAsPlaying set, so a tap starts this episode.
            playButton.setOnClickListener {
                callbacks.onPlayEpisode(bindingAdapterPosition)
            }

            menu.setOnClickListener {
                callbacks.onMenuItemClick(bindingAdapterPosition)
            }
        }

        // Only sound view data can show the marker; unbind hides it for every row.
        if (viewData is ListItemViewData.EpisodeSoundViewData) {
            binding.newImageMarkerImageView.showElseGone(viewData.isNewFavoriteEpisode)
        }
    }

    /**
     * Open so subclasses can add their own conditions; the base class only blocks expired rows.
     */
    protected open fun itemIsClickable(): Boolean = !isExpired

    /**
     * Returns true even when the callback is skipped, so the long press is always consumed.
     */
    open fun onPlayButtonLongClick(): Boolean {
        if (itemIsClickable()) {
            callbacks.onItemLongClick(bindingAdapterPosition)
        }
        return true
    }

    /**
     * Resets the views to a neutral state so the next bind starts clean.
     */
    override fun unbind() {
        image.setImageResource(R.drawable.episode_item_empty_image)
        image.contentDescription = itemView.context.getString(R.string.acc_card_play)
        firstMetaRow.reset()
        secondMetaRow.reset()
        playButton.visible()
        programName.gone()
        progressBar.gone()
        secondMetaRow.gone()
        binding.newImageMarkerImageView.gone()
        // clear disposes every subscription but keeps the container usable for the next bind,
        // unlike dispose.
        disposables.clear()
        // Runs after the streams are disposed, so no late emission repaints the reset row.
        markAsPlaying(false)


        // Colours are restored only when this holder greyed them, using the values captured at
        // construction.
        if (isExpired) {
            isExpired = false
            image.clearColorFilter()
            programName.setTextColor(defaultProgramNameColors)
            title.setTextColor(defaultTitleColors)
        }
    }
}
