/*
 * Item-building callback for a LazyRow. Invoked with a LazyListScope, it passes that scope to
 * CustomScrollableTabRowKt$CustomScrollableTabRow$1.addTabItems together with seven captured
 * values: a content function, a coroutine scope, pager and list states, the selected tab index, a
 * selection callback and an edge padding.
 */
package se.sr.android.start.composable;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabRowLazyContent implements Function1 {

    public final Function0 onTabRowContent;
    public final CoroutineScope stilState;
    public final PagerState pagerState;
    public final LazyListState lazyListState;
    public final int selectedTab;
    public final Function1 onTabSelected;
    public final float edgePadding;

    public TabRowLazyContent(Function0 function0, CoroutineScope coroutineScope, PagerState pagerState, LazyListState lazyListState, int i, Function1 function1, float f) {
        this.onTabRowContent = function0;
        this.stilState = coroutineScope;
        this.pagerState = pagerState;
        this.lazyListState = lazyListState;
        this.selectedTab = i;
        this.onTabSelected = function1;
        this.edgePadding = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The single argument must be a LazyListScope or the cast throws. It is passed last, after
        // the captured values, and the field named stilState supplies the CoroutineScope argument.
        LazyListScope LazyRow = (LazyListScope) obj;
        return CustomScrollableTabRowKt$CustomScrollableTabRow$1.addTabItems((Function0) this.onTabRowContent, (CoroutineScope) this.stilState, (PagerState) this.pagerState, (LazyListState) this.lazyListState, (int) this.selectedTab, (Function1) this.onTabSelected, (float) this.edgePadding, LazyRow);
    }
}
