/*
 * Builds a fixed sample layout of five episode cards stacked in a column. Each card gets
 * hard-coded text and a different mix of progress, status and state flags, so the variants render
 * side by side. The lambda value is composable, so theme colours, spacing and string resources are
 * read only when something invokes it during composition. All click and menu callbacks are empty
 * lambdas, so tapping a card does nothing.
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

/**
 * Theme colour, margin and stringResource are read inside the lambda body because they only work
 * while composing. The column paints the primary background behind every card and insets them
 * horizontally by margin2.
 */
internal val `cardLambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ).padding(
            horizontal = StilTheme.dimensions.margin2,
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Only this card passes isPlaying = true. It pairs 0.4 progress with the downloading
        // status string and isStarted = true.
        EpisodeCard(imageUrl = "", progress = 0.4f, radioShowTitle = "P3 Historia", isInfoOnTop = true, title = "Sojourner Truth", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = stringResource(R.string.downloading), isExpired = false, isStarted = true, duration = "45 min", onClick = {}, onMenuClick = {}, isPlaying = true, showDate = true)
        // Same show with zero progress and the downloaded status, so it differs from the first
        // card only in progress, title, status and playing state.
        EpisodeCard(imageUrl = "", progress = 0f, radioShowTitle = "P3 Historia", isInfoOnTop = true, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = stringResource(R.string.downloaded), isExpired = false, isStarted = true, duration = "45 min", onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true)
        // Expired variant with a null status. isStarted is not passed here, so the default
        // declared by EpisodeCard applies.
        EpisodeCard(imageUrl = "", progress = 0.4f, radioShowTitle = "Radiokorresponderterna Ryssland", isInfoOnTop = true, title = "Sojourner Truth - slaverimotst\u00E5ndare och feminist i en dramatisk tid", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = null, isExpired = true, duration = "45 min", onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true)
        // From here on isInfoOnTop is false and radioShowTitle is omitted, so the card uses its
        // own default for the show title. This one is finished with zero progress.
        EpisodeCard(imageUrl = "", progress = 0f, isInfoOnTop = false, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = null, isExpired = false, duration = "45 min", isFinished = true, onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true)
        // Identical to the previous card except for 0.4 progress and isLiveEpisode = true, the
        // only card in this column that sets that flag.
        EpisodeCard(imageUrl = "", progress = 0.4f, isInfoOnTop = false, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = null, isExpired = false, duration = "45 min", isFinished = true, onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true, isLiveEpisode = true)
    }
}
