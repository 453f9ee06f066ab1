/*
 * Sets the myPageTracker field of SoundQualityFragment. The Object overload casts and forwards to
 * the typed overload, which asks the provider for a tracker on each call. The static
 * injectMyPageTracker assigns the field and can be called directly with a ready tracker.
 */
package se.sr.android.mypage.soundquality;

import dagger.MembersInjector;

import se.sr.android.mypage.MyPageTracker;
import javax.inject.Provider;

public final class SoundQualityFragment_MembersInjector implements MembersInjector {
  private final Provider myPageTrackerProvider;

  public SoundQualityFragment_MembersInjector(Provider myPageTrackerProvider) {
    this.myPageTrackerProvider = myPageTrackerProvider;
  }

  public static MembersInjector create(
      Provider myPageTrackerProvider) {
    return new SoundQualityFragment_MembersInjector(myPageTrackerProvider);
  }

  public void injectMembers(Object instance) {
    // Passing any object that is not a SoundQualityFragment throws a ClassCastException here.
    injectMembers((SoundQualityFragment) instance);
  }

  public void injectMembers(SoundQualityFragment instance) {
    injectMyPageTracker(instance, (MyPageTracker) myPageTrackerProvider.get());
  }

  public static void injectMyPageTracker(SoundQualityFragment instance, MyPageTracker myPageTracker) {
    instance.myPageTracker = myPageTracker;
  }
}
