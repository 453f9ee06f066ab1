/*
 * Builds the mini player bar's children straight into a ConstraintLayoutScope that it is given,
 * and then publishes the constraints they produce. The object holds the bar's inputs together with
 * ConstraintLayout state holders that the caller shares with it: a content tracker, a composition
 * source ref, start and end constraint sets, and a channel. Invoking it marks content as the
 * composition source, resets the scope, places the picture, the text column and the button row
 * with their constraints, and then, after composition, clones the scope's container into a
 * RawConstraintSet. The first set seeds both start and end, and each later set is sent on the
 * channel. All inputs are vals, so different inputs need a new instance.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent
import se.sr.android.R

/**
 * The first six constructor values are layout state owned by the caller, which this object reads
 * and writes. The rest are display inputs and callbacks; isPlaying only changes the icon, and the
 * two callbacks are invoked only from clicks.
 */
class MiniPlayerViewInlinedConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,

    private val audioType: MiniPlayerInteractionEvent.SoundType,
    private val channelLogoAndColor: Pair<Int, Int>,
    private val imageUrl: String?,
    private val subTitle: String?,
    private val isLive: Boolean,
    private val title: String,
    private val isChromecastActive: Boolean,
    private val chromecastAction: () -> Unit,
    private val isPlaying: Boolean,
    private val playAction: () -> Unit,


) {
    /**
     * Being an operator invoke, an instance is called like a composable function inside a
     * composition, and its body runs again whenever that call recomposes.
     */
    @Composable operator fun invoke() {
        // contentTracker is written on every run of invoke, before anything is laid out.
        contentTracker.value = Unit
        // Only Unknown is changed to Content, compared by identity, and any other value the ref
        // already holds is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // reset clears refs and constraints from the previous pass, so the createRefs and
        // constrainAs calls below start from an empty scope each time.
        scope.reset()

        with(scope) {
            // The refs are taken from the scope after the reset, so the three names stand for this
            // pass's references.
            val (image, content, playForward) = createRefs()
            when (audioType) {
                MiniPlayerInteractionEvent.SoundType.ARTICLE,
                MiniPlayerInteractionEvent.SoundType.STORY,
                MiniPlayerInteractionEvent.SoundType.EPISODE -> {
                    Box(
                        modifier = Modifier
                            .aspectRatio(1f)
                            .padding(StilTheme.dimensions.size1)
                            .constrainAs(image) {
                                // Inside constrainAs, start is the anchor of the constrained item
                                // and shadows the class's start state, because the lambda's
                                // receiver is the nearer one.
                                start.linkTo(parent.start)
                                centerVerticallyTo(parent)
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Crop together with aspectRatio(1f) fills a square with the picture and
                        // trims the parts that overflow.
                        ImageComponent(
                            url = imageUrl,
                            modifier = Modifier.aspectRatio(1f),
                            scale = ContentScale.Crop,
                        )
                    }
                }

                MiniPlayerInteractionEvent.SoundType.CHANNEL -> {
                    // The pair's first and second values go to ChannelImage by position, and the
                    // modifier carries the same image constraints as the artwork branch.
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

            // fillToConstraints makes the column exactly as wide as the span between image.end and
            // playForward.start.
            Column(
                modifier = Modifier
                    .padding(end = StilTheme.dimensions.size1)
                    .constrainAs(content) {
                        start.linkTo(image.end)
                        // Here end is the constrained item's anchor, not the class's end state.
                        end.linkTo(playForward.start)
                        centerVerticallyTo(parent)
                        width = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // LiveDot is composed only when isLive is true, and it shares the row with the
                    // title.
                    if (isLive) {
                        LiveDot()
                    }
                    Text(
                        text = title,
                        style = StilTheme.typography.headingSmallStrong,
                        color = StilTheme.colors.foregroundPrimary,
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
                // A null or empty subtitle adds no second line, so the column then holds only the
                // title row.
                subTitle?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        style = StilTheme.typography.labelXSmallStrong,
                        color = StilTheme.colors.foregroundPrimary,
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(end = StilTheme.dimensions.size1)
                    .constrainAs(playForward) {
                        // end here again resolves to the constrain scope's anchor, which pins the
                        // button row to the parent's end.
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size3),
            ) {
                // The Chromecast icon, tinted with foregroundSecondary, exists only while
                // isChromecastActive is true, so spacedBy adds no gap without it.
                if (isChromecastActive) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_chromecast),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(StilTheme.colors.foregroundSecondary),
                        modifier = Modifier.clickable {
                            chromecastAction.invoke()
                        },
                    )
                }
                // The icon follows isPlaying, pause for true and play for false, while every tap
                // calls playAction.
                Image(
                    painter = painterResource(
                        id = if (isPlaying) R.drawable.ic_pause_48dp else R.drawable.ic_play_48dp,
                    ),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        playAction.invoke()
                    },
                )
            }
        }

        // SideEffect runs only after this composition has been applied, so the cloned container
        // holds the constraints set by every constrainAs call above.
        SideEffect {
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // On the first run start is null, so start and end both receive the same new set. On
            // later runs both are non-null and the new set goes to the channel instead.
            if (start.value == null || end.value == null) {
                start.value = newConstraintSet
                end.value = start.value
            } else {
                // trySend returns without suspending, which fits a SideEffect block because that
                // block is not a coroutine.
                channel.trySend(newConstraintSet)
            }
        }
    }
}
