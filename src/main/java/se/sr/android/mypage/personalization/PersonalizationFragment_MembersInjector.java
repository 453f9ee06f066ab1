/*
 * Sets the myPageTracker field of a PersonalizationFragment from the provider passed in at
 * construction. Every injectMembers call reads the provider once. The Object overload casts its
 * argument to PersonalizationFragment, so other types throw ClassCastException.
 */
package se.sr.android.mypage.personalization;

import dagger.MembersInjector;

import se.sr.android.mypage.MyPageTracker;
import javax.inject.Provider;

public final class PersonalizationFragment_MembersInjector implements MembersInjector {
  private final Provider myPageTrackerProvider;

  public PersonalizationFragment_MembersInjector(Provider myPageTrackerProvider) {
    this.myPageTrackerProvider = myPageTrackerProvider;
  }

  public static MembersInjector create(
      Provider myPageTrackerProvider) {
    return new PersonalizationFragment_MembersInjector(myPageTrackerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((PersonalizationFragment) instance);
  }

  public void injectMembers(PersonalizationFragment instance) {
    injectMyPageTracker(instance, (MyPageTracker) myPageTrackerProvider.get());
  }

  /**
   * Static, letting callers assign the tracker directly with no provider involved.
   */
  public static void injectMyPageTracker(PersonalizationFragment instance,
      MyPageTracker myPageTracker) {
    instance.myPageTracker = myPageTracker;
  }
}
