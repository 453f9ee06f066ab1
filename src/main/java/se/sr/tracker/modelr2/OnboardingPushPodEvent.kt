/*
 * Tracking event for the answer on the onboarding push-pod prompt; asBundle turns the chosen
 * button and the fixed screen and module names into three string parameters.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

data class OnboardingPushPodEvent(val podSelection: PodSelection) : TrackingEvent {
  override val name: String = "val_onboarding"

  enum class PodSelection(val value: String) {
    CHOOSE_PROGRAM("Välj poddar"),
    REJECT("Stäng");
  }

  override fun asBundle(): Bundle {
    return Bundle().apply {
      // Sends the enum's label string, not the constant's name.
      putFirebaseString("push_btn", podSelection.value)
      putFirebaseString("screenName", ScreenName.ONBOARDING_PUSH_POD.value)
      putFirebaseString("moduleName", ModuleName.ONBOARDING.value)
    }
  }
}
