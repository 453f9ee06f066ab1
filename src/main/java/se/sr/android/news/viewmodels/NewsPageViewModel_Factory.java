/*
 * Builds NewsPageViewModel objects from five providers: playlist playback, the saved state handle,
 * following and reading the saved P4 channel, and article-collection lookup. The constructor and
 * create() only store the providers. Each get() reads one value from every provider and passes
 * them to newInstance, which alone calls the view model constructor, so each get() returns a new
 * instance.
 */
package se.sr.android.news.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase;
import se.sr.domain.usecases.news.GetArticleCollectionUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;

public final class NewsPageViewModel_Factory implements Factory<NewsPageViewModel> {
  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  /**
   * SavedStateHandle comes from androidx.lifecycle; this factory just forwards whatever handle the
   * provider returns.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider;

  private final Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider;

  private final Provider<GetArticleCollectionUseCase> getArticleCollectionUseCaseProvider;

  /**
   * Nothing is fetched here. Dependencies are resolved lazily, one set per get() call.
   */
  public NewsPageViewModel_Factory(Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider,
      Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider,
      Provider<GetArticleCollectionUseCase> getArticleCollectionUseCaseProvider) {
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.followCurrentSavedP4ChannelUseCaseProvider = followCurrentSavedP4ChannelUseCaseProvider;
    this.getSavedP4ChannelUseCaseProvider = getSavedP4ChannelUseCaseProvider;
    this.getArticleCollectionUseCaseProvider = getArticleCollectionUseCaseProvider;
  }

  @Override
  public NewsPageViewModel get() {
    // Queries each provider once per call, in newInstance's parameter order. Since the five
    // parameter types are distinct, a reordered argument is a compile error rather than a silent
    // mix-up.
    return newInstance(playPlaylistUseCaseProvider.get(), savedStateHandleProvider.get(), followCurrentSavedP4ChannelUseCaseProvider.get(), getSavedP4ChannelUseCaseProvider.get(), getArticleCollectionUseCaseProvider.get());
  }

  /**
   * Static form of the public constructor, with the same parameter order.
   */
  public static NewsPageViewModel_Factory create(
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider,
      Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider,
      Provider<GetArticleCollectionUseCase> getArticleCollectionUseCaseProvider) {
    return new NewsPageViewModel_Factory(playPlaylistUseCaseProvider, savedStateHandleProvider, followCurrentSavedP4ChannelUseCaseProvider, getSavedP4ChannelUseCaseProvider, getArticleCollectionUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, skipping the providers. Keep this order in
   * step with the NewsPageViewModel constructor.
   */
  public static NewsPageViewModel newInstance(PlayPlaylistUseCase playPlaylistUseCase,
      SavedStateHandle savedStateHandle,
      FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase,
      GetSavedP4ChannelUseCase getSavedP4ChannelUseCase,
      GetArticleCollectionUseCase getArticleCollectionUseCase) {
    return new NewsPageViewModel(playPlaylistUseCase, savedStateHandle, followCurrentSavedP4ChannelUseCase, getSavedP4ChannelUseCase, getArticleCollectionUseCase);
  }
}
