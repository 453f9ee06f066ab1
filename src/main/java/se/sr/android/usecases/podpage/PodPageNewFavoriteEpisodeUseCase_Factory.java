package se.sr.android.usecases.podpage;

import P3.a_2;

import i3.b_2;

import se.sr.android.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;

/**
 * Factory for PodPageNewFavoriteEpisodeUseCase. Its only dependency is another use case,
 * GetLatestEpisodesFromFavoriteProgramsUseCase, rather than a repository.
 */
public final class PodPageNewFavoriteEpisodeUseCase_Factory implements b_2<PodPageNewFavoriteEpisodeUseCase> {
  private final a_2<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider;

  public PodPageNewFavoriteEpisodeUseCase_Factory(
      a_2<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider) {
    this.getLatestEpisodesFromFavoriteProgramsUseCaseProvider = getLatestEpisodesFromFavoriteProgramsUseCaseProvider;
  }

  @Override
  public PodPageNewFavoriteEpisodeUseCase get() {
    // The inner use case is fetched from its provider on each call, so its lifetime is decided by
    // that provider's binding.
    return newInstance(getLatestEpisodesFromFavoriteProgramsUseCaseProvider.get());
  }

  public static PodPageNewFavoriteEpisodeUseCase_Factory create(
      a_2<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider) {
    return new PodPageNewFavoriteEpisodeUseCase_Factory(getLatestEpisodesFromFavoriteProgramsUseCaseProvider);
  }

  public static PodPageNewFavoriteEpisodeUseCase newInstance(
      GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase) {
    return new PodPageNewFavoriteEpisodeUseCase(getLatestEpisodesFromFavoriteProgramsUseCase);
  }
}
