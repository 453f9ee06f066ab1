/*
 * Wraps one call to the ProgramView composable as a two-argument function object. The constructor
 * captures every screen input in final fields: text, the StateFlow of UI state, paged episodes,
 * toggles, the selected tab, click and change callbacks, a nested content lambda and three int
 * flag words. invoke() then calls ProgramView again with exactly those captured values plus the
 * Composer and int it receives, so the same view can be run again with unchanged inputs.
 */
package se.sr.android.program.composables;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgramViewLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String description;
    /**
     * uiState and episodes are stored by reference, so a later invoke() sees whatever they hold at
     * that moment, not at construction.
     */
    public final StateFlow uiState;
    public final String category;
    public final LazyPagingItems episodes;
    public final boolean isLoading;
    public final boolean isFavorite;
    public final boolean isPushEnabled;
    public final int selectedTab;
    public final boolean showPlayer;
    public final boolean showSettings;
    public final Function0 onBackClick;
    public final Function0 onPlayClick;
    public final Function0 onFavoriteClick;
    public final Function0 onRetry;
    public final Function1 onEpisodeClick;
    public final Function0 onShareClick;
    public final Function2 content;
    public final Function1 onTabSelected;
    public final Function1 onSeekChanged;
    public final Function0 onPushToggle;
    public final Function1 onSegmentSelected;
    /**
     * The three flag ints are passed back to ProgramView unmodified; this class never reads their
     * bits.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Parameters are stored one to one, and invoke() passes them on in the same positional order.
     * Reordering either list without the other silently swaps values of the same type, such as two
     * Strings or two Function0 callbacks.
     */
    public ProgramViewLambda(final String title, final String subtitle, final String imageUrl, final String description, final StateFlow uiState, final String category, final LazyPagingItems episodes, final boolean isLoading, final boolean isFavorite, final boolean isPushEnabled, final int selectedTab, final boolean showPlayer, final boolean showSettings, final Function0 onBackClick, final Function0 onPlayClick, final Function0 onFavoriteClick, final Function0 onRetry, final Function1 onEpisodeClick, final Function0 onShareClick, final Function2 content, final Function1 onTabSelected, final Function1 onSeekChanged, final Function0 onPushToggle, final Function1 onSegmentSelected, final int changedFlags, final int changedFlags2, final int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.description = description;
        this.uiState = uiState;
        this.category = category;
        this.episodes = episodes;
        this.isLoading = isLoading;
        this.isFavorite = isFavorite;
        this.isPushEnabled = isPushEnabled;
        this.selectedTab = selectedTab;
        this.showPlayer = showPlayer;
        this.showSettings = showSettings;
        this.onBackClick = onBackClick;
        this.onPlayClick = onPlayClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onRetry = onRetry;
        this.onEpisodeClick = onEpisodeClick;
        this.onShareClick = onShareClick;
        this.content = content;
        this.onTabSelected = onTabSelected;
        this.onSeekChanged = onSeekChanged;
        this.onPushToggle = onPushToggle;
        this.onSegmentSelected = onSegmentSelected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a Composer and o2 a non-null Integer. Any other type throws
        // ClassCastException, and a null o2 throws NullPointerException on unboxing. ProgramView's
        // result is returned as is.
        return ProgramViewKt.ProgramView(this.title, this.subtitle, this.imageUrl, this.description, this.uiState, this.category, this.episodes, this.isLoading, this.isFavorite, this.isPushEnabled, this.selectedTab, this.showPlayer, this.showSettings, this.onBackClick, this.onPlayClick, this.onFavoriteClick, this.onRetry, this.onEpisodeClick, this.onShareClick, this.content, this.onTabSelected, this.onSeekChanged, this.onPushToggle, this.onSegmentSelected, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer)o, (int)((Integer)o2).intValue());
    }
}
