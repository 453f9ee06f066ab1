/*
 * Builds NewsInOtherLanguagesViewModel objects. The factory holds a provider of the language-list
 * use case. Each get() fetches one use case from it and passes it to newInstance, which calls the
 * constructor.
 */
package se.sr.android.news.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.news.GetLanguageListUseCase;

public final class NewsInOtherLanguagesViewModel_Factory implements Factory<NewsInOtherLanguagesViewModel> {
  private final Provider<GetLanguageListUseCase> getLanguageListUseCaseProvider;

  public NewsInOtherLanguagesViewModel_Factory(
      Provider<GetLanguageListUseCase> getLanguageListUseCaseProvider) {
    this.getLanguageListUseCaseProvider = getLanguageListUseCaseProvider;
  }

  @Override
  public NewsInOtherLanguagesViewModel get() {
    // A new view model is created on every call. The provider decides whether the use case
    // instance is shared between them.
    return newInstance(getLanguageListUseCaseProvider.get());
  }

  public static NewsInOtherLanguagesViewModel_Factory create(
      Provider<GetLanguageListUseCase> getLanguageListUseCaseProvider) {
    return new NewsInOtherLanguagesViewModel_Factory(getLanguageListUseCaseProvider);
  }

  public static NewsInOtherLanguagesViewModel newInstance(
      GetLanguageListUseCase getLanguageListUseCase) {
    return new NewsInOtherLanguagesViewModel(getLanguageListUseCase);
  }
}
