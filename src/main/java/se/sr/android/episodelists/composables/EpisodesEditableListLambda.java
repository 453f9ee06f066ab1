/*
 * Stores every argument of one updateEpisodesEditableList call in final fields, so the call can be
 * repeated later as a two-argument function. invoke receives the composer and the changed value,
 * casts them, and passes them after the nineteen stored values. Whatever
 * updateEpisodesEditableList returns is returned unchanged.
 */
package se.sr.android.episodelists.composables;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes the composable with the captured arguments.
public final class EpisodesEditableListLambda implements Function2 {
   /**
    * Each field is public and final and is set once in the constructor, so every invoke replays
    * the same values.
    */
   public final Modifier $modifier;
   public final StateFlow $listState;
   public final NestedScrollConnection $nestedScrollConnection;
   /**
    * itemIndex, windowWidth, windowHeight and maxItems are all int, and they reach the callee only
    * by their position.
    */
   public final int $itemIndex;
   public final boolean $isEditing;
   public final Function1 $onItemClick;
   public final Function3 $itemContent;
   public final Function1 $onSelectionChange;
   public final boolean $isSelectable;
   public final Function0 $onDismiss;
   public final Function2 $header;
   /**
    * This is a second StateFlow after listState; the two can be told apart only by their position.
    */
   public final StateFlow $scrollState;
   public final String $title;
   public final String $subtitle;
   public final Function2 $footer;
   public final boolean $isCompact;
   public final int $windowWidth;
   public final int $windowHeight;
   public final int $maxItems;

   /**
    * Parameter order must match updateEpisodesEditableList. Several neighbours share a type: three
    * ints, four booleans, two StateFlow values and two Strings. A swap among them would
    * compile and silently misroute values.
    */
   public EpisodesEditableListLambda(Modifier $modifier, StateFlow $listState, NestedScrollConnection $nestedScrollConnection, int $itemIndex, boolean $isEditing, Function1 $onItemClick, Function3 $itemContent, Function1 $onSelectionChange, boolean $isSelectable, Function0 $onDismiss, Function2 $header, StateFlow $scrollState, String $title, String $subtitle, Function2 $footer, boolean $isCompact, int $windowWidth, int $windowHeight, int $maxItems) {
      // Each assignment matches one constructor parameter. Because every field is final, a field
      // left unassigned would not compile.
      this.$modifier = $modifier;
      this.$listState = $listState;
      this.$nestedScrollConnection = $nestedScrollConnection;
      this.$itemIndex = $itemIndex;
      this.$isEditing = $isEditing;
      this.$onItemClick = $onItemClick;
      this.$itemContent = $itemContent;
      this.$onSelectionChange = $onSelectionChange;
      this.$isSelectable = $isSelectable;
      this.$onDismiss = $onDismiss;
      this.$header = $header;
      this.$scrollState = $scrollState;
      this.$title = $title;
      this.$subtitle = $subtitle;
      this.$footer = $footer;
      this.$isCompact = $isCompact;
      this.$windowWidth = $windowWidth;
      this.$windowHeight = $windowHeight;
      this.$maxItems = $maxItems;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Casts composer to Composer and changed to Integer; an argument of any other type throws
      // ClassCastException before the callee runs. Unlike the Unit-returning EpisodesList
      // wrappers, this returns the callee's result as it is.
      return EpisodesEditableListKt.updateEpisodesEditableList(this.$modifier, this.$listState, this.$nestedScrollConnection, this.$itemIndex, this.$isEditing, this.$onItemClick, this.$itemContent, this.$onSelectionChange, this.$isSelectable, this.$onDismiss, this.$header, this.$scrollState, this.$title, this.$subtitle, this.$footer, this.$isCompact, this.$windowWidth, this.$windowHeight, this.$maxItems, (Composer) composer, (Integer) changed);
   }
}
