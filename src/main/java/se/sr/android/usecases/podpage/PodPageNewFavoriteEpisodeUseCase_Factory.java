/*
 * Supplies PodPageNewFavoriteEpisodeUseCase objects to Dagger, built on top of another use case,
 * GetLatestEpisodesFromFavoriteProgramsUseCase, rather than on a repository. The factory holds a
 * provider for that inner use case. get resolves the provider and passes the result to
 * newInstance, which constructs a new outer use case on each call.
 */
package se.sr.android.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;

public final class PodPageNewFavoriteEpisodeUseCase_Factory implements Factory<PodPageNewFavoriteEpisodeUseCase> {
  private final Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider;

  public PodPageNewFavoriteEpisodeUseCase_Factory(
      Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider) {
    this.getLatestEpisodesFromFavoriteProgramsUseCaseProvider = getLatestEpisodesFromFavoriteProgramsUseCaseProvider;
  }

  @Override
  public PodPageNewFavoriteEpisodeUseCase get() {
    // Resolving the inner use case may in turn build its own dependencies, depending on the
    // provider the graph passes in.
    return newInstance(getLatestEpisodesFromFavoriteProgramsUseCaseProvider.get());
  }

  public static PodPageNewFavoriteEpisodeUseCase_Factory create(
      Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider) {
    return new PodPageNewFavoriteEpisodeUseCase_Factory(getLatestEpisodesFromFavoriteProgramsUseCaseProvider);
  }

  /**
   * Constructs the use case directly from an inner use case the caller already has, bypassing the
   * provider.
   */
  public static PodPageNewFavoriteEpisodeUseCase newInstance(
      GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase) {
    return new PodPageNewFavoriteEpisodeUseCase(getLatestEpisodesFromFavoriteProgramsUseCase);
  }
}
