/*
 * Draws a one-row player bar in Compose as a ConstraintLayout with three references: artwork on
 * the left, a text column in the middle and control icons on the right. The sound type picks the
 * artwork: a cropped image from a URL for articles, episodes and stories, a channel logo for
 * channels, and none for any other type. It also decides which strings fill the text lines.
 * Play/pause state and cast visibility come only from the caller's flags, and taps are passed on
 * to the two callbacks. A preview shows the bar for a channel.
 */
package se.sr.android.microplayer.composables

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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.tracker.modelr2.MicroPlayerInteractionEvent
import se.sr.android.R

/**
 * For channels, channelLogoAndColor is unpacked with first as the drawable and second as the
 * colour for ChannelImage. The default pair is (-1, -1). For channels, subTitle rather than title
 * is shown on the first line.
 */
@Composable
fun MicroPlayerView(
    audioType: MicroPlayerInteractionEvent.SoundType,
    title: String,
    subTitle: String? = null,
    isPlaying: Boolean = false,
    isLive: Boolean = false,
    isChromecastActive: Boolean = false,
    imageUrl: String? = null,
    channelLogoAndColor: Pair<Int, Int> = Pair(-1, -1),
    chromecastAction: () -> Unit = {},
    playAction: () -> Unit = {},
){
    ConstraintLayout(
        modifier = Modifier
            .background(StilTheme.colors.backgroundQuaternary)
            .height(StilTheme.dimensions.size7)
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = StilTheme.dimensions.size1,
                bottom = 0.dp
            )
    ) {

        // The text column links to both image and icons, so its width depends on where the other
        // two references end up.
        val (image, texts, icons) = createRefs()

        when (audioType) {
            MicroPlayerInteractionEvent.SoundType.ARTICLE, MicroPlayerInteractionEvent.SoundType.EPISODE, MicroPlayerInteractionEvent.SoundType.STORY -> {
                // aspectRatio(1f) inside the fixed-height bar keeps the artwork square.
                Box(
                    Modifier
                        .aspectRatio(1f)
                        .padding(StilTheme.dimensions.size1)
                        .constrainAs(image) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                ) {
                    ImageComponent(
                        imageUrls = imageUrl,
                        modifier = Modifier.aspectRatio(1f),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            MicroPlayerInteractionEvent.SoundType.CHANNEL -> {
                // imageUrl is reused here as the content description rather than as an image
                // source.
                ChannelImage(
                    channelDrawable = channelLogoAndColor.first,
                    channelColour = channelLogoAndColor.second,
                    modifier = Modifier
                        .padding(StilTheme.dimensions.size1)
                        .constrainAs(image) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                    contentDescription = imageUrl
                )
            }
            else -> {}
        }

        Column(modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = StilTheme.dimensions.size1,
                bottom = 0.dp
            )
            .constrainAs(texts) {
                start.linkTo(image.end)
                end.linkTo(icons.start)
                centerVerticallyTo(parent)
                // fillToConstraints sizes the column to the gap between the artwork's end and the
                // icons' start. Long text is then ellipsized instead of pushing the icons off the
                // bar.
                width = Dimension.fillToConstraints
            }) {

            Row(modifier = Modifier.fillMaxWidth()) {
                if (isLive) {
                    LiveDot()
                }
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = if (audioType == MicroPlayerInteractionEvent.SoundType.CHANNEL) subTitle ?: "" else title,
                    color = StilTheme.colors.foregroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = StilTheme.typography.h5
                )
            }

            // && binds tighter than ||, so the title check applies only to ARTICLE. An article
            // with title "News" and subTitle "News" gets no second line. An episode or story
            // always gets one, empty if subTitle is null. A channel never gets one.
            if (audioType == MicroPlayerInteractionEvent.SoundType.ARTICLE && title != subTitle
                || audioType == MicroPlayerInteractionEvent.SoundType.EPISODE
                || audioType == MicroPlayerInteractionEvent.SoundType.STORY) {
                Text(
                    text = subTitle ?: "",
                    color = StilTheme.colors.foregroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = StilTheme.typography.overline2
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size3),
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = StilTheme.dimensions.size1,
                    bottom = 0.dp
                )
                .constrainAs(icons) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
        ) {
            // The cast icon is added only while a cast session is reported active. Tapping it
            // calls chromecastAction.
            if (isChromecastActive) {
                Image(
                    painter = painterResource(id = R.drawable.cast),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(StilTheme.colors.foregroundSecondary),
                    modifier = Modifier.clickable {
                        chromecastAction()
                    }
                )
            }
            // The icon reflects isPlaying as passed in. Tapping calls playAction, and the view
            // does not flip the state itself, so the caller must recompose with the new value.
            Image(
                painter = painterResource(id = if (isPlaying) R.drawable.pause_circle else R.drawable.play_circle_fill),
                contentDescription = "",
                modifier = Modifier.clickable {
                    playAction()
                }
            )
        }
    }
}

@PreviewScreenSizes
@Composable
fun PreviewMicroPlayer() {
    StilTheme {
        MicroPlayerView(
            audioType = MicroPlayerInteractionEvent.SoundType.CHANNEL,
            title = ""
        )
    }
}
