/*
 * Fills the myPageTracker field of a ColorThemeFragment with a value taken from the provider given
 * at construction. Each injectMembers call asks the provider once. The Object overload casts to
 * ColorThemeFragment, so any other type throws ClassCastException.
 */
package se.sr.android.mypage.colortheme;

import dagger.MembersInjector;

import se.sr.android.mypage.MyPageTracker;
import javax.inject.Provider;

public final class ColorThemeFragment_MembersInjector implements MembersInjector {
  private final Provider myPageTrackerProvider;

  public ColorThemeFragment_MembersInjector(Provider myPageTrackerProvider) {
    this.myPageTrackerProvider = myPageTrackerProvider;
  }

  public static MembersInjector create(
      Provider myPageTrackerProvider) {
    return new ColorThemeFragment_MembersInjector(myPageTrackerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((ColorThemeFragment) instance);
  }

  public void injectMembers(ColorThemeFragment instance) {
    injectMyPageTracker(instance, (MyPageTracker) myPageTrackerProvider.get());
  }

  /**
   * Static, so callers can set the field directly without a provider.
   */
  public static void injectMyPageTracker(ColorThemeFragment instance, MyPageTracker myPageTracker) {
    instance.myPageTracker = myPageTracker;
  }
}
