/*
 * Zero-argument callback that holds a coroutine scope, a top tab, a selection callback, a tab
 * index, a dismiss callback and a PagerState. Each invoke passes all six, in that order, to
 * StilTabRowKt.onTabSelected and returns whatever it returns.
 */
package se.sr.android.start.composable;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import se.sr.domain.models.start.StartPageTopTab;

public final class StilTabRowContent implements Function0 {

    public final CoroutineScope pagerSource;
    public final StartPageTopTab topTab;
    public final Function1 onTabSelected;
    public final int tabIndex;
    public final Function0 onDismiss;
    public final PagerState pagerState;

    /**
     * Parameters are stored by position; the field named pagerSource holds the CoroutineScope
     * argument.
     */
    public StilTabRowContent(CoroutineScope coroutineScope, StartPageTopTab startPageTopTab, Function1 function1, int i, Function0 function0, PagerState pagerState) {
        this.pagerSource = coroutineScope;
        this.topTab = startPageTopTab;
        this.onTabSelected = function1;
        this.tabIndex = i;
        this.onDismiss = function0;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return StilTabRowKt.onTabSelected(this.pagerSource, this.topTab, this.onTabSelected, this.tabIndex, this.onDismiss, this.pagerState);
    }
}
