/*
 * Sets the popularProgramsTracker field of a PopularProgramsFragment. injectMembers(Object) casts
 * its argument and forwards to the typed overload. That overload fetches a tracker from the stored
 * provider on every call and passes it to the static setter, which can also be called directly.
 */
package se.sr.android.programlists;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopularProgramsFragment_MembersInjector implements MembersInjector {
  // Asked for a tracker on each injectMembers call; whether that tracker is fresh or shared
  // depends on the provider.
  private final Provider popularProgramsTrackerProvider;

  public PopularProgramsFragment_MembersInjector(
      Provider popularProgramsTrackerProvider) {
    this.popularProgramsTrackerProvider = popularProgramsTrackerProvider;
  }

  public static MembersInjector create(
      Provider popularProgramsTrackerProvider) {
    return new PopularProgramsFragment_MembersInjector(popularProgramsTrackerProvider);
  }

  public void injectMembers(Object instance) {
    // Any argument that is not a PopularProgramsFragment throws ClassCastException here.
    injectMembers((PopularProgramsFragment) instance);
  }

  public void injectMembers(PopularProgramsFragment instance) {
    injectPopularProgramsTracker(instance, (PopularProgramsTracker) popularProgramsTrackerProvider.get());
  }

  public static void injectPopularProgramsTracker(PopularProgramsFragment instance,
      PopularProgramsTracker popularProgramsTracker) {
    // Direct assignment from another class, so the field must not be private.
    instance.popularProgramsTracker = popularProgramsTracker;
  }
}
