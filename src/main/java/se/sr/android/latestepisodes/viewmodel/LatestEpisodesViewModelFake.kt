/*
 * Supplies fixed, in-memory values for every abstract member of LatestEpisodesViewModel, with no
 * data source or coroutine work behind them. Each override is a custom getter that wraps a
 * constant, or the prebuilt episode list, in a fresh MutableStateFlow on every read, so an
 * observer gets one value that never changes. onPlayClicked ignores its arguments, so play state,
 * segment and date never react to it. No call order is needed, and the only state held is the list
 * built at construction.
 */
package se.sr.android.latestepisodes.viewmodel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import android.net.Uri
import se.sr.domain.models.episode.Episode
import se.sr.android.util.Resource
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LatestEpisodesViewModelFake : LatestEpisodesViewModel() {
    /**
     * Holds two episodes that differ only in id, 1 and 2. Each has two sound files that match
     * except for type, BROADCAST then POD, and BROADCAST is also the first argument to Audios.
     * startTime is evaluated once, when the fake is constructed, at 1000 * 60 = 60000 ms (one
     * minute) before that moment, so the episodes grow older for as long as the instance lives.
     */
    private val episodeList: List<Episode> =
            listOf(
                Episode(
                    id = 1,
                    title = "title",
                    shortDescription = "shortDescription",
                    description = "bodyText",
                    image = Episode.Image(
                        "photographer",
                        Uri.parse("https://via.placeholder.com/150"),
                        null
                    ),
                    startTime = Date(System.currentTimeMillis() - 1000 * 60),
                    endTime = null,
                    groups = listOf(),
                    isExclusive = false,
                    audios = Episode.Audios(Episode.SoundFileType.BROADCAST, listOf(
                    Episode.SoundFile(
                        1000,
                        10.toDuration(DurationUnit.MINUTES),
                        "state_key",
                        Uri.parse("audio_image"),
                        null,
                        null,
                        0,
                        Episode.SoundFileType.BROADCAST,
                        null
                    ),
                    Episode.SoundFile(
                        1000,
                        10.toDuration(DurationUnit.MINUTES),
                        "state_key",
                        Uri.parse("audio_image"),
                        null,
                        null,
                        0,
                        Episode.SoundFileType.POD,
                        null
                    )
                ))
                ),
                Episode(
                    id = 2,
                    title = "title",
                    shortDescription = "shortDescription",
                    description = "bodyText",
                    image = Episode.Image(
                        "photographer",
                        Uri.parse("https://via.placeholder.com/150"),
                        null
                    ),
                    startTime = Date(System.currentTimeMillis() - 1000 * 60),
                    endTime = null,
                    groups = listOf(),
                    isExclusive = false,
                    audios = Episode.Audios(Episode.SoundFileType.BROADCAST, listOf(
                    Episode.SoundFile(
                        1000,
                        10.toDuration(DurationUnit.MINUTES),
                        "state_key",
                        Uri.parse("audio_image"),
                        null,
                        null,
                        0,
                        Episode.SoundFileType.BROADCAST,
                        null
                    ),
                    Episode.SoundFile(
                        1000,
                        10.toDuration(DurationUnit.MINUTES),
                        "state_key",
                        Uri.parse("audio_image"),
                        null,
                        null,
                        0,
                        Episode.SoundFileType.POD,
                        null
                    )
                ))
                )
            )

    /**
     * The getter runs on every read, so each access builds a new MutableStateFlow wrapper around the same
     * list, always in the Success state.
     */
    override val episodes: StateFlow<Resource<List<Episode>>>
        get() = MutableStateFlow(
            Resource.Success(episodeList)
        )

    /**
     * Always true, and since onPlayClicked does nothing, this value never flips.
     */
    override val currentPlayState: StateFlow<Boolean> get() = MutableStateFlow(true)
    /**
     * Fixed at 2, whichever episode is clicked.
     */
    override val currentSegment: StateFlow<Int> get() = MutableStateFlow(2)
    /**
     * Narrows the base type to a non-null Date, which is allowed because StateFlow is covariant in
     * its value type. Date() runs inside the getter, so each read reports the time of that read
     * rather than the time of construction.
     */
    override val latestDate: StateFlow<Date> get() = MutableStateFlow(Date())
    override fun onPlayClicked(episodeList: List<Episode>, episode: Episode) {}
}
