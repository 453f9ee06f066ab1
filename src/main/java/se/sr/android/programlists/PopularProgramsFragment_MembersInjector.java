package se.sr.android.programlists;

import N2.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopularProgramsFragment_MembersInjector implements a_2 {
  // Provider for the tracker; get is called once per injectMembers call, so each injection asks it
  // afresh.
  private final F3.a_2 popularProgramsTrackerProvider;

  public PopularProgramsFragment_MembersInjector(
      F3.a_2 popularProgramsTrackerProvider) {
    this.popularProgramsTrackerProvider = popularProgramsTrackerProvider;
  }

  public static a_2 create(
      F3.a_2 popularProgramsTrackerProvider) {
    return new PopularProgramsFragment_MembersInjector(popularProgramsTrackerProvider);
  }

  // Untyped entry point; a non-PopularProgramsFragment argument fails with ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((PopularProgramsFragment) instance);
  }

  public void injectMembers(PopularProgramsFragment instance) {
    injectPopularProgramsTracker(instance, (PopularProgramsTracker) popularProgramsTrackerProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and in this package.
  public static void injectPopularProgramsTracker(PopularProgramsFragment instance,
      PopularProgramsTracker popularProgramsTracker) {
    instance.popularProgramsTracker = popularProgramsTracker;
  }
}
