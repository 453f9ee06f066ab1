/*
 * Adapts OnboardingManager_Factory to the OnboardingManager.Factory interface, so callers pass an
 * activity to create and get a manager built by the delegate.
 */
package se.sr.android.onboarding;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import androidx.appcompat.app.AppCompatActivity;

public final class OnboardingManager_Factory_Impl implements OnboardingManager.Factory {
  private final OnboardingManager_Factory delegateFactory;

  OnboardingManager_Factory_Impl(OnboardingManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingManager create(AppCompatActivity activity) {
    return delegateFactory.get(activity);
  }

  /**
   * Both static methods wrap a new adapter in InstanceFactory, which returns that same adapter on
   * every get; they differ only in the provider type returned.
   */
  public static Provider<OnboardingManager.Factory> create(OnboardingManager_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OnboardingManager.Factory> createFactoryProvider(OnboardingManager_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingManager_Factory_Impl(delegateFactory));
  }
}
