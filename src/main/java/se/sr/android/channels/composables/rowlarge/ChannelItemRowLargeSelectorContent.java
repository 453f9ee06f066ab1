/*
 * Captures the arguments of a ChannelItemRowLargeSelector call and runs them again as a Function2
 * over a Composer and an Integer. Unlike the row content class, invoke keeps the three flag ints
 * in their stored field order. It appends the composer and the cast changed value, and returns
 * what ChannelItemRowLargeSelector returns.
 */
package se.sr.android.channels.composables.rowlarge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import se.sr.domain.models.channel.Channel;

public final class ChannelItemRowLargeSelectorContent implements Function2 {
    public final Modifier modifier;
    public final Channel channel;
    public final Integer index;
    public final int position;
    public final boolean isSelected;
    public final TextStyle textStyle;
    public final Function0 onPlay;
    public final Function1 onSelect;
    public final Function1 onFavorite;
    public final Function1 onMore;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * changedFlags, defaultFlags and changed reach ChannelItemRowLargeSelector in that order,
     * ahead of the composer and changedValue.
     */
    public final int changed;

    public ChannelItemRowLargeSelectorContent(Modifier modifier, Channel channel, Integer index, int position, boolean isSelected, TextStyle textStyle, Function0 onPlay, Function1 onSelect, Function1 onFavorite, Function1 onMore, Function0 onDismiss, int changedFlags, int defaultFlags, int changed) {
        this.modifier = modifier;
        this.channel = channel;
        this.index = index;
        this.position = position;
        this.isSelected = isSelected;
        this.textStyle = textStyle;
        this.onPlay = onPlay;
        this.onSelect = onSelect;
        this.onFavorite = onFavorite;
        this.onMore = onMore;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.changed = changed;
    }

    /**
     * Both casts are checked only at run time. A non-Composer or non-Integer argument throws
     * ClassCastException, while null passes both casts.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        return ChannelItemRowLargeSelectorKt.ChannelItemRowLargeSelector(this.modifier, this.channel, this.index, this.position, this.isSelected, this.textStyle, this.onPlay, this.onSelect, this.onFavorite, this.onMore, this.onDismiss, this.changedFlags, this.defaultFlags, this.changed, (Composer) composer, (Integer) changedValue);
    }
}
