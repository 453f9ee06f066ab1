/*
 * Builds NewsArticlePageViewModel objects from six providers: page resources, playlist playback,
 * player state with content id, the saved state handle, and article and related-article lookup.
 * The providers are stored once. Each get() reads one value from every provider and passes them
 * through newInstance to the constructor, so every call yields a new view model. The static
 * create() and newInstance() let callers build the factory or the view model without an existing
 * factory instance.
 */
package se.sr.android.news.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase;
import se.sr.domain.usecases.news.GetArticleUseCase;
import se.sr.domain.usecases.news.GetRelatedArticlesUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;

public final class NewsArticlePageViewModel_Factory implements Factory<NewsArticlePageViewModel> {
  private final Provider<NewsArticlePageResources> resourcesProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetArticleUseCase> getArticleUseCaseProvider;

  private final Provider<GetRelatedArticlesUseCase> getRelatedArticlesUseCaseProvider;

  /**
   * Only stores the providers. Nothing is fetched until get() runs, so building the factory
   * creates none of the dependencies.
   */
  public NewsArticlePageViewModel_Factory(
      Provider<NewsArticlePageResources> resourcesProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<GetRelatedArticlesUseCase> getRelatedArticlesUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getPlayerStateAndContentIdUseCaseProvider = getPlayerStateAndContentIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.getRelatedArticlesUseCaseProvider = getRelatedArticlesUseCaseProvider;
  }

  @Override
  public NewsArticlePageViewModel get() {
    // Reads each of the six providers once per call, in newInstance's parameter order. Because all
    // six parameter types differ, a misordered argument fails to compile instead of wiring in the
    // wrong dependency.
    return newInstance(resourcesProvider.get(), playPlaylistUseCaseProvider.get(), getPlayerStateAndContentIdUseCaseProvider.get(), savedStateHandleProvider.get(), getArticleUseCaseProvider.get(), getRelatedArticlesUseCaseProvider.get());
  }

  /**
   * Static twin of the public constructor, with the same parameter order.
   */
  public static NewsArticlePageViewModel_Factory create(
      Provider<NewsArticlePageResources> resourcesProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<GetRelatedArticlesUseCase> getRelatedArticlesUseCaseProvider) {
    return new NewsArticlePageViewModel_Factory(resourcesProvider, playPlaylistUseCaseProvider, getPlayerStateAndContentIdUseCaseProvider, savedStateHandleProvider, getArticleUseCaseProvider, getRelatedArticlesUseCaseProvider);
  }

  /**
   * Direct construction path that skips the providers. The argument order here must match the view
   * model constructor's.
   */
  public static NewsArticlePageViewModel newInstance(NewsArticlePageResources resources,
      PlayPlaylistUseCase playPlaylistUseCase,
      GetPlayerStateAndContentIdUseCase getPlayerStateAndContentIdUseCase,
      SavedStateHandle savedStateHandle, GetArticleUseCase getArticleUseCase,
      GetRelatedArticlesUseCase getRelatedArticlesUseCase) {
    return new NewsArticlePageViewModel(resources, playPlaylistUseCase, getPlayerStateAndContentIdUseCase, savedStateHandle, getArticleUseCase, getRelatedArticlesUseCase);
  }
}
