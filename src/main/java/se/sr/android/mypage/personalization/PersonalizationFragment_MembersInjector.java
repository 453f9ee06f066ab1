package se.sr.android.mypage.personalization;

import N2.a_2;

import se.sr.android.mypage.MyPageTracker;

/**
 * Fills the myPageTracker field of a PersonalizationFragment from a provider, not through the
 * constructor.
 */
public final class PersonalizationFragment_MembersInjector implements a_2 {
  private final F3.a_2 myPageTrackerProvider;

  public PersonalizationFragment_MembersInjector(F3.a_2 myPageTrackerProvider) {
    this.myPageTrackerProvider = myPageTrackerProvider;
  }

  public static a_2 create(
      F3.a_2 myPageTrackerProvider) {
    return new PersonalizationFragment_MembersInjector(myPageTrackerProvider);
  }

  /**
   * Untyped entry point; throws ClassCastException if given anything other than a
   * PersonalizationFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((PersonalizationFragment) instance);
  }

  public void injectMembers(PersonalizationFragment instance) {
    // Asks the provider on every injection, so each call may receive a fresh tracker unless the
    // binding is scoped.
    injectMyPageTracker(instance, (MyPageTracker) myPageTrackerProvider.get());
  }

  /**
   * Writes the field directly, so myPageTracker must stay non-private for this to compile.
   */
  public static void injectMyPageTracker(PersonalizationFragment instance,
      MyPageTracker myPageTracker) {
    instance.myPageTracker = myPageTracker;
  }
}
