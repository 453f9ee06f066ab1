/*
 * Reads episode-page resources from a Context into an EpisodePageResourceProvider, then formats an
 * episode's published date using that provider's clock labels. The JvmName annotation sets the
 * Java class name for these top-level functions.
 */
@file:JvmName("PresentationModelsKt")

package se.sr.android.episodes.page.model

import android.content.Context
import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.android.utils.extensions.getPublishedString
import se.sr.core.time.Clock
import se.sr.repo.models.episodes.Episode

/**
 * Passes accSendClock and accClock to getPublishedString; now defaults to Clock.now(), and callers
 * may pass a fixed time for repeatable output.
 */
fun EpisodePageResourceProvider.getPublishedDate(
    episode: Episode,
    now: Long = Clock.now()
): String = episode.getPublishedString(now, accSendClock, accClock)

/**
 * colorPrimaryDark is taken from R.color.foreground_primary through ContextCompat; every other
 * field is a string resource.
 */
fun Context.toEpisodePageResourceProvider(): EpisodePageResourceProvider =
    EpisodePageResourceProvider(
        navigationContentDescription = getString(R.string.acc_action_close),
        publisher = getString(R.string.episode_page_publisher),
        colorPrimaryDark = ContextCompat.getColor(this, R.color.foreground_primary),
        accClock = getString(R.string.acc_clock),
        accSendClock = getString(R.string.acc_send_clock),
        accLength = getString(R.string.acc_length),
        photographer = getString(R.string.episode_page_photographer),
        myList = getString(R.string.bottom_menu_episode_my_list)
    )
