/*
 * Defines the screen body as a composable lambda that takes the outer padding, plus a preview
 * lambda. The body shows four header and text pairs, read from string resources, in a scrolling
 * column. The preview renders PersonalizationView with a callback that does nothing.
 */
package se.sr.android.mypage.personalization.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme

internal val personalizationContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .padding(horizontal = StilTheme.dimensions.margin2)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HeaderText(stringResource(R.string.settings_personalization_first_titel))

            SectionText(stringResource(R.string.settings_personalization_first_text))

            HeaderText(stringResource(R.string.settings_personalization_second_titel))

            SectionText(stringResource(R.string.settings_personalization_second_text))

            HeaderText(stringResource(R.string.settings_personalization_third_titel))

            SectionText(stringResource(R.string.settings_personalization_third_text))

            HeaderText(stringResource(R.string.settings_personalization_fourth_titel))

            SectionText(stringResource(R.string.settings_personalization_fourth_text))
        }
    }
}

/**
 * An empty lambda is passed, so the callback the fragment uses to pop itself has no effect in the
 * preview.
 */
internal val personalizationPreview: @Composable () -> Unit = {
    PersonalizationView {}
}
