/*
 * Creates CleanAllFavoriteProgramsViewModel instances from three providers: the resources object,
 * the unfollow use case and the favorite programs use case. get resolves each provider once per
 * call and forwards the values to newInstance, the only place here that runs the view model
 * constructor; create is a static alias for the constructor.
 */
package se.sr.android.favorites;

import dagger.internal.Factory;

import se.sr.android.usecases.program.UnfollowProgramsUseCase;
import se.sr.repo.programs.repositories.FavoriteProgramsUseCase;

import javax.inject.Provider;

public final class CleanAllFavoriteProgramsViewModel_Factory implements Factory<CleanAllFavoriteProgramsViewModel> {
  private final Provider<CleanAllFavoriteProgramsViewModelResources> resourcesProvider;

  private final Provider<UnfollowProgramsUseCase> unfollowProgramsUseCaseProvider;

  private final Provider<FavoriteProgramsUseCase> favoriteProgramsUseCaseProvider;

  public CleanAllFavoriteProgramsViewModel_Factory(
      Provider<CleanAllFavoriteProgramsViewModelResources> resourcesProvider,
      Provider<UnfollowProgramsUseCase> unfollowProgramsUseCaseProvider,
      Provider<FavoriteProgramsUseCase> favoriteProgramsUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.unfollowProgramsUseCaseProvider = unfollowProgramsUseCaseProvider;
    this.favoriteProgramsUseCaseProvider = favoriteProgramsUseCaseProvider;
  }

  @Override
  public CleanAllFavoriteProgramsViewModel get() {
    // Each call builds a new view model; whether the dependencies inside it are shared depends on
    // how each provider is scoped.
    return newInstance(resourcesProvider.get(), unfollowProgramsUseCaseProvider.get(), favoriteProgramsUseCaseProvider.get());
  }

  public static CleanAllFavoriteProgramsViewModel_Factory create(
      Provider<CleanAllFavoriteProgramsViewModelResources> resourcesProvider,
      Provider<UnfollowProgramsUseCase> unfollowProgramsUseCaseProvider,
      Provider<FavoriteProgramsUseCase> favoriteProgramsUseCaseProvider) {
    return new CleanAllFavoriteProgramsViewModel_Factory(resourcesProvider, unfollowProgramsUseCaseProvider, favoriteProgramsUseCaseProvider);
  }

  /**
   * Parameter order differs from FavoriteProgramsViewModel_Factory, where the resources come
   * third, so calls to the two newInstance methods cannot be swapped without reordering arguments.
   */
  public static CleanAllFavoriteProgramsViewModel newInstance(
      CleanAllFavoriteProgramsViewModelResources resourcesProvider,
      UnfollowProgramsUseCase unfollowProgramsUseCase,
      FavoriteProgramsUseCase favoriteProgramsUseCase) {
    return new CleanAllFavoriteProgramsViewModel(resourcesProvider, unfollowProgramsUseCase, favoriteProgramsUseCase);
  }
}
