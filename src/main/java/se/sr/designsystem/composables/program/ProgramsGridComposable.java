package se.sr.designsystem.composables.program;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * This stores all the grid arguments so ProgramsGridView can be called again with identical
 * values when invoke runs with a Composer and an int.
 */
public final class ProgramsGridComposable implements Function2 {

    public final String title;

    public final StateFlow program;

    public final Function1 onProgramClick;

    public final Function0 onBackClick;

    public final String subtitle;

    public final Function0 onRetryClick;

    public final boolean isLoading;

    public final Function1 onFilterChange;

    public final String emptyMessage;

    public final String selectedFilter;

    public final List items;

    public final int columnCount;

    public final int spacing;

    /**
     * changedBits is forwarded unchanged; altering it alters what the callee receives.
     */
    public final int changedBits;

    public ProgramsGridComposable(String title, StateFlow program, Function1 onProgramClick, Function0 onBackClick, String subtitle, Function0 onRetryClick, boolean isLoading, Function1 onFilterChange, String emptyMessage, String selectedFilter, List items, int columnCount, int spacing, int changedBits) {
        this.title = title;
        this.program = program;
        this.onProgramClick = onProgramClick;
        this.onBackClick = onBackClick;
        this.subtitle = subtitle;
        this.onRetryClick = onRetryClick;
        this.isLoading = isLoading;
        this.onFilterChange = onFilterChange;
        this.emptyMessage = emptyMessage;
        this.selectedFilter = selectedFilter;
        this.items = items;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The order must match ProgramsGridView exactly. title, subtitle, emptyMessage and
        // selectedFilter are all Strings, so a swap compiles silently. The composer comes before
        // columnCount, spacing and changedBits, the changed, second changed and default flags;
        // obj2 is not used.
        ProgramsGridViewKt.ProgramsGridView(this.title, this.program, this.onProgramClick, this.onBackClick, this.subtitle, this.onRetryClick, this.isLoading, this.onFilterChange, this.emptyMessage, this.selectedFilter, this.items, (Composer) obj, this.columnCount, this.spacing, this.changedBits);
        return Unit.INSTANCE;
    }
}
