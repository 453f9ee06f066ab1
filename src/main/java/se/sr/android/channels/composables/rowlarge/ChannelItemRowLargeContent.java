/*
 * Captures the arguments of a ChannelItemRowLarge call, including three integer flag values, so
 * the call can be repeated as a Function2 that takes a Composer and a second value. invoke
 * forwards the stored values together with the received composer. It ignores any result of
 * ChannelItemRowLarge and returns Unit.
 */
package se.sr.android.channels.composables.rowlarge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import se.sr.domain.models.channel.Channel;

public final class ChannelItemRowLargeContent implements Function2 {
    public final Modifier modifier;
    public final Channel channel;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function0 onPlay;
    public final boolean isSelected;
    public final TextStyle textStyle;
    public final String subtitle;
    public final Function0 onDetails;
    public final boolean isHighlighted;
    public final Integer index;
    /**
     * The three ints are stored separately and reordered on the way out: invoke passes
     * changedFlags, then changed, then defaultFlags. A new flag field must be placed in that call
     * sequence, not in field order.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int changed;

    public ChannelItemRowLargeContent(Modifier modifier, Channel channel, Function1 onItemClick, Function1 onItemLongClick, Function0 onPlay, boolean isSelected, TextStyle textStyle, String subtitle, Function0 onDetails, boolean isHighlighted, Integer index, int changedFlags, int defaultFlags, int changed) {
        this.modifier = modifier;
        this.channel = channel;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onPlay = onPlay;
        this.isSelected = isSelected;
        this.textStyle = textStyle;
        this.subtitle = subtitle;
        this.onDetails = onDetails;
        this.isHighlighted = isHighlighted;
        this.index = index;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.changed = changed;
    }

    /**
     * Only composer is cast, so a non-Composer argument throws ClassCastException. The second
     * argument may be anything, including null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        // Argument order mirrors the ChannelItemRowLarge signature, and the composer and the
        // changed, second changed and default flags come last; changedValue is not used.
        ChannelItemRowLargeKtKt.ChannelItemRowLarge(this.modifier, this.channel, this.onItemClick, this.onItemLongClick, this.onPlay, this.isSelected, this.textStyle, this.subtitle, this.onDetails, this.isHighlighted, this.index, (Composer) composer, this.changedFlags, this.changed, this.defaultFlags);
        // Returns Unit.INSTANCE, the Kotlin value for a call with no result, rather than null.
        return Unit.INSTANCE;
    }
}
