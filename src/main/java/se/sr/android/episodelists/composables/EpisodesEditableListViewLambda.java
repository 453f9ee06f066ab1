/*
 * Stores all nineteen arguments of an updateEpisodesEditableListView call, so Compose can run it
 * again with only a composer and a changed value. invoke forwards the stored values in constructor
 * order, then the cast composer and changed. It returns the callee's result unchanged.
 */
package se.sr.android.episodelists.composables;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import se.sr.tracker.model.EventParameters;

// Re-invokes the composable with the captured arguments.
public final class EpisodesEditableListViewLambda implements Function2 {
   /**
    * Every field is public and final, so the object does not change after construction.
    */
   public final String $screenId;
   public final StateFlow $listState;
   public final Function0 $onRefresh;
   public final Function1 $onSelectEpisode;
   /**
    * Raw List: its element type is not checked when it is stored or forwarded.
    */
   public final List $selectedEpisodes;
   /**
    * Stored separately from selectedEpisodes; nothing here ties this value to the list's size.
    */
   public final int $selectedCount;
   public final boolean $isSelecting;
   public final Function1 $onToggleSelect;
   public final Function3 $itemContent;
   public final String $subtitle;
   /**
    * Comes from the tracker model and is stored and forwarded untouched.
    */
   public final EventParameters.ScreenName.Type $pageType;
   public final Function1 $onDelete;
   public final String $emptyMessage;
   public final Function0 $onEmptyAction;
   public final Function2 $bottomBar;
   public final boolean $isEditable;
   public final int $windowWidth;
   public final int $windowHeight;
   public final int $maxItems;

   /**
    * The order must match updateEpisodesEditableListView. selectedCount, windowWidth, windowHeight
    * and maxItems are int, isSelecting and isEditable are boolean, and screenId, subtitle and
    * emptyMessage are String, so swapping values within any of these groups would still compile.
    */
   public EpisodesEditableListViewLambda(String $screenId, StateFlow $listState, Function0 $onRefresh, Function1 $onSelectEpisode, List $selectedEpisodes, int $selectedCount, boolean $isSelecting, Function1 $onToggleSelect, Function3 $itemContent, String $subtitle, EventParameters.ScreenName.Type $pageType, Function1 $onDelete, String $emptyMessage, Function0 $onEmptyAction, Function2 $bottomBar, boolean $isEditable, int $windowWidth, int $windowHeight, int $maxItems) {
      this.$screenId = $screenId;
      this.$listState = $listState;
      this.$onRefresh = $onRefresh;
      this.$onSelectEpisode = $onSelectEpisode;
      this.$selectedEpisodes = $selectedEpisodes;
      this.$selectedCount = $selectedCount;
      this.$isSelecting = $isSelecting;
      this.$onToggleSelect = $onToggleSelect;
      this.$itemContent = $itemContent;
      this.$subtitle = $subtitle;
      this.$pageType = $pageType;
      this.$onDelete = $onDelete;
      this.$emptyMessage = $emptyMessage;
      this.$onEmptyAction = $onEmptyAction;
      this.$bottomBar = $bottomBar;
      this.$isEditable = $isEditable;
      this.$windowWidth = $windowWidth;
      this.$windowHeight = $windowHeight;
      this.$maxItems = $maxItems;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Casts composer to Composer and changed to Integer, throwing ClassCastException for any
      // other type, and returns whatever the callee returns.
      return EpisodesEditableListViewKt.updateEpisodesEditableListView(this.$screenId, this.$listState, this.$onRefresh, this.$onSelectEpisode, this.$selectedEpisodes, this.$selectedCount, this.$isSelecting, this.$onToggleSelect, this.$itemContent, this.$subtitle, this.$pageType, this.$onDelete, this.$emptyMessage, this.$onEmptyAction, this.$bottomBar, this.$isEditable, this.$windowWidth, this.$windowHeight, this.$maxItems, (Composer) composer, (Integer) changed);
   }
}
