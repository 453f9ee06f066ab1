package se.sr.android.programlists;

import N2.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavoriteProgramsFragment_MembersInjector implements a_2 {
  // Provider for the tracker; get is called once per injectMembers call, so each injection asks it
  // afresh.
  private final F3.a_2 favoriteProgramsTrackerProvider;

  public FavoriteProgramsFragment_MembersInjector(
      F3.a_2 favoriteProgramsTrackerProvider) {
    this.favoriteProgramsTrackerProvider = favoriteProgramsTrackerProvider;
  }

  // Returned as a_2 so callers depend only on the injector interface, not this class.
  public static a_2 create(
      F3.a_2 favoriteProgramsTrackerProvider) {
    return new FavoriteProgramsFragment_MembersInjector(favoriteProgramsTrackerProvider);
  }

  // Untyped entry point; a non-FavoriteProgramsFragment argument fails with ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((FavoriteProgramsFragment) instance);
  }

  public void injectMembers(FavoriteProgramsFragment instance) {
    injectFavoriteProgramsTracker(instance, (FavoriteProgramsTracker) favoriteProgramsTrackerProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and in this package.
  public static void injectFavoriteProgramsTracker(FavoriteProgramsFragment instance,
      FavoriteProgramsTracker favoriteProgramsTracker) {
    instance.favoriteProgramsTracker = favoriteProgramsTracker;
  }
}
