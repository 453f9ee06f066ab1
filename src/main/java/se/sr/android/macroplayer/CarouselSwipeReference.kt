/*
 * Wraps a MacroPlayerActivity as a (Direction, String) -> Unit function that forwards each call to
 * the activity's onItemSwiped, so it can serve as CarouselNavigator's callback.
 */
package se.sr.android.macroplayer

import kotlin.jvm.internal.FunctionReference

class CarouselSwipeReference(receiver: MacroPlayerActivity) :
        FunctionReference(2, receiver, MacroPlayerActivity::class.java, "onItemSwiped",
                "onItemSwiped(Lse/sr/android/macroplayer/CarouselNavigator\$Direction;Ljava/lang/String;)V", 0),
        (CarouselNavigator.Direction, String) -> Unit {

  override fun invoke(direction: CarouselNavigator.Direction, str: String) {
    (receiver as MacroPlayerActivity).onItemSwiped(direction, str)
  }
}
