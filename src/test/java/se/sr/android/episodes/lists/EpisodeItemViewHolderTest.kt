/*
 * Binds both the full and the short episode row view holders to episode 305. It drives them with a
 * player built from RxJava BehaviorProcessors, which replay their latest value to each new
 * subscriber. setUp provides what the rows read at runtime: the app theme, a static SRApplication
 * context set by reflection, and two player use cases registered in Modules over the same player.
 * play pushes a playlist, its item and then a position, letting background threads and the main
 * looper catch up after each step. followsItsOwnSoundOnly holds the checks shared by both tests.
 */
package se.sr.android.episodes.lists

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.sr.android.R
import se.sr.android.databinding.EpisodeListItemBinding
import se.sr.android.databinding.EpisodeListItemShortBinding
import se.sr.android.di.IModule
import se.sr.android.images.CoilImageFetcher
import se.sr.android.structure.SRApplication
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Crib
import se.sr.core.Modules
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.domain.repository.TableauRepository
import se.sr.domain.repository.player.ObservablePlaylistPlayer
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentlyPlayableSegmentsUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.player.observe.ObserveTodaysPlayableSegmentsUseCase
import se.sr.domain.usecases.tableau.GetTableauForChannelUseCase
import se.sr.domain.usecases.tableau.TableauUseCase
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.LegacySoundFile

/**
 * An episode row follows the player's progress while its own sound (episode 305, sound 3051,
 * 10 min) plays, and keeps its own when another episode plays after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodeItemViewHolderTest {

    /**
     * Built lazily so it is created inside the running test, set up through to the resumed state.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val item = BehaviorProcessor.create<PlaylistItem>()
    private val playlist = BehaviorProcessor.create<Playlist>()
    private val progress = BehaviorProcessor.create<PlayerProgress>()
    /**
     * Loading state never emits and the state is always PLAYING, so only the item, playlist and
     * progress processors change what the rows see.
     */
    private val player = object : ObservablePlaylistPlayer {
        override fun currentItem() = item
        override fun currentPlaylist() = playlist
        override fun playlistLoadingState() = Flowable.never<PlaylistLoadingState>()
        override fun playerProgress() = progress
        override fun playerState() = Flowable.just(PlayerState.PLAYING)
    }
    /**
     * Combines the player state with the current item. Both row types get this one instance.
     */
    private val playerState = ObservePlayerStateForEpisodeUseCase(ObservePlayerStateUseCase(player), ObserveCurrentPlaylistItemUseCase(player))
    /**
     * Every callback call returns null, and no callback's result is checked.
     */
    private val callbacks = none(EpisodeItemViewHolderShort.Callbacks::class.java)

    /**
     * Implements the interface type with every method returning null; type.cast checks that the
     * proxy is a T.
     */
    private fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Before
    fun setUp() {
        // Set before any row is inflated, since the layouts are inflated against this activity's
        // theme.
        activity.setTheme(R.style.AppTheme)
        // The rows' texts are read through the app's context, which SRApplication sets when it is created.
        val app = SRApplication()
        // attachBaseContext is protected, so it is called by reflection to give the new
        // SRApplication the Robolectric application as its base context.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, activity.application)
        // appContext is a static field, so null is passed as the receiver.
        SRApplication::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, app)
        val playlists = ObserveCurrentPlaylistUseCase(player)
        // Today's segments come from a tableau whose repository answers every call with null,
        // combined with the current playlist.
        val today = ObserveTodaysPlayableSegmentsUseCase(TableauUseCase(GetTableauForChannelUseCase(none(TableauRepository::class.java))), playlists)
        // Registers each instance under its class. They read the same processors as playerState,
        // so every push reaches all of them.
        Modules.setUp(Crib<IModule>().apply {
            addInstance(ObservePlayerProgressUseCase(player), ObservePlayerProgressUseCase::class.java)
            addInstance(
                ObserveCurrentPlayableSegmentUseCase(ObserveCurrentPlaylistItemUseCase(player), ObserveCurrentlyPlayableSegmentsUseCase(playlists, today), ObservePlayerProgressUseCase(player)),
                ObserveCurrentPlayableSegmentUseCase::class.java,
            )
        })
    }

    /** Runs the main looper for a while, as the streams' threads work. */
    private fun settle() = repeat(100) {
        // Sleeps in real time so work on other threads can run, then advances the main looper's
        // clock by 20 ms to deliver what those threads posted. The 100 rounds give about 1 s of
        // real time and 2 s of looper time.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** The player goes to episode [id] with sound [soundId], then reaches [positionMs]. */
    private fun play(id: Int, soundId: Int, positionMs: Long) {
        // Every sound lasts 10 minutes, that is 600,000 ms.
        val audio = PlaylistItem.Audio(null, "https://media.example/$soundId.mp3", null, null, 10.minutes, null)
        val episode = PlaylistItem.OnDemandPlaylistItem.Episode(id, soundId, "Avsnitt $id", null, audio, null, null, null, null, null, null, null, null)
        playlist.onNext(Playlist.OnDemandPlaylist("Avsnitt", ContentType.STANDARD, 0, listOf(episode)))
        item.onNext(episode)
        settle()
        // The position is pushed only after the item change has settled, so it follows the new
        // item.
        progress.onNext(PlayerProgress(positionMs, false))
        settle()
    }

    private fun followsItsOwnSoundOnly(bind: (ListItemViewData) -> View) {
        // Sound 3051 is the sound played first below. The id and title are set on the legacy
        // episode after it is constructed.
        val episode = LegacyOnDemandEpisode(null, LegacySoundFile(3051, 600, "https://media.example/3051.mp3", "", null))
        val row = bind(ListItemViewData.EpisodeViewData(episode.apply { id = 305; title = "Frågelådan" }))
        // Collects the views whose text or content description contains "Lyssnat", and is true if
        // there is any.
        val markedPlayed = { ArrayList<View>().also { row.findViewsWithText(it, "Lyssnat", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

        // 300,000 of 600,000 ms is halfway through this row's own sound, so its progress bar must
        // be visible.
        play(305, 3051, 300_000)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.episode_item_progress).visibility)
        // Another episode near its end does not mark this row played.
        play(306, 3061, 599_000)
        // Episode 306 stands at 599,000 of 600,000 ms, one second before its end. The row must not
        // show "Lyssnat" for a sound that is not its own.
        assertFalse(markedPlayed())
    }

    /**
     * Inflates with a parent for layout params but does not attach, then hands the bound root view
     * to the shared checks.
     */
    @Test
    fun anEpisodeRowFollowsItsOwnSoundOnly() = followsItsOwnSoundOnly { data ->
        val binding = EpisodeListItemBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        EpisodeItemViewHolder(binding, CoilImageFetcher, callbacks, playerState).bind(data)
        binding.root
    }

    /**
     * Runs the same checks for the short layout and its view holder.
     */
    @Test
    fun aShortEpisodeRowFollowsItsOwnSoundOnly() = followsItsOwnSoundOnly { data ->
        val binding = EpisodeListItemShortBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        EpisodeItemViewHolderShort(binding, CoilImageFetcher, callbacks, playerState).bind(data)
        binding.root
    }
}
