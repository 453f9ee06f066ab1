/*
 * Renders five episode info blocks in a padded column on the primary background, each with the
 * same date, time and duration text. Every call spells out all of its flags instead of relying on
 * defaults. Each row turns on at most one state: playing, expired, finished or live. The second
 * row leaves all four off and shows the downloaded status. The menu callback is a no-op in every
 * row.
 */
package se.sr.designsystem.composables.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme

internal val `infoLambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ).padding(
            horizontal = StilTheme.dimensions.margin2,
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // extraInfo is null in all five rows. Status comes from string resources only in the first
        // two rows, which are also the only ones with isStarted = true.
        EpisodeInfo(title = "Sojourner Truth", publicationDate = "okt 5", publicationTime = "06:00", duration = "45 min", extraInfo = null, status = stringResource(R.string.downloading), showDate = true, isStarted = true, onMenuClick = {}, isPlaying = true, isFinished = false, isExpired = false, isLiveEpisode = false)
        EpisodeInfo(title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", publicationDate = "okt 5", publicationTime = "06:00", duration = "45 min", extraInfo = null, status = stringResource(R.string.downloaded), showDate = true, isStarted = true, onMenuClick = {}, isPlaying = false, isFinished = false, isExpired = false, isLiveEpisode = false)
        // Expired row with a null status and not started.
        EpisodeInfo(title = "Sojourner Truth - slaverimotst\u00E5ndare och feminist i en dramatisk tid", publicationDate = "okt 5", publicationTime = "06:00", duration = "45 min", extraInfo = null, status = null, showDate = true, isStarted = false, onMenuClick = {}, isPlaying = false, isFinished = false, isExpired = true, isLiveEpisode = false)
        EpisodeInfo(title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", publicationDate = "okt 5", publicationTime = "06:00", duration = "45 min", extraInfo = null, status = null, showDate = true, isStarted = false, onMenuClick = {}, isPlaying = false, isFinished = true, isExpired = false, isLiveEpisode = false)
        // Live row: isLiveEpisode is the only state flag set, with nothing playing, finished or
        // expired.
        EpisodeInfo(title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", publicationDate = "okt 5", publicationTime = "06:00", duration = "45 min", extraInfo = null, status = null, showDate = true, isStarted = false, onMenuClick = {}, isPlaying = false, isFinished = false, isExpired = false, isLiveEpisode = true)
    }
}
