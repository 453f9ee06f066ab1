/*
 * Holds the data, selection, shared MutableState handles and callbacks for a search-results list,
 * and runs as a one-argument function on the LazyColumn's LazyListScope. invoke passes all sixteen
 * captured fields plus that scope to SearchResultSuccessKt.buildSearchResultList, which adds the
 * list content to the scope. The three MutableState fields are held by reference only, so any
 * reads or writes the builder makes through them reach the same state objects that the creator of
 * this object holds.
 */
package se.sr.android.search.composables;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.jvm.functions.Function1;

import se.sr.domain.repository.player.PlayerState;

public final class SearchResultsLazyListContent implements Function1 {
    public final List $sections;
    public final List $episodes;
    public final LazyPagingItems $pagingItems;
    public final MutableState $queryState;
    public final int $selectedIndex;
    public final PlayerState $playerState;
    public final Function1 $onPlayClick;
    public final Function1 $onItemClick;
    public final MutableState $expandedState$delegate;
    public final Function1 $onLoadMore;
    public final int $columnCount;
    public final MutableState $visibleState$delegate;
    public final int $spacing;
    public final Function1 $onRetry;
    public final Function1 $onFavoriteClick;
    public final Function1 $onHeaderClick;

    /**
     * Order matters here. Three MutableState, six Function1 and three int parameters share types,
     * so a swap compiles yet passes, for example, the expanded state where the visible state is
     * expected.
     */
    public SearchResultsLazyListContent(List list, List list2, LazyPagingItems lazyPagingItems, MutableState queryState, int selectedIndex, PlayerState playerState, Function1 function1, Function1 function12, MutableState mutableState, Function1 function13, int columnCount, MutableState mutableState2, int spacing, Function1 function14, Function1 function15, Function1 function16) {
        this.$sections = list;
        this.$episodes = list2;
        this.$pagingItems = lazyPagingItems;
        this.$queryState = queryState;
        this.$selectedIndex = selectedIndex;
        this.$playerState = playerState;
        this.$onPlayClick = function1;
        this.$onItemClick = function12;
        this.$expandedState$delegate = mutableState;
        this.$onLoadMore = function13;
        this.$columnCount = columnCount;
        this.$visibleState$delegate = mutableState2;
        this.$spacing = spacing;
        this.$onRetry = function14;
        this.$onFavoriteClick = function15;
        this.$onHeaderClick = function16;
    }

    @Override
    public final Object invoke(Object LazyColumn) {
        return SearchResultSuccessKt.buildSearchResultList(this.$sections, this.$episodes, this.$pagingItems, this.$queryState, this.$selectedIndex, this.$playerState, this.$onPlayClick, this.$onItemClick, this.$expandedState$delegate, this.$onLoadMore, this.$columnCount, this.$visibleState$delegate, this.$spacing, this.$onRetry, this.$onFavoriteClick, this.$onHeaderClick, (LazyListScope) LazyColumn);
    }
}
