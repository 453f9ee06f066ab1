package se.sr.android.programlists;

import F3.a_2;

import Y2.b_2;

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
public final class FavoriteProgramsViewModel_Factory implements b_2 {
  // The three providers are passed to the view model constructor in this order: remove, follow,
  // remove-all.
  private final a_2 removeFavoriteProgramsUseCaseProvider;

  private final a_2 followFavoriteProgramsUseCaseProvider;

  private final a_2 removeAllFavoriteProgramsUseCaseProvider;

  public FavoriteProgramsViewModel_Factory(
      a_2 removeFavoriteProgramsUseCaseProvider,
      a_2 followFavoriteProgramsUseCaseProvider,
      a_2 removeAllFavoriteProgramsUseCaseProvider) {
    this.removeFavoriteProgramsUseCaseProvider = removeFavoriteProgramsUseCaseProvider;
    this.followFavoriteProgramsUseCaseProvider = followFavoriteProgramsUseCaseProvider;
    this.removeAllFavoriteProgramsUseCaseProvider = removeAllFavoriteProgramsUseCaseProvider;
  }

  // Resolves all three use cases on every call and builds a new view model each time.
  @Override
  public FavoriteProgramsViewModel get() {
    // Cast order must match the constructor parameter order; swapping providers fails with
    // ClassCastException at runtime.
    return newInstance((RemoveFavoriteProgramsUseCase) removeFavoriteProgramsUseCaseProvider.get(), (FollowFavoriteProgramsUseCase) followFavoriteProgramsUseCaseProvider.get(), (RemoveAllFavoriteProgramsUseCase) removeAllFavoriteProgramsUseCaseProvider.get());
  }

  public static FavoriteProgramsViewModel_Factory create(
      a_2 removeFavoriteProgramsUseCaseProvider,
      a_2 followFavoriteProgramsUseCaseProvider,
      a_2 removeAllFavoriteProgramsUseCaseProvider) {
    return new FavoriteProgramsViewModel_Factory(removeFavoriteProgramsUseCaseProvider, followFavoriteProgramsUseCaseProvider, removeAllFavoriteProgramsUseCaseProvider);
  }

  // Argument order mirrors the FavoriteProgramsViewModel constructor; keep both in step when
  // changing either.
  public static FavoriteProgramsViewModel newInstance(
      RemoveFavoriteProgramsUseCase removeFavoriteProgramsUseCase,
      FollowFavoriteProgramsUseCase followFavoriteProgramsUseCase,
      RemoveAllFavoriteProgramsUseCase removeAllFavoriteProgramsUseCase) {
    return new FavoriteProgramsViewModel(removeFavoriteProgramsUseCase, followFavoriteProgramsUseCase, removeAllFavoriteProgramsUseCase);
  }
}
