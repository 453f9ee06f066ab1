/*
 * Lays out five episode titles in a padded column on the theme background to exercise the
 * show-title line under different inputs. Only the first row marks the episode finished, and each
 * row passes visible explicitly.
 */
package se.sr.designsystem.composables.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme

internal val `titleLambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ).padding(
            horizontal = StilTheme.dimensions.margin2,
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        EpisodeTitle(radioShowTitle = "P3 Historia", visible = true, isFinished = true, title = "Sojourner Truth")
        // Both the show title and the episode title are repeated several times, so the component
        // must handle text far longer than one line.
        EpisodeTitle(radioShowTitle = "P3 Historia P3 Historia P3 Historia P3 Historia P3 Historia P3 Historia P3 Historia", visible = true, isFinished = false, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid")
        EpisodeTitle(radioShowTitle = "Radiokorresponderterna Ryssland", visible = true, isFinished = false, title = "Sojourner Truth - slaverimotst\u00E5ndare och feminist i en dramatisk tid")
        // visible is false here, the only row that sets it so, while a non-empty show title is
        // still passed.
        EpisodeTitle(radioShowTitle = "Should not show", visible = false, isFinished = false, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid")
        // Pairs visible = true with an empty show title.
        EpisodeTitle(radioShowTitle = "", visible = true, isFinished = false, title = "Sojourner Truth \u2013 slaverimotst\u00E5ndare och feminist i en dramatisk tid")
    }
}
