/*
 * Captures everything a search-results composable needs at construction and replays it when
 * Compose calls this object as a two-argument function with a Composer and an Integer. invoke
 * forwards all fifteen captured fields, in constructor order, together with those two call-time
 * arguments to SearchResultSuccessKt.invokeSearchResultSuccess, and returns its result. Nothing
 * here changes after construction.
 */
package se.sr.android.search.composables;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import se.sr.domain.repository.player.PlayerState;

public final class SearchResultsComposeContent implements Function2 {
    public final List $sections;
    public final List $episodes;
    public final LazyPagingItems $pagingItems;
    public final int $localSelectedIndex;
    public final int $$dirty;
    public final int $columnCount;
    public final PlayerState $playerState;
    public final Function1 $onPlayClick;
    public final Function1 $onItemClick;
    public final Function1 $onLoadMore;
    public final Function1 $onRetry;
    public final Function1 $onFavoriteClick;
    public final Function1 $onHeaderClick;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments are stored by position. Five int and six Function1 parameters share a type, so
     * swapping two of them still compiles but hands the wrong value or click handler to the
     * composable.
     */
    public SearchResultsComposeContent(List list, List list2, LazyPagingItems lazyPagingItems, int localSelectedIndex, int i, int columnCount, PlayerState playerState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i2, int i3) {
        this.$sections = list;
        this.$episodes = list2;
        this.$pagingItems = lazyPagingItems;
        this.$localSelectedIndex = localSelectedIndex;
        this.$$dirty = i;
        this.$columnCount = columnCount;
        this.$playerState = playerState;
        this.$onPlayClick = function1;
        this.$onItemClick = function12;
        this.$onLoadMore = function13;
        this.$onRetry = function14;
        this.$onFavoriteClick = function15;
        this.$onHeaderClick = function16;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return SearchResultSuccessKt.invokeSearchResultSuccess(this.$sections, this.$episodes, this.$pagingItems, this.$localSelectedIndex, this.$$dirty, this.$columnCount, this.$playerState, this.$onPlayClick, this.$onItemClick, this.$onLoadMore, this.$onRetry, this.$onFavoriteClick, this.$onHeaderClick, this.$$changed, this.$$changed1, (Composer) composer, (Integer) num);
    }
}
