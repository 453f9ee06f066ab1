/*
 * Renders a sound quality settings screen with three rows, for live, on-demand and download
 * quality, each offering auto, high or low as a MultiChoiceSelection. The caller supplies a getter
 * and a setter per row. The getter seeds a remembered state on first composition. Each click
 * writes the local state first and then calls the setter, so the row redraws without re-reading
 * the getter. calculateText turns the current selection into the lowercase secondary label shown
 * under each row title, and a preview wires the screen to fixed selections and no-op callbacks.
 */
package se.sr.android.mypage.soundquality.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.listitems.MultiChoiceRow
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.R

/**
 * Preview with live on ONE (auto) and on-demand and download on TWO (high); the setters do
 * nothing, yet clicks still move the selection because the view holds its own state.
 */
@UiModePreview
@Composable
fun PreviewSoundQualityView() {
    StilTheme {
        SoundQualityView(
            onSetLiveQuality = {},
            onSetOnDemandQuality = {},
            onGetLiveQuality = { MultiChoiceSelection.ONE },
            onGetOnDemandQuality = { MultiChoiceSelection.TWO },
            onGetDownloadQuality = { MultiChoiceSelection.TWO },
            onSetDownloadQuality = {},
            onBackPressed = {},
        )
    }
}

@Composable
internal fun SoundQualityView(
    onSetLiveQuality: (MultiChoiceSelection) -> Unit,
    onGetLiveQuality: () -> MultiChoiceSelection,
    onSetOnDemandQuality: (MultiChoiceSelection) -> Unit,
    onGetOnDemandQuality: () -> MultiChoiceSelection,
    onSetDownloadQuality: (MultiChoiceSelection) -> Unit,
    onGetDownloadQuality: () -> MultiChoiceSelection,
    onBackPressed: () -> Unit,
) {
    // Initial selections are read once and then kept locally in sync with the setters
    val liveQuality = remember { mutableStateOf(onGetLiveQuality()) }
    // remember has no key, so these getters run only on the first composition; a change to the
    // stored value made outside this screen is not picked up until the composable leaves and
    // re-enters composition.
    val onDemandQuality = remember { mutableStateOf(onGetOnDemandQuality()) }
    val downloadQuality = remember { mutableStateOf(onGetDownloadQuality()) }
    // Keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { StilTopAppBar(stringResource(R.string.soundQualityActivityTitle), onBackPressed = onBackPressed) },
        containerColor = StilTheme.colors.backgroundPrimary,
        content = { paddingValues ->
            Box(Modifier.padding(paddingValues), Alignment.TopStart) {
                LazyColumn(
                    modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2),
                    state = listState,
                ) {
                    // All three rows sit in a single lazy item, so they are laid out and scrolled
                    // as one unit rather than as separate list entries.
                    item {
                        // textOne, textTwo and textThree line up with ONE, TWO and THREE, the same
                        // order calculateText uses; for example a stored TWO highlights the high
                        // option and shows the lowercase high label beneath the title.
                        MultiChoiceRow(
                            primaryText = stringResource(id = R.string.liveQualityTitle),
                            textOne = stringResource(id = R.string.auto),
                            textTwo = stringResource(id = R.string.high),
                            textThree = stringResource(id = R.string.low),
                            secondaryText = calculateText(liveQuality.value),
                            state = liveQuality.value,
                            onClick = {
                                liveQuality.value = it
                                onSetLiveQuality(it)
                            },
                        )
                        MultiChoiceRow(
                            primaryText = stringResource(id = R.string.onDemandQualityTitle),
                            textOne = stringResource(id = R.string.auto),
                            textTwo = stringResource(id = R.string.high),
                            textThree = stringResource(id = R.string.low),
                            secondaryText = calculateText(onDemandQuality.value),
                            state = onDemandQuality.value,
                            onClick = {
                                onDemandQuality.value = it
                                onSetOnDemandQuality(it)
                            },
                        )
                        MultiChoiceRow(
                            primaryText = stringResource(id = R.string.downloadQualityTitle),
                            textOne = stringResource(id = R.string.auto),
                            textTwo = stringResource(id = R.string.high),
                            textThree = stringResource(id = R.string.low),
                            secondaryText = calculateText(downloadQuality.value),
                            state = downloadQuality.value,
                            onClick = {
                                downloadQuality.value = it
                                onSetDownloadQuality(it)
                            },
                        )
                    }
                }
            }
        },
    )
}

/**
 * The when is an expression with no else branch, so it must name every MultiChoiceSelection value,
 * and adding a value means adding a branch here. It is composable because stringResource reads the
 * current resources.
 */
@Composable
fun calculateText(selection: MultiChoiceSelection): String =
    when(selection) {
        MultiChoiceSelection.ONE -> stringResource(id = R.string.auto_lower_case)
        MultiChoiceSelection.TWO -> stringResource(id = R.string.high_lower_case)
        MultiChoiceSelection.THREE ->  stringResource(id = R.string.low_lower_case)
    }
