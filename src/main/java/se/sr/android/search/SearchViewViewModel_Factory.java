/*
 * Dagger factory for SearchViewViewModel, which takes two saved-P4-channel use cases, a genre list
 * use case, a SearchViewTracker and a program categories use case. The constructor and create only
 * store the five providers. get resolves each provider and passes the results to newInstance,
 * which can also be called directly with ready-made objects.
 */
package se.sr.android.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase;
import se.sr.domain.usecases.news.GetGenreListUseCase;
import se.sr.domain.usecases.program.GetProgramCategoriesUseCase;

public final class SearchViewViewModel_Factory implements Factory<SearchViewViewModel> {
  private final Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider;

  private final Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider;

  private final Provider<GetGenreListUseCase> getGenreListUseCaseProvider;

  private final Provider<SearchViewTracker> searchViewTrackerProvider;

  private final Provider<GetProgramCategoriesUseCase> getProgramCategoriesUseCaseProvider;

  /**
   * Every parameter has a distinct type, so passing two providers in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public SearchViewViewModel_Factory(
      Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider,
      Provider<GetGenreListUseCase> getGenreListUseCaseProvider,
      Provider<SearchViewTracker> searchViewTrackerProvider,
      Provider<GetProgramCategoriesUseCase> getProgramCategoriesUseCaseProvider) {
    this.getSavedP4ChannelUseCaseProvider = getSavedP4ChannelUseCaseProvider;
    this.followCurrentSavedP4ChannelUseCaseProvider = followCurrentSavedP4ChannelUseCaseProvider;
    this.getGenreListUseCaseProvider = getGenreListUseCaseProvider;
    this.searchViewTrackerProvider = searchViewTrackerProvider;
    this.getProgramCategoriesUseCaseProvider = getProgramCategoriesUseCaseProvider;
  }

  @Override
  public SearchViewViewModel get() {
    // Providers are read in constructor-parameter order, and every call resolves all five again
    // before building a new view model. If any provider throws, nothing is built.
    return newInstance(getSavedP4ChannelUseCaseProvider.get(), followCurrentSavedP4ChannelUseCaseProvider.get(), getGenreListUseCaseProvider.get(), searchViewTrackerProvider.get(), getProgramCategoriesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call.
   */
  public static SearchViewViewModel_Factory create(
      Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider,
      Provider<GetGenreListUseCase> getGenreListUseCaseProvider,
      Provider<SearchViewTracker> searchViewTrackerProvider,
      Provider<GetProgramCategoriesUseCase> getProgramCategoriesUseCaseProvider) {
    return new SearchViewViewModel_Factory(getSavedP4ChannelUseCaseProvider, followCurrentSavedP4ChannelUseCaseProvider, getGenreListUseCaseProvider, searchViewTrackerProvider, getProgramCategoriesUseCaseProvider);
  }

  /**
   * Takes already-resolved objects in the same order as the SearchViewViewModel constructor, so
   * get and direct callers construct it the same way.
   */
  public static SearchViewViewModel newInstance(GetSavedP4ChannelUseCase getSavedP4ChannelUseCase,
      FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase,
      GetGenreListUseCase getGenreListUseCase, SearchViewTracker searchViewTracker,
      GetProgramCategoriesUseCase getProgramCategoriesUseCase) {
    return new SearchViewViewModel(getSavedP4ChannelUseCase, followCurrentSavedP4ChannelUseCase, getGenreListUseCase, searchViewTracker, getProgramCategoriesUseCase);
  }
}
