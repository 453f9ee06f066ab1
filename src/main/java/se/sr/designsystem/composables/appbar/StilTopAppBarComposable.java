package se.sr.designsystem.composables.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * This captures every argument so the composable can be re-invoked with the same values. invoke
 * receives the Composer and an int and forwards everything unchanged.
 */
public final class StilTopAppBarComposable implements Function2 {

    public final String title;

    public final boolean showNavigationIcon;

    public final Function0 onNavigationClick;

    public final boolean showActions;

    public final Function0 onActionClick;

    public final Function0 onTitleClick;

    public final long titleColor;

    public final long containerColor;

    public final TextStyle titleStyle;

    /**
     * changedBits and defaultBits are bit flags passed straight through to StilTopAppBar and must
     * stay unchanged.
     */
    public final int changedBits;

    public final int defaultBits;

    public StilTopAppBarComposable(String title, boolean showNavigationIcon, Function0 onNavigationClick, boolean showActions, Function0 onActionClick, Function0 onTitleClick, long titleColor, long containerColor, TextStyle titleStyle, int changedBits, int defaultBits2) {
        this.title = title;
        this.showNavigationIcon = showNavigationIcon;
        this.onNavigationClick = onNavigationClick;
        this.showActions = showActions;
        this.onActionClick = onActionClick;
        this.onTitleClick = onTitleClick;
        this.titleColor = titleColor;
        this.containerColor = containerColor;
        this.titleStyle = titleStyle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, otherwise the cast throws; obj2 is not used. The argument order
        // must match StilTopAppBar exactly, because several parameters share the type Function0 or
        // long, and the composer comes before the changed and default flags.
        StilTopAppBarKt.StilTopAppBar(this.title, this.showNavigationIcon, this.onNavigationClick, this.showActions, this.onActionClick, this.onTitleClick, this.titleColor, this.containerColor, this.titleStyle, (Composer) obj, this.changedBits, this.defaultBits);
        return Unit.INSTANCE;
    }
}
