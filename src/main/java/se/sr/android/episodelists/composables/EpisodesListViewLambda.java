package se.sr.android.episodelists.composables;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import se.sr.tracker.model.EventParameters;

// Re-invokes the composable with the captured arguments.
public final class EpisodesListViewLambda implements Function2 {
   /**
    * All fifteen fields are final and hold the arguments of one call, reused when this is invoked
    * again.
    */
   public final String $screenId;
   public final StateFlow $listState;
   public final int $count;
   public final boolean $isLoading;
   public final Function0 $onRetry;
   public final Function1 $onEpisodeClick;
   public final Function3 $itemContent;
   public final Function1 $onSortChange;
   public final EventParameters.ScreenName.Type $screenType;
   public final List $episodes;
   public final String $heading;
   public final Date $lastUpdated;
   public final int $index;
   public final int $firstVisible;
   public final int $lastVisible;

   /**
    * Parameter order must match EpisodesListView, with index, firstVisible and lastVisible its
    * changed, second changed and default flags. count, index, firstVisible and lastVisible are all
    * int, so a swap among them would compile unnoticed. The List is raw, so its element type is
    * not checked here.
    */
   public EpisodesListViewLambda(String $screenId, StateFlow $listState, int $count, boolean $isLoading, Function0 $onRetry, Function1 $onEpisodeClick, Function3 $itemContent, Function1 $onSortChange, EventParameters.ScreenName.Type $screenType, List $episodes, String $heading, Date $lastUpdated, int $index, int $firstVisible, int $lastVisible) {
      this.$screenId = $screenId;
      this.$listState = $listState;
      this.$count = $count;
      this.$isLoading = $isLoading;
      this.$onRetry = $onRetry;
      this.$onEpisodeClick = $onEpisodeClick;
      this.$itemContent = $itemContent;
      this.$onSortChange = $onSortChange;
      this.$screenType = $screenType;
      this.$episodes = $episodes;
      this.$heading = $heading;
      this.$lastUpdated = $lastUpdated;
      this.$index = $index;
      this.$firstVisible = $firstVisible;
      this.$lastVisible = $lastVisible;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The cast assumes a Composer; other types throw ClassCastException. The composer comes
      // before the flags, and changed is not used.
      EpisodesListViewKt.EpisodesListView(this.$screenId, this.$listState, this.$count, this.$isLoading, this.$onRetry, this.$onEpisodeClick, this.$itemContent, this.$onSortChange, this.$screenType, this.$episodes, this.$heading, this.$lastUpdated, (Composer) composer, this.$index, this.$firstVisible, this.$lastVisible);
      return Unit.INSTANCE;
   }
}
