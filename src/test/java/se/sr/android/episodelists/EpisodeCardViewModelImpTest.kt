/*
 * Tests EpisodeCardViewModelImp over repositories built as reflective proxies that answer each
 * call from the method name alone, so the use cases are real code reading canned flows. viewModel
 * gives one listening-history proxy to both the progress use case and the latest-played use case,
 * so the progress pairs and the last-played sound id come from the same object. Each test collects
 * the card's flows to completion, or collects in a child coroutine for the preferred audio. It
 * then checks what was emitted and what followProgress left in timeLeft.
 */
package se.sr.android.episodelists

import android.net.Uri
import java.lang.reflect.Proxy
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.DownloadStatusRepository
import se.sr.domain.repository.EpisodeListeningHistoryRepository
import se.sr.domain.repository.MyListRepository
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase
import se.sr.domain.usecases.episode.FollowLatestPlayedSoundUseCase
import se.sr.domain.usecases.episode.GetEpisodeDownloadStateUseCase
import se.sr.domain.usecases.episode.ObserveEpisodeProgressUseCase

/**
 * The episode card shows how far an episode was listened to and the time left (none before it was
 * started, zero once less than two seconds remain), and an episode never downloaded as available.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpisodeCardViewModelImpTest {

    /**
     * Every method call on the proxy is routed to answer with only the method's name, and the
     * arguments are ignored. T must be an interface, because Proxy only implements interfaces.
     */
    private inline fun <reified T> repository(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Each pair is a listened position and a total length in milliseconds, emitted in order by
     * followEpisodeProgressAndDuration. With no pairs, that flow completes empty.
     */
    private fun viewModel(vararg progressAndTotal: Pair<Long, Long>): EpisodeCardViewModelImp {
        val history = repository<EpisodeListeningHistoryRepository> {
            // Reports sound id 7 as the one played last, and returns null for any other history
            // call.
            when (it) {
                "followLatestEpisodeWithProgress" -> flowOf(7)
                "followEpisodeProgressAndDuration" -> flowOf(*progressAndTotal)
                else -> null
            }
        }
        // The download proxy emits a single null for every call, and the my-list proxy returns
        // null for every call.
        return EpisodeCardViewModelImp(
            GetEpisodeDownloadStateUseCase(repository<DownloadStatusRepository> { flowOf(null) }),
            ObserveEpisodeProgressUseCase(history),
            FollowLatestPlayedSoundUseCase(history),
            FollowEpisodeInMyListUseCase(repository<MyListRepository> { null }),
        )
    }

    private val episode = Episode(
        1, "title", "short", null, Episode.Image(null, Uri.EMPTY, null), null, null, null, null,
        emptyList(), null, Date(), null, null, Episode.Audios(Episode.SoundFileType.POD, emptyList()), false,
    )

    @Test
    fun progressAndTimeLeftFollowTheListenedPosition() = runBlocking {
        val model = viewModel(87_000L to 90_000L)
        assertEquals(listOf(87_000f / 90_000f), model.followProgress(episode).toList())
        // timeLeft is read after toList has drained the flow, so it holds the value set from the
        // last pair: 90,000 − 87,000 = 3,000.
        assertEquals(3_000L, model.timeLeft.value)

        val nearlyDone = viewModel(89_000L to 90_000L)
        assertEquals(listOf(89_000f / 90_000f), nearlyDone.followProgress(episode).toList())
        // 90,000 − 89,000 = 1,000 ms is under two seconds, so the time left is zero, while
        // progress still reports the full ratio.
        assertEquals(0L, nearlyDone.timeLeft.value)

        val notStarted = viewModel(-1L to 90_000L)
        // A position of -1 means not started, so progress is 0 and timeLeft stays null.
        assertEquals(listOf(0f), notStarted.followProgress(episode).toList())
        assertEquals(null, notStarted.timeLeft.value)
    }

    @Test
    fun anEpisodeWithoutDownloadRecordIsAvailable() = runBlocking {
        // No progress pairs are needed here: the download repository's null record maps to
        // AVAILABLE.
        assertEquals(listOf(Episode.DownloadState.AVAILABLE), viewModel().followDownloadState(episode).toList())
    }

    @Test
    fun preferredAudioFollowsTheSoundPlayedLastOnceProgressIsFollowed() = runBlocking {
        fun sound(audioId: Int, type: Episode.SoundFileType) =
            Episode.SoundFile(audioId, 30.minutes, "stat", Uri.EMPTY, null, null, null, type)
        val pod = sound(10, Episode.SoundFileType.POD)
        val played = sound(7, Episode.SoundFileType.BROADCAST)
        // Sound 7 is the BROADCAST file whose id matches the one the history reports as played
        // last; sound 10 is a POD file matching the default type.
        val twoSounds = episode.copy(audios = Episode.Audios(Episode.SoundFileType.POD, listOf(pod, played)))
        val model = viewModel(1_000L to 90_000L)

        // The card collects its preferred audio first, then follows the progress (sound 7 was played last).
        val preferred = mutableListOf<Episode.SoundFile?>()
        // The collector is launched on runBlocking's single thread, so it only runs while the test
        // body suspends, as in the delays below.
        val cards = launch { model.followPreferredAudio(twoSounds).collect { preferred += it } }
        // Gives the collector time to start before progress is followed.
        delay(50)
        model.followProgress(twoSounds).toList()
        // Polls every 10 ms for up to 2 s until sound 7 arrives. On timeout it returns null, and
        // the assertion below reports the last value seen.
        withTimeoutOrNull(2_000) { while (preferred.lastOrNull() != played) delay(10) }
        // runBlocking waits for every child it launched, so the collector is cancelled before the
        // block can return.
        cards.cancel()
        assertEquals(played, preferred.last())
    }
}
