/*
 * Captures every argument of a ChannelsOnline call so the call can be run later as a two-argument
 * function of a Composer and an Integer. The constructor stores the seventeen values unchanged.
 * invoke passes them back in the same order, adds the composer and the changed value it receives,
 * and returns what ChannelsOnline returns. Each invoke repeats the call with the same captured
 * lists, callbacks and state flow.
 */
package se.sr.android.channels.composables;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelsOnlineContent implements Function2 {
    public final List channels;
    public final List favorites;
    public final Integer selectedIndex;
    public final int spanCount;
    public final boolean showHeader;
    public final Function0 onBack;
    public final Function1 onChannelClick;
    public final Function1 onFavoriteClick;
    public final Function1 onSelect;
    public final Function1 onLongClick;
    public final Function0 onRetry;
    public final StateFlow state;
    public final Function1 onScroll;
    public final boolean isLoading;
    public final Function0 onRefresh;
    /**
     * changedFlags and defaultFlags are passed to ChannelsOnline untouched. They keep their values
     * from capture time and are not recomputed when invoke runs again.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ChannelsOnlineContent(List channels, List favorites, Integer selectedIndex, int spanCount, boolean showHeader, Function0 onBack, Function1 onChannelClick, Function1 onFavoriteClick, Function1 onSelect, Function1 onLongClick, Function0 onRetry, StateFlow state, Function1 onScroll, boolean isLoading, Function0 onRefresh, int changedFlags, int defaultFlags) {
        this.channels = channels;
        this.favorites = favorites;
        this.selectedIndex = selectedIndex;
        this.spanCount = spanCount;
        this.showHeader = showHeader;
        this.onBack = onBack;
        this.onChannelClick = onChannelClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onSelect = onSelect;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
        this.state = state;
        this.onScroll = onScroll;
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composer must be a Composer and changedValue an Integer, or the casts throw
     * ClassCastException. A null changedValue passes the Integer cast as null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        return ChannelsOnlineKt.ChannelsOnline(this.channels, this.favorites, this.selectedIndex, this.spanCount, this.showHeader, this.onBack, this.onChannelClick, this.onFavoriteClick, this.onSelect, this.onLongClick, this.onRetry, this.state, this.onScroll, this.isLoading, this.onRefresh, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changedValue);
    }
}
