/*
 * Holds a fixed set of arguments for the MyPage view. Each time it is invoked with a Composer and
 * a changed value, it passes all of them unchanged to MyPageViewKt.recomposeMyPageView. Nothing is
 * computed here. The object only carries the captured values, so the same call can be repeated
 * with identical inputs.
 */
package se.sr.android.mypage.composables;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyPageViewLambda implements Function2 {
   public final boolean showTitle;
   public final Function1 onItemClick;
   public final StateFlow titleText;
   public final Function2 content;
   public final StateFlow subtitle;
   public final StateFlow state;
   public final StateFlow modifier;
   public final Function0 onRefresh;
   public final StateFlow pageItems;
   public final Function0 onBack;
   public final StateFlow header;
   public final StateFlow footer;
   public final Flow colors;
   /**
    * Passed through as a fixed int. invoke never alters it, and the changed argument of invoke
    * travels separately.
    */
   public final int changedFlags;
   /**
    * Like changedFlags, passed through untouched on every invoke.
    */
   public final int defaultFlags;

   public MyPageViewLambda(boolean showTitle, Function1 onItemClick, StateFlow titleText, Function2 content, StateFlow subtitle, StateFlow state, StateFlow modifier, Function0 onRefresh, StateFlow pageItems, Function0 onBack, StateFlow header, StateFlow footer, Flow colors, int changedFlags, int defaultFlags) {
      super();
      this.showTitle = showTitle;
      this.onItemClick = onItemClick;
      this.titleText = titleText;
      this.content = content;
      this.subtitle = subtitle;
      this.state = state;
      this.modifier = modifier;
      this.onRefresh = onRefresh;
      this.pageItems = pageItems;
      this.onBack = onBack;
      this.header = header;
      this.footer = footer;
      this.colors = colors;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The captured values keep the constructor's order, followed by the composer and changed
      // value. The changed value is cast to Integer, so any other type throws ClassCastException.
      return MyPageViewKt.recomposeMyPageView(this.showTitle, this.onItemClick, this.titleText, this.content, this.subtitle, this.state, this.modifier, this.onRefresh, this.pageItems, this.onBack, this.header, this.footer, this.colors, this.changedFlags, this.defaultFlags, (Composer)composer, (Integer)changed);
   }
}
