/*
 * Sets the favoriteProgramsTracker field of a FavoriteProgramsFragment from a stored Provider. The
 * untyped injectMembers(Object) casts its argument and forwards to the typed overload. That
 * overload asks the provider for a tracker on every call and hands it to the static setter, which
 * can also be called directly with a tracker already in hand.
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
public final class FavoriteProgramsFragment_MembersInjector implements MembersInjector {
  // Queried once per injectMembers call; whether that yields a fresh or a shared tracker depends
  // on the Provider passed in.
  private final Provider favoriteProgramsTrackerProvider;

  public FavoriteProgramsFragment_MembersInjector(
      Provider favoriteProgramsTrackerProvider) {
    this.favoriteProgramsTrackerProvider = favoriteProgramsTrackerProvider;
  }

  // Returned as MembersInjector so callers depend only on the injector interface, not this class.
  public static MembersInjector create(
      Provider favoriteProgramsTrackerProvider) {
    return new FavoriteProgramsFragment_MembersInjector(favoriteProgramsTrackerProvider);
  }

  public void injectMembers(Object instance) {
    // An argument that is not a FavoriteProgramsFragment fails here with ClassCastException.
    injectMembers((FavoriteProgramsFragment) instance);
  }

  public void injectMembers(FavoriteProgramsFragment instance) {
    injectFavoriteProgramsTracker(instance, (FavoriteProgramsTracker) favoriteProgramsTrackerProvider.get());
  }

  public static void injectFavoriteProgramsTracker(FavoriteProgramsFragment instance,
      FavoriteProgramsTracker favoriteProgramsTracker) {
    // Plain field assignment from another class, so favoriteProgramsTracker must stay non-private
    // for this to compile.
    instance.favoriteProgramsTracker = favoriteProgramsTracker;
  }
}
