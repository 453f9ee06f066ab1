package se.sr.android.mypage.soundquality;

import N2.a_2;

import se.sr.android.mypage.MyPageTracker;

public final class SoundQualityFragment_MembersInjector implements a_2 {
  private final F3.a_2 myPageTrackerProvider;

  public SoundQualityFragment_MembersInjector(F3.a_2 myPageTrackerProvider) {
    this.myPageTrackerProvider = myPageTrackerProvider;
  }

  public static a_2 create(
      F3.a_2 myPageTrackerProvider) {
    return new SoundQualityFragment_MembersInjector(myPageTrackerProvider);
  }

  /**
   * Untyped entry point; a non SoundQualityFragment argument throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SoundQualityFragment) instance);
  }

  /**
   * Takes a new value from the provider on each call.
   */
  public void injectMembers(SoundQualityFragment instance) {
    injectMyPageTracker(instance, (MyPageTracker) myPageTrackerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and within this package.
   */
  public static void injectMyPageTracker(SoundQualityFragment instance, MyPageTracker myPageTracker) {
    instance.myPageTracker = myPageTracker;
  }
}
