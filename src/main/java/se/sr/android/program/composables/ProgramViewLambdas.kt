/*
 * Holds composable lambdas built from fixed content: two section headings, two loading indicators
 * and a full ProgramView call with sample values. The four LazyItemScope lambdas can only be
 * invoked inside a lazy list item, because they need that receiver. The ProgramView lambda feeds
 * static strings and empty callbacks, so it renders without a data source.
 */
package se.sr.android.program.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.LoaderView
import se.sr.domain.models.episode.Episode

/**
 * Seasons heading, full width with size2 padding on every side.
 */
val lambda1: @Composable LazyItemScope.() -> Unit =
    {
        Text(
            stringResource(id = R.string.seasons),
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(StilTheme.dimensions.size2),
            style = StilTheme.typography.headingSmallStrong
        )
    }

/**
 * fillParentMaxSize comes from LazyItemScope and sizes the loader to the lazy list's viewport, not
 * to its content.
 */
val lambda2: @Composable LazyItemScope.() -> Unit =
    {
        LoaderView(
            modifier = Modifier.fillParentMaxSize(),
            loaderDescription = stringResource(R.string.loading)
        )
    }

/**
 * Matches lambda1 except for the string resource.
 */
val lambda3: @Composable LazyItemScope.() -> Unit =
    {
        Text(
            stringResource(id = R.string.episodes),
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(StilTheme.dimensions.size2),
            style = StilTheme.typography.headingSmallStrong
        )
    }

/**
 * Unlike lambda2, the Column takes the viewport size and centres the loader inside it.
 */
val lambda4: @Composable LazyItemScope.() -> Unit =
    {
        Column(
            modifier = Modifier.fillParentMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No modifier, so the loader keeps its own size within the centred Column.
            LoaderView(
                loaderDescription = stringResource(R.string.loading)
            )
        }
    }

/**
 * Some arguments are passed by position between named ones, which Kotlin accepts only while each
 * stays in its declared slot. The episodes flow emits a single PagingData built from an empty
 * list, so the paged items hold no episodes.
 */
val lambda5: @Composable () -> Unit =
    {
        ProgramView(
            title = "Sommar & Vinter i P1",
            description = "I Sommar och Vinter i P1 hör du personliga berättelser som definierar vår tid.",
            productionPeriod = "Kultur/Nöje",
            broadcastSchedule = "Eva Exempelsson",
            flow {},
            null,
            episodes = flowOf(PagingData.from(emptyList<Episode>())).collectAsLazyPagingItems(),
            isPlaying = false,
            nextAvailable = false,
            previousAvailable = true,
            0,
            debugMode = false,
            false,
            onPlayPause = {},
            onPositionChanged = {},
            onSeekNext = {},
            onSeekPrevious = {},
            onSeek = {},
            onBack = {},
            onEpisodeClicked = { _: List<Episode>, _: Episode -> },
            onVideoPlayer = {},
            onSeasonClick = {},
            onPlaybackSpeed = {},
            onIntent = {}
        )
    }
