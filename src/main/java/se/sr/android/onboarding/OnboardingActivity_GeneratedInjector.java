/*
 * Lets the activity component inject an OnboardingActivity's fields.
 */
package se.sr.android.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
