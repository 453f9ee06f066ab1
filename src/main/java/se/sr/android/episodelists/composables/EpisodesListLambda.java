package se.sr.android.episodelists.composables;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes the composable with the captured arguments.
public final class EpisodesListLambda implements Function2 {
   /**
    * All fourteen fields are final. Reinvocation always reuses the arguments captured when this
    * object was built.
    */
   public final Modifier $modifier;
   public final StateFlow $listState;
   public final NestedScrollConnection $nestedScrollConnection;
   public final int $itemCount;
   public final boolean $showDivider;
   public final Function1 $onEpisodeClick;
   public final Function3 $itemContent;
   public final Function1 $onFollowClick;
   public final String $title;
   public final boolean $isPlaying;
   public final Date $publishDate;
   public final int $progress;
   public final int $duration;
   public final int $position;

   /**
    * Parameter order must match EpisodesList, with progress, duration and position its changed,
    * second changed and default flags. itemCount, progress, duration and position are all int, so
    * swapping any two would compile and be wrong only at run time.
    */
   public EpisodesListLambda(Modifier $modifier, StateFlow $listState, NestedScrollConnection $nestedScrollConnection, int $itemCount, boolean $showDivider, Function1 $onEpisodeClick, Function3 $itemContent, Function1 $onFollowClick, String $title, boolean $isPlaying, Date $publishDate, int $progress, int $duration, int $position) {
      this.$modifier = $modifier;
      this.$listState = $listState;
      this.$nestedScrollConnection = $nestedScrollConnection;
      this.$itemCount = $itemCount;
      this.$showDivider = $showDivider;
      this.$onEpisodeClick = $onEpisodeClick;
      this.$itemContent = $itemContent;
      this.$onFollowClick = $onFollowClick;
      this.$title = $title;
      this.$isPlaying = $isPlaying;
      this.$publishDate = $publishDate;
      this.$progress = $progress;
      this.$duration = $duration;
      this.$position = $position;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The cast assumes a Composer; any other type throws ClassCastException. The composer comes
      // before the flags, and changed is not used.
      EpisodesListKt.EpisodesList(this.$modifier, this.$listState, this.$nestedScrollConnection, this.$itemCount, this.$showDivider, this.$onEpisodeClick, this.$itemContent, this.$onFollowClick, this.$title, this.$isPlaying, this.$publishDate, (Composer) composer, this.$progress, this.$duration, this.$position);
      return Unit.INSTANCE;
   }
}
