/*
 * Builds FavoriteProgramsViewModel from four providers: the favorite programs use case, the
 * unfollow use case, the resources object and the event tracker. get resolves every provider on
 * each call and passes the results to newInstance, which alone calls the view model constructor;
 * create wraps the factory constructor.
 */
package se.sr.android.favorites;

import dagger.internal.Factory;

import se.sr.android.usecases.program.UnfollowProgramsUseCase;
import se.sr.repo.programs.repositories.FavoriteProgramsUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class FavoriteProgramsViewModel_Factory implements Factory<FavoriteProgramsViewModel> {
  /**
   * Fields are stored in the same order the view model constructor takes its arguments, with the
   * two use cases first and the resources third.
   */
  private final Provider<FavoriteProgramsUseCase> favoriteProgramsUseCaseProvider;

  private final Provider<UnfollowProgramsUseCase> unfollowProgramsUseCaseProvider;

  private final Provider<FavoriteProgramsViewModelResources> resourcesProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public FavoriteProgramsViewModel_Factory(
      Provider<FavoriteProgramsUseCase> favoriteProgramsUseCaseProvider,
      Provider<UnfollowProgramsUseCase> unfollowProgramsUseCaseProvider,
      Provider<FavoriteProgramsViewModelResources> resourcesProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.favoriteProgramsUseCaseProvider = favoriteProgramsUseCaseProvider;
    this.unfollowProgramsUseCaseProvider = unfollowProgramsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public FavoriteProgramsViewModel get() {
    // If any provider's get throws, the later providers are not called and no view model is
    // returned.
    return newInstance(favoriteProgramsUseCaseProvider.get(), unfollowProgramsUseCaseProvider.get(), resourcesProvider.get(), eventTrackerProvider.get());
  }

  public static FavoriteProgramsViewModel_Factory create(
      Provider<FavoriteProgramsUseCase> favoriteProgramsUseCaseProvider,
      Provider<UnfollowProgramsUseCase> unfollowProgramsUseCaseProvider,
      Provider<FavoriteProgramsViewModelResources> resourcesProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new FavoriteProgramsViewModel_Factory(favoriteProgramsUseCaseProvider, unfollowProgramsUseCaseProvider, resourcesProvider, eventTrackerProvider);
  }

  /**
   * Static so code holding resolved values can build the view model without going through
   * providers.
   */
  public static FavoriteProgramsViewModel newInstance(
      FavoriteProgramsUseCase favoriteProgramsUseCase,
      UnfollowProgramsUseCase unfollowProgramsUseCase,
      FavoriteProgramsViewModelResources resources, EventTracker eventTracker) {
    return new FavoriteProgramsViewModel(favoriteProgramsUseCase, unfollowProgramsUseCase, resources, eventTracker);
  }
}
