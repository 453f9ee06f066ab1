/*
 * Holds one composable lambda that, when invoked, stacks two SoundQualityView instances in a
 * column, each given fixed selection getters. Nothing else in the object reads or changes that
 * lambda, so rendering depends only on what is currently assigned to the field.
 */
package se.sr.android.mypage.soundquality.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.composables.listitems.MultiChoiceSelection

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsSoundQualityViewKt {
    /**
     * JvmField exposes lambda1 as a plain field with no getter or setter; being a var, it can be
     * reassigned, and later invocations render the new lambda.
     */
    @JvmField
    var lambda1: @Composable () -> Unit =
        @Composable {
            // Top arrangement with Start alignment puts the first view above the second, both
            // flush to the start edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both views get no-op callbacks and fixed selections, so nothing here changes
                // state; the second call reverses the first call's live and download choices.
                SoundQualityView(
                    onSetLiveQuality = {},
                    onGetLiveQuality = { MultiChoiceSelection.ONE },
                    onSetOnDemandQuality = {},
                    onGetOnDemandQuality = { MultiChoiceSelection.TWO },
                    onSetDownloadQuality = {},
                    onGetDownloadQuality = { MultiChoiceSelection.THREE },
                    onBackPressed = {},
                )

                // The on-demand getter returns TWO in both calls, so only the live and download
                // selections differ between the two views.
                SoundQualityView(
                    onSetLiveQuality = {},
                    onGetLiveQuality = { MultiChoiceSelection.THREE },
                    onSetOnDemandQuality = {},
                    onGetOnDemandQuality = { MultiChoiceSelection.TWO },
                    onSetDownloadQuality = {},
                    onGetDownloadQuality = { MultiChoiceSelection.ONE },
                    onBackPressed = {},
                )
            }
        }
}
