/*
 * Supplies two composable sample layouts for the draggable episode card. One shows a lone card in
 * its dragging state; the other repeats the five-card set used for the plain card, so the two
 * components can be compared variant by variant. Both wrap their content in the theme's primary
 * background and read theme values and string resources only when composed. Every callback is an
 * empty lambda, and only some cards pass isDragging, so the rest rely on the component's default.
 */
package se.sr.designsystem.composables.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme

/**
 * A Box with no horizontal padding, so the dragged card is shown without the margin2 inset used by
 * the column layout below.
 */
internal val `draggableLambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ), contentAlignment = Alignment.TopStart) {
        // Sets isDragging = true together with isStarted and isFinished both true and the
        // downloading status. No card in the column below repeats this combination.
        EpisodeCardDraggable(imageUrl = "", progress = 0.4f, radioShowTitle = "P3 Historia", isInfoOnTop = true, title = "Sojourner Truth", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = stringResource(R.string.downloading), isExpired = false, isStarted = true, duration = "45 min", isFinished = true, onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true, isDragging = true)
    }
}

/**
 * Column counterpart with the same background plus horizontal margin2 padding, stacking five cards
 * top-to-bottom and start-aligned.
 */
internal val `draggableLambda-2`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ).padding(
            horizontal = StilTheme.dimensions.margin2,
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Matches the first card of the plain card layout argument for argument: playing at 0.4
        // progress while downloading, with no dragging flag.
        EpisodeCardDraggable(imageUrl = "", progress = 0.4f, radioShowTitle = "P3 Historia", isInfoOnTop = true, title = "Sojourner Truth", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = stringResource(R.string.downloading), isExpired = false, isStarted = true, duration = "45 min", onClick = {}, onMenuClick = {}, isPlaying = true, showDate = true)
        // Zero progress with the downloaded status string; isDragging is not passed.
        EpisodeCardDraggable(imageUrl = "", progress = 0f, radioShowTitle = "P3 Historia", isInfoOnTop = true, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = stringResource(R.string.downloaded), isExpired = false, isStarted = true, duration = "45 min", onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true)
        // Expired card under a different show title, with a null status.
        EpisodeCardDraggable(imageUrl = "", progress = 0.4f, radioShowTitle = "Radiokorresponderterna Ryssland", isInfoOnTop = true, title = "Sojourner Truth - slaverimotst\u00E5ndare och feminist i en dramatisk tid", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = null, isExpired = true, duration = "45 min", onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true)
        // The only card in this column with isDragging = true. Info sits below the image, no show
        // title is passed and the episode is marked finished.
        EpisodeCardDraggable(imageUrl = "", progress = 0f, isInfoOnTop = false, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = null, isExpired = false, duration = "45 min", isFinished = true, onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true, isDragging = true)
        // Live episode variant: the same as the card above but at 0.4 progress, with isLiveEpisode
        // = true instead of isDragging.
        EpisodeCardDraggable(imageUrl = "", progress = 0.4f, isInfoOnTop = false, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid", description = "Kvinnan som f\u00F6ddes i slaveri, men kr\u00E4vde sin frihet och \u00E4gnade sitt liv \u00E5t att k\u00E4mpa mot f\u00F6rtryck. Med karisma, intelligens och en aldrig sviktande tro p\u00E5 vad som \u00E4r r\u00E4tt, blev hon en frontfigur i en omst\u00F6rtande tid.", publicationDate = "okt 5", publicationTime = "06:00", status = null, isExpired = false, duration = "45 min", isFinished = true, onClick = {}, onMenuClick = {}, isPlaying = false, showDate = true, isLiveEpisode = true)
    }
}
