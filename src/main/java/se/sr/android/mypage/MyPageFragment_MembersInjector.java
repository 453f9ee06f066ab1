/*
 * Fills MyPageFragment's myPageTracker and buildConfigProvider fields. injectMembers takes one
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly. create is a static shortcut for the constructor, and either setter can also be called
 * alone to set one field.
 */
package se.sr.android.mypage;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.core.utils.IBuildConfigProvider;

public final class MyPageFragment_MembersInjector implements MembersInjector<MyPageFragment> {
  private final Provider<MyPageTracker> myPageTrackerProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public MyPageFragment_MembersInjector(Provider<MyPageTracker> myPageTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.myPageTrackerProvider = myPageTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<MyPageFragment> create(
      Provider<MyPageTracker> myPageTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new MyPageFragment_MembersInjector(myPageTrackerProvider, buildConfigProvider);
  }

  @Override
  public void injectMembers(MyPageFragment instance) {
    // The tracker is fetched and assigned before the build config provider. Each provider's get
    // runs once per call.
    injectMyPageTracker(instance, myPageTrackerProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  public static void injectMyPageTracker(MyPageFragment instance, MyPageTracker myPageTracker) {
    instance.myPageTracker = myPageTracker;
  }

  public static void injectBuildConfigProvider(MyPageFragment instance,
      IBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
