package se.sr.android.mypage.colortheme;

import N2.a_2;

import se.sr.android.mypage.MyPageTracker;

/**
 * Fills the myPageTracker field of a ColorThemeFragment from a provider, not through the
 * constructor.
 */
public final class ColorThemeFragment_MembersInjector implements a_2 {
  private final F3.a_2 myPageTrackerProvider;

  public ColorThemeFragment_MembersInjector(F3.a_2 myPageTrackerProvider) {
    this.myPageTrackerProvider = myPageTrackerProvider;
  }

  public static a_2 create(
      F3.a_2 myPageTrackerProvider) {
    return new ColorThemeFragment_MembersInjector(myPageTrackerProvider);
  }

  /**
   * Untyped entry point; throws ClassCastException if given anything other than a
   * ColorThemeFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((ColorThemeFragment) instance);
  }

  public void injectMembers(ColorThemeFragment instance) {
    // Asks the provider on every injection, so each call may receive a fresh tracker unless the
    // binding is scoped.
    injectMyPageTracker(instance, (MyPageTracker) myPageTrackerProvider.get());
  }

  /**
   * Writes the field directly, so myPageTracker must stay non-private for this to compile.
   */
  public static void injectMyPageTracker(ColorThemeFragment instance, MyPageTracker myPageTracker) {
    instance.myPageTracker = myPageTracker;
  }
}
