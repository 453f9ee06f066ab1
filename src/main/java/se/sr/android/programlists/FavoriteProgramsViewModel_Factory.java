/*
 * Builds FavoriteProgramsViewModel instances from three use-case providers: one for removing
 * favorites, one for following them and one for removing all of them. create() and the constructor
 * only store the providers. get() asks each one for a value and passes the results to newInstance,
 * which calls the view model constructor. newInstance can also be used directly with use cases
 * already built.
 */
package se.sr.android.programlists;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemoveAllFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemoveFavoriteProgramsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavoriteProgramsViewModel_Factory implements Factory {
  // The three provider fields are listed in the order of the view model's constructor parameters,
  // and get() pairs each one with its cast in that order.
  private final Provider removeFavoriteProgramsUseCaseProvider;

  private final Provider followFavoriteProgramsUseCaseProvider;

  private final Provider removeAllFavoriteProgramsUseCaseProvider;

  public FavoriteProgramsViewModel_Factory(
      Provider removeFavoriteProgramsUseCaseProvider,
      Provider followFavoriteProgramsUseCaseProvider,
      Provider removeAllFavoriteProgramsUseCaseProvider) {
    this.removeFavoriteProgramsUseCaseProvider = removeFavoriteProgramsUseCaseProvider;
    this.followFavoriteProgramsUseCaseProvider = followFavoriteProgramsUseCaseProvider;
    this.removeAllFavoriteProgramsUseCaseProvider = removeAllFavoriteProgramsUseCaseProvider;
  }

  @Override
  public FavoriteProgramsViewModel get() {
    // All three providers are queried on every call, in argument order (remove, follow, remove
    // all), so each get() returns a new view model; a provider yielding the wrong type fails at
    // its cast.
    return newInstance((RemoveFavoriteProgramsUseCase) removeFavoriteProgramsUseCaseProvider.get(), (FollowFavoriteProgramsUseCase) followFavoriteProgramsUseCaseProvider.get(), (RemoveAllFavoriteProgramsUseCase) removeAllFavoriteProgramsUseCaseProvider.get());
  }

  public static FavoriteProgramsViewModel_Factory create(
      Provider removeFavoriteProgramsUseCaseProvider,
      Provider followFavoriteProgramsUseCaseProvider,
      Provider removeAllFavoriteProgramsUseCaseProvider) {
    return new FavoriteProgramsViewModel_Factory(removeFavoriteProgramsUseCaseProvider, followFavoriteProgramsUseCaseProvider, removeAllFavoriteProgramsUseCaseProvider);
  }

  // Arguments are positional and of three distinct types, so a swapped order fails to compile
  // instead of silently wiring the wrong use case.
  public static FavoriteProgramsViewModel newInstance(
      RemoveFavoriteProgramsUseCase removeFavoriteProgramsUseCase,
      FollowFavoriteProgramsUseCase followFavoriteProgramsUseCase,
      RemoveAllFavoriteProgramsUseCase removeAllFavoriteProgramsUseCase) {
    return new FavoriteProgramsViewModel(removeFavoriteProgramsUseCase, followFavoriteProgramsUseCase, removeAllFavoriteProgramsUseCase);
  }
}
