/*
 * Draws a fixed-height mini player bar with a square picture on the left, a title and optional
 * subtitle in the middle, and a button row on the right. A ConstraintLayout links the three parts
 * through the refs image, content and playForward, so the middle column stretches from the
 * picture's end to the buttons' start. All state comes in as parameters, and taps go back out
 * through the two callback lambdas. The composable keeps no state of its own, and a preview at the
 * end renders it with sample episode values.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent
import se.sr.android.R

/**
 * isPlaying only chooses the icon, and playAction runs on every tap whatever isPlaying is.
 * channelLogoAndColor is read only in the CHANNEL branch, and imageUrl is passed on in both
 * branches.
 */
@Composable
fun MiniPlayerView(
    audioType: MiniPlayerInteractionEvent.SoundType,
    title: String,
    subTitle: String? = null,
    isPlaying: Boolean = false,
    isLive: Boolean = false,
    isChromecastActive: Boolean = false,
    imageUrl: String? = null,
    channelLogoAndColor: Pair<Int, Int> = Pair(-1, -1),
    chromecastAction: () -> Unit = {},
    playAction: () -> Unit = {}
) {
    // The fixed height size7 is the parent that each child is centred in vertically. The end
    // padding here adds to the end padding that the content column and the button row each apply.
    ConstraintLayout(
        modifier = Modifier
            .background(StilTheme.colors.backgroundQuaternary)
            .height(StilTheme.dimensions.size7)
            .fillMaxWidth()
            .padding(end = StilTheme.dimensions.size1)
    ) {
        // The three refs are linked to each other below: content's start and end refer to image
        // and playForward, so all three must come from this one createRefs call.
        val (image, content, playForward) = createRefs()

        // ARTICLE, STORY and EPISODE share the artwork branch, and CHANNEL uses ChannelImage. Both
        // branches constrain to the same image ref, so the content column's start link holds
        // whichever branch is drawn.
        when (audioType) {
            MiniPlayerInteractionEvent.SoundType.ARTICLE,
            MiniPlayerInteractionEvent.SoundType.STORY,
            MiniPlayerInteractionEvent.SoundType.EPISODE -> {
                // aspectRatio(1f) comes before padding, so the padding sits inside a square box
                // and the image inside it is square as well.
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .padding(StilTheme.dimensions.size1)
                        .constrainAs(image) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Crop fills the square and trims whatever part of the picture overflows it.
                    ImageComponent(
                        imageUrl = imageUrl,
                        modifier = Modifier.aspectRatio(1f),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            MiniPlayerInteractionEvent.SoundType.CHANNEL -> {
                // The pair's first and second values are passed by position. With the default
                // Pair(-1, -1), ChannelImage receives -1 for both.
                ChannelImage(
                    channelLogoAndColor.first,
                    channelLogoAndColor.second, Modifier
                        .padding(StilTheme.dimensions.size1)
                        .constrainAs(image) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                    imageUrl = imageUrl,
                )
            }
        }

        // fillToConstraints sets the width to exactly the gap between the image's end and the
        // button row's start. Long text is cut off inside that gap rather than pushing the buttons
        // out of the bar.
        Column(
            modifier = Modifier
                .padding(end = StilTheme.dimensions.size1)
                .constrainAs(content) {
                    start.linkTo(image.end)
                    end.linkTo(playForward.start)
                    centerVerticallyTo(parent)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // When isLive is true, LiveDot sits before the title in the same row and takes
                // part of the row's width.
                if (isLive) {
                    LiveDot()
                }
                // maxLines 1, softWrap false and Ellipsis together keep the title on a single line
                // that ends in "…" when it is too long.
                Text(
                    text = title,
                    style = StilTheme.typography.headingSmallStrong,
                    color = StilTheme.colors.foregroundPrimary,
                    maxLines = 1,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
            // A null subtitle and an empty subtitle both skip this Text. For example, subTitle =
            // "" leaves only the title row in the column.
            subTitle?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    style = StilTheme.typography.labelXSmallStrong,
                    color = StilTheme.colors.foregroundPrimary,
                    maxLines = 1,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // spacedBy(size3) adds a gap only between children, so it shows only when the Chromecast
        // icon is present next to the play icon.
        Row(
            modifier = Modifier
                .padding(end = StilTheme.dimensions.size1)
                .constrainAs(playForward) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size3)
        ) {
            // The Chromecast icon is composed and clickable only while isChromecastActive is true.
            if(isChromecastActive) {
                Image(
                    painter = painterResource(id = R.drawable.ic_chromecast),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(StilTheme.colors.foregroundSecondary),
                    modifier = Modifier.clickable {
                        chromecastAction.invoke()
                    }
                )
            }
            // isPlaying = true shows the pause icon and false shows the play icon, while the click
            // handler is the same in both cases.
            Image(
                painter = painterResource(
                    id = if (isPlaying) R.drawable.ic_pause_48dp else R.drawable.ic_play_48dp
                ),
                contentDescription = "",
                modifier = Modifier.clickable {
                    playAction.invoke()
                }
            )
        }
    }
}

/**
 * The trailing {} binds to the last parameter, playAction. chromecastAction keeps its empty
 * default.
 */
@Composable
@PreviewScreenSizes
fun PreviewMiniPlayer() {
    StilTheme {
        MiniPlayerView(
            audioType = MiniPlayerInteractionEvent.SoundType.EPISODE,
            title = "Vattnet brukar blåsa upp sig",
            subTitle = null,
            isPlaying = true,
            isLive = false,
            isChromecastActive = false
        ) {}
    }
}
