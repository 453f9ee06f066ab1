/*
 * Supplies PodPageNewFavoriteEpisodeUseCase to Dagger. Unlike the other pod page factories, it
 * depends on another use case, GetLatestEpisodesFromFavoriteProgramsUseCase, rather than a
 * repository. The constructor and create store its provider, get resolves it per call, and
 * newInstance passes it to the use case constructor.
 */
package se.sr.domain.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;

public final class PodPageNewFavoriteEpisodeUseCase_Factory implements Factory<PodPageNewFavoriteEpisodeUseCase> {
  private final Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider;

  public PodPageNewFavoriteEpisodeUseCase_Factory(
      Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider) {
    this.getLatestEpisodesFromFavoriteProgramsUseCaseProvider = getLatestEpisodesFromFavoriteProgramsUseCaseProvider;
  }

  @Override
  public PodPageNewFavoriteEpisodeUseCase get() {
    // The provider is asked on every call, so each result wraps whatever instance the provider
    // gives then, and no null check is made before construction.
    return newInstance(getLatestEpisodesFromFavoriteProgramsUseCaseProvider.get());
  }

  public static PodPageNewFavoriteEpisodeUseCase_Factory create(
      Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider) {
    return new PodPageNewFavoriteEpisodeUseCase_Factory(getLatestEpisodesFromFavoriteProgramsUseCaseProvider);
  }

  public static PodPageNewFavoriteEpisodeUseCase newInstance(
      GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase) {
    return new PodPageNewFavoriteEpisodeUseCase(getLatestEpisodesFromFavoriteProgramsUseCase);
  }
}
