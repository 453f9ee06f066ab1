/*
 * Extension helpers that turn an Episode into display values: a list of date, clock time and
 * duration strings for Compose, and an image URL built from the episode's image template for a
 * chosen preset.
 */
package se.sr.android.episodes

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtil
import se.sr.core.time.TimeUtil.asLocalDateTime
import se.sr.core.time.TimeUtil.asString
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.ImageUrl
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.getPreferredAudio
import se.sr.android.R

/**
 * Any null part is dropped by listOfNotNull, so the list can hold fewer than three strings;
 * stringResource limits callers to composables.
 */
@Composable
fun Episode.getDateTimeAndPublish(): List<String> =
    listOfNotNull(
        DateUtil.toShortLogicString(
            publishDate.time,
            stringResource(R.string.yesterday_abbreviated),
            stringResource(R.string.tomorrow_abbreviated),
        ),
        publishDate.asLocalDateTime().asString("HH:mm"),
        TimeUtilities.getStringFromDuration(getPreferredAudio()?.duration),
    )

/**
 * Returns null when the image has no template URL; otherwise the template is resolved at the given
 * preset, LARGE by default.
 */
fun Episode.getImageUrlByPreset(preset: ImageUrl.Preset = ImageUrl.Preset.LARGE) =
    image.templateUrl?.let { ImageUrl.getImageUrl(it.toString(), preset) }
