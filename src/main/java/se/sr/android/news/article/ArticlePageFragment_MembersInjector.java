/*
 * Fills the dependency fields of an ArticlePageFragment from seven Dagger providers. The providers
 * are stored once, through the constructor or create, and each injectMembers call asks every
 * provider for a value at that moment, then passes it to the matching static setter. Each setter
 * writes its field directly, so those fields must be reachable from this package and cannot be
 * private. The static setters also work on their own, to set one field from a value already in
 * hand without going through a provider.
 */
package se.sr.android.news.article;

import dagger.MembersInjector;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.tracker.model.EventTracker;
import javax.inject.Provider;

public final class ArticlePageFragment_MembersInjector implements MembersInjector<ArticlePageFragment> {
  /**
   * Each provider is held rather than resolved here, so nothing is created until injectMembers
   * runs, and one injector can serve many fragments.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider;

  private final Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider;

  private final Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider;

  public ArticlePageFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider,
      Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider,
      Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getEpisodeFinishedStatusUseCaseProvider = getEpisodeFinishedStatusUseCaseProvider;
    this.markEpisodeAsPlayedUseCaseProvider = markEpisodeAsPlayedUseCaseProvider;
    this.markEpisodeAsUnplayedUseCaseProvider = markEpisodeAsUnplayedUseCaseProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getSongsForEpisodeUseCaseProvider = getSongsForEpisodeUseCaseProvider;
  }

  public static MembersInjector<ArticlePageFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetEpisodeFinishedStatusUseCase> getEpisodeFinishedStatusUseCaseProvider,
      Provider<MarkEpisodeAsPlayedUseCase> markEpisodeAsPlayedUseCaseProvider,
      Provider<MarkEpisodeAsUnplayedUseCase> markEpisodeAsUnplayedUseCaseProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetSongsForEpisodeUseCase> getSongsForEpisodeUseCaseProvider) {
    // The arguments keep the constructor's order, and the types are distinct, so a swap would fail
    // to compile rather than cross-wire two fields.
    return new ArticlePageFragment_MembersInjector(eventTrackerProvider, getEpisodeFinishedStatusUseCaseProvider, markEpisodeAsPlayedUseCaseProvider, markEpisodeAsUnplayedUseCaseProvider, playEpisodesUseCaseProvider, playPlaylistUseCaseProvider, getSongsForEpisodeUseCaseProvider);
  }

  @Override
  public void injectMembers(ArticlePageFragment instance) {
    // The fields are set in this fixed order, one get call per provider. Whether two fragments
    // share an instance depends on the provider's scope, not on this class. A provider that throws
    // stops injection part way, and the fields after it stay unset.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCaseProvider.get());
    injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCaseProvider.get());
    injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCaseProvider.get());
    injectPlayEpisodesUseCase(instance, playEpisodesUseCaseProvider.get());
    injectPlayPlaylistUseCase(instance, playPlaylistUseCaseProvider.get());
    injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCaseProvider.get());
  }

  public static void injectEventTracker(ArticlePageFragment instance, EventTracker eventTracker) {
    // A plain assignment with no null check, so passing null here leaves the fragment's field
    // null.
    instance.eventTracker = eventTracker;
  }

  public static void injectGetEpisodeFinishedStatusUseCase(ArticlePageFragment instance,
      GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase) {
    instance.getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase;
  }

  public static void injectMarkEpisodeAsPlayedUseCase(ArticlePageFragment instance,
      MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase) {
    instance.markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase;
  }

  public static void injectMarkEpisodeAsUnplayedUseCase(ArticlePageFragment instance,
      MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase) {
    instance.markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase;
  }

  public static void injectPlayEpisodesUseCase(ArticlePageFragment instance,
      PlayEpisodesUseCase playEpisodesUseCase) {
    instance.playEpisodesUseCase = playEpisodesUseCase;
  }

  public static void injectPlayPlaylistUseCase(ArticlePageFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectGetSongsForEpisodeUseCase(ArticlePageFragment instance,
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
    // Last of the seven setters; a new dependency needs a field, a constructor and create
    // parameter, a line in injectMembers and a setter like this one.
    instance.getSongsForEpisodeUseCase = getSongsForEpisodeUseCase;
  }
}
