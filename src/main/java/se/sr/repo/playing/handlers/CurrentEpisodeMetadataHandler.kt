/*
 * Publishes media metadata for the episode currently playing to the SR player. Player playback
 * state and the synced current episode are combined, and only combinations whose state is playing
 * pass on. Each one is mapped into a MetaData shaped for the target detected at that moment:
 * automotive, Android Auto or phone. Consecutive equal results are dropped, and each remaining one
 * is converted to the player's own metadata model and sent. The pipeline is built and subscribed
 * during construction, so SRPlayer and ISyncedPlayingStore must already be available from Modules.
 */
package se.sr.repo.playing.handlers

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.CompositeDisposable
import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.core.utils.ImageUrl
import se.sr.core.utils.car.UiModeManagerProvider
import se.sr.core.utils.spannedFromHtml
import se.sr.player.SRPlayer
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.itemprovider.ImageDownloader
import se.sr.repo.stores.playing.ISyncedPlayingStore
import se.sr.repo.utils.contentId

class CurrentEpisodeMetadataHandler(
    private val uiModeManager: UiModeManagerProvider,
    private val resources: CurrentEpisodeMetadataResources
) : IModule {

    private enum class PlayingMode {
        AUTOMOTIVE, ANDROID_AUTO, DEFAULT
    }

    /**
     * Being a data class, its value equality is what lets distinctUntilChanged in subscribe
     * suppress repeats.
     */
    private data class MetaData(
        val contentId: String,
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val theme: String?,
        val imageUri: Uri?,
        val image: Bitmap?,
        val published: Long,
        val remoteId: Int
    )

    private data class CurrentState(
        val state: se.sr.player.models.PlaybackState,
        val episode: PlayingEpisode
    )

    companion object {
        private val TAG = CurrentEpisodeMetadataHandler::class.java.simpleName
    }

    /**
     * First accessed while currentStateFlow is initialized, that is, during construction.
     */
    private val srPlayer: SRPlayer by lazy { Modules.require<SRPlayer>() }

    private val syncedPlayingStore: ISyncedPlayingStore
            by lazy { Modules.require<ISyncedPlayingStore>() }

    private val disposable = CompositeDisposable()

    /**
     * Evaluated per emission, so a change of UI mode takes effect on the next state or episode
     * update, not immediately.
     */
    private fun getCurrentPlayingMode(): PlayingMode {
        return when {
            // Automotive is tested first, so if both automotive and Auto modes are reported,
            // AUTOMOTIVE wins.
            uiModeManager.isInCar() && uiModeManager.inAutomotiveMode() -> PlayingMode.AUTOMOTIVE
            uiModeManager.isInCar() && uiModeManager.inAutoMode() -> PlayingMode.ANDROID_AUTO
            else -> PlayingMode.DEFAULT
        }
    }

    /**
     * combineLatest emits only after both streams have produced a value, then on every change of
     * either; non-playing states are dropped, so no metadata is sent while paused or stopped.
     */
    private val currentStateFlow = Flowable
        .combineLatest(
            srPlayer.playbackStateFlow,
            syncedPlayingStore.currentEpisodeStream,
            BiFunction { state: se.sr.player.models.PlaybackState,
                         episode: PlayingEpisode ->
                CurrentState(state, episode)
            }
        )
        .filter { state -> state.state.isPlaying }

    // Metadata is built for whichever target (automotive, Android Auto or phone) is active right now
    private val metadataFlow = currentStateFlow
        .map { currentState: CurrentState ->
            when (getCurrentPlayingMode()) {
                PlayingMode.AUTOMOTIVE -> toAutomotiveMetadata(currentState)
                PlayingMode.ANDROID_AUTO -> toAndroidAutoMetadata(currentState)
                PlayingMode.DEFAULT -> toMetadata(currentState)
            }
        }

    /**
     * Must stay below the flow properties, since initializers run in declaration order and
     * subscribe reads metadataFlow.
     */
    init {
        subscribe()
    }

    /**
     * An episode counts as live only when it wraps a ContinuousEpisode.
     */
    private fun isLive(episode: PlayingEpisode): Boolean {
        return episode.original is ContinuousEpisode
    }

    private fun toAndroidAutoImageUri(episode: PlayingEpisode): Uri? {
        return ImageUrl.getImageUri(episode.channel.image, ImageUrl.Preset.MEDIUM)
    }

    /**
     * Identical to the phone variant except that the subtitle never gets the live postfix.
     */
    private fun toAndroidAutoMetadata(currentState: CurrentState): MetaData {
        return MetaData(
            contentId = currentState.episode.contentId,
            title = currentState.episode.toTitleOrNull(),
            subtitle = currentState.episode.toSubtitleOrNull(null),
            description = currentState.episode.toDescriptionOrNull(),
            theme = null,
            imageUri = currentState.episode.toDefaultImageUriOrNull(),
            image = null,
            published = currentState.episode.published,
            remoteId = currentState.episode.toRemoteId())
    }

    /**
     * Automotive images are referenced through a content URI built from the content id rather than
     * a remote image URL.
     */
    private fun PlayingEpisode.toAutomotiveImageUri(): Uri? {
        return ImageDownloader.buildContentUri(contentId)
    }

    /**
     * Differs from the Android Auto variant only in the image URI.
     */
    private fun toAutomotiveMetadata(currentState: CurrentState): MetaData {
        return MetaData(
            contentId = currentState.episode.contentId,
            title = currentState.episode.toTitleOrNull(),
            subtitle = currentState.episode.toSubtitleOrNull(null),
            description = currentState.episode.toDescriptionOrNull(),
            theme = null,
            imageUri = currentState.episode.toAutomotiveImageUri(),
            image = null,
            published = currentState.episode.published,
            remoteId = currentState.episode.toRemoteId())
    }

    /**
     * There will be no image at all if NO image is provided.
     */
    private fun PlayingEpisode.toDefaultImageUriOrNull(): Uri? {
        // Live episodes use only the channel image; otherwise the first non-blank of episode
        // image, program wide image and channel image wins, e.g. blank episode image, wide image
        // "w" and channel image "c" give "w", while a live episode gives "c".
        return if (isLive(this)) {
            this.channel.image.ifBlank { null }
        } else {
            listOfNotNull(
                this.image.ifBlank { null },
                this.program.imageWide?.ifBlank { null },
                this.channel.image.ifBlank { null }
            ).firstOrNull()
        }.let { imageUrl ->
            if (imageUrl != null) ImageUrl.getImageUri(imageUrl, ImageUrl.Preset.MEDIUM) else null
        }
    }

    /**
     * Episode description as plain text, falling back to the program description.
     */

    private fun PlayingEpisode.toDescriptionOrNull(): String? =
        description
            .ifBlank { null }
            ?.let { description ->
                spannedFromHtml(description).toString().ifBlank { null }
            } ?: program.description.ifBlank { null }


    /**
     * Null title and subtitle become empty strings for the player model, while description and
     * theme stay nullable.
     */
    private fun toLegacyMetadata(metadata: MetaData): se.sr.player.models.MetaData =
        metadata.let { data ->
            se.sr.player.models.MetaData(
                contentId = data.contentId,
                title = data.title ?: "",
                subtitle = data.subtitle ?: "",
                description = data.description,
                theme = data.theme,
                imageUri = data.imageUri,
                image = data.image,
                published = data.published,
                remoteId = data.remoteId
            )
        }

    /**
     * Phone metadata is the only variant that appends resources.liveHeadlinePostfix to a live
     * subtitle.
     */
    private fun toMetadata(currentState: CurrentState): MetaData {
        return MetaData(
            contentId = currentState.episode.contentId,
            title = currentState.episode.toTitleOrNull(),
            subtitle = currentState.episode.toSubtitleOrNull(resources.liveHeadlinePostfix),
            description = currentState.episode.toDescriptionOrNull(),
            theme = null,
            imageUri = currentState.episode.toDefaultImageUriOrNull(),
            image = null,
            published = currentState.episode.published,
            remoteId = currentState.episode.toRemoteId()
        )
    }

    /**
     * Live content is identified by its channel id, other content by the episode id.
     */
    private fun PlayingEpisode.toRemoteId(): Int =
        if (isLive(this)) channel.id else id

    private fun PlayingEpisode.toSubtitleOrNull(livePostfix: String?): String? {
        // Candidates in priority order; names equal to the EMPTY placeholders and a blank title
        // are skipped, and the first survivor becomes the subtitle.
        val parts: List<String> = listOfNotNull(
            program.name.let { if (it == Program.EMPTY.name) null else it },
            title.let { if (it.isBlank()) null else it },
            program.channel.name.let { if (it == Channel.EMPTY.name) null else it },
            channel.name.let { if (it == Channel.EMPTY.name) null else it }
        )

        return parts.firstOrNull()?.let {
            // E.g. a live episode of program "P" with postfix "X" yields "P X"; with a null
            // postfix, as for car targets, it yields "P".
            if(livePostfix != null && isLive(this)) {
                "$it $livePostfix"
            } else {
                it
            }
        }
    }

    /**
     * Falls back to program.info when the title is blank, and is null when both are blank.
     */
    private fun PlayingEpisode.toTitleOrNull() =
        title.ifBlank { null } ?: program.info.ifBlank { null }

    /**
     * Called from init; each call adds another subscription, so an extra call would send every
     * metadata update more than once.
     */
    @Suppress("CheckResult")
    fun subscribe() {
        disposable.add(
            metadataFlow.distinctUntilChanged()
                .subscribe({ data ->
                    toLegacyMetadata(data)
                    "Sending Metadata for: ${data.contentId}, title: ${data.title?.take(25)}, subtitle: ${data.subtitle?.take(25)}, imageUri: ${data.imageUri?.path}"
                    srPlayer.updateMediaMetaData(toLegacyMetadata(data))
                },{
                    // An error terminates the flow, after which no further metadata reaches the
                    // player.
                    Log.e(TAG, "Failure within the Metadata producer flow", it)
                })
        )
    }
}
