/*
 * Fills nine dependency fields of a NewsArticleCollectionFragment from javax.inject Providers,
 * acting as a Dagger MembersInjector. injectMembers takes one value from each provider, casts it
 * and passes it to a static inject method that assigns the fragment field. The set of types
 * matches the LatestNewsEpisodesFragment injector without the event tracker, but the argument
 * order is different, so the two constructors are not interchangeable.
 */
package se.sr.android.news;

import javax.inject.Provider;
import dagger.MembersInjector;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;

/**
 * Its only state is the nine final provider references, so one instance can serve many fragments
 * and keeps no link to any fragment after injection.
 */
public final class NewsArticleCollectionFragment_MembersInjector implements MembersInjector<NewsArticleCollectionFragment> {
    /**
     * Providers are untyped Provider, and each one is cast to the expected type in injectMembers; a
     * mismatch shows up as a ClassCastException at injection time, not at compile time.
     */
    private final Provider getEpisodeFinishedStatusUseCaseProvider;

    private final Provider markEpisodeAsPlayedUseCaseProvider;

    private final Provider markEpisodeAsUnplayedUseCaseProvider;

    private final Provider playPlaylistUseCaseProvider;

    private final Provider getSongsForEpisodeUseCaseProvider;

    private final Provider firebaseRemoteConfigProvider;

    /**
     * This is the seventh argument here, after the remote config provider. In the
     * LatestNewsEpisodesFragment injector the same type is sixth, before the songs provider.
     */
    private final Provider playEpisodesUseCaseProvider;

    private final Provider episodeRepositoryProvider;

    private final Provider soundFileDownloadRepositoryProvider;

    /**
     * Each call asks every provider for a value again, so how often new objects are made depends
     * on the providers. If a get() or a cast throws part way through, the fields before it are
     * already set on the fragment and the fields after it are left as they were.
     */
    @Override
    public void injectMembers(NewsArticleCollectionFragment instance) {
        injectGetEpisodeFinishedStatusUseCase(instance,
                (GetEpisodeFinishedStatusUseCase) getEpisodeFinishedStatusUseCaseProvider.get());
        injectMarkEpisodeAsPlayedUseCase(instance, (MarkEpisodeAsPlayedUseCase) markEpisodeAsPlayedUseCaseProvider.get());
        injectMarkEpisodeAsUnplayedUseCase(instance,
                (MarkEpisodeAsUnplayedUseCase) markEpisodeAsUnplayedUseCaseProvider.get());
        injectPlayPlaylistUseCase(instance, (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get());
        injectGetSongsForEpisodeUseCase(instance, (GetSongsForEpisodeUseCase) getSongsForEpisodeUseCaseProvider.get());
        injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
        // Follows constructor order, not setter order. None of these assignments reads a field set
        // earlier, so the order only decides which fields are filled when a later provider fails.
        injectPlayEpisodesUseCase(instance, (PlayEpisodesUseCase) playEpisodesUseCaseProvider.get());
        injectEpisodeRepository(instance, (EpisodeRepository) episodeRepositoryProvider.get());
        injectSoundFileDownloadRepository(instance,
                (SoundFileDownloadRepository) soundFileDownloadRepositoryProvider.get());
    }

    /**
     * provider goes to the finished-status use case and provider9 to the sound file download
     * repository. Reusing the LatestNewsEpisodesFragment argument list without its first entry
     * still misplaces providers five to seven: the play-episodes provider would land in the songs
     * slot, the songs provider in the remote config slot, and the remote config provider in the
     * play-episodes slot. Each mismatch only shows up as a ClassCastException inside
     * injectMembers.
     */
    public NewsArticleCollectionFragment_MembersInjector(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9) {
        getEpisodeFinishedStatusUseCaseProvider = provider;
        markEpisodeAsPlayedUseCaseProvider = provider2;
        markEpisodeAsUnplayedUseCaseProvider = provider3;
        playPlaylistUseCaseProvider = provider4;
        getSongsForEpisodeUseCaseProvider = provider5;
        firebaseRemoteConfigProvider = provider6;
        playEpisodesUseCaseProvider = provider7;
        episodeRepositoryProvider = provider8;
        soundFileDownloadRepositoryProvider = provider9;
    }

    /**
     * Takes the same arguments in the same order as the constructor, does nothing besides that,
     * and returns a new injector on every call.
     */
    public static MembersInjector<NewsArticleCollectionFragment> create(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9) {
        return new NewsArticleCollectionFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Writes the fragment field directly, which only compiles because the field is not private and
     * this class is in the same package. A null argument is stored as it is.
     */
    public static void injectEpisodeRepository(NewsArticleCollectionFragment newsArticleCollectionFragment,
            EpisodeRepository episodeRepository) {
        newsArticleCollectionFragment.episodeRepository = episodeRepository;
    }

    public static void injectFirebaseRemoteConfig(NewsArticleCollectionFragment newsArticleCollectionFragment,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        newsArticleCollectionFragment.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void injectGetEpisodeFinishedStatusUseCase(
            NewsArticleCollectionFragment newsArticleCollectionFragment,
            GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase) {
        newsArticleCollectionFragment.getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase;
    }

    public static void injectGetSongsForEpisodeUseCase(
            NewsArticleCollectionFragment newsArticleCollectionFragment,
            GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
        newsArticleCollectionFragment.getSongsForEpisodeUseCase = getSongsForEpisodeUseCase;
    }

    public static void injectMarkEpisodeAsPlayedUseCase(
            NewsArticleCollectionFragment newsArticleCollectionFragment,
            MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase) {
        newsArticleCollectionFragment.markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase;
    }

    public static void injectMarkEpisodeAsUnplayedUseCase(
            NewsArticleCollectionFragment newsArticleCollectionFragment,
            MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase) {
        newsArticleCollectionFragment.markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase;
    }

    /**
     * Can be called on its own to replace just this field. Nothing else on the fragment is
     * touched.
     */
    public static void injectPlayEpisodesUseCase(
            NewsArticleCollectionFragment newsArticleCollectionFragment,
            PlayEpisodesUseCase playEpisodesUseCase) {
        newsArticleCollectionFragment.playEpisodesUseCase = playEpisodesUseCase;
    }

    public static void injectPlayPlaylistUseCase(
            NewsArticleCollectionFragment newsArticleCollectionFragment,
            PlayPlaylistUseCase playPlaylistUseCase) {
        newsArticleCollectionFragment.playPlaylistUseCase = playPlaylistUseCase;
    }

    /**
     * This is the last field injectMembers sets, so an exception from any earlier provider leaves
     * this field unassigned.
     */
    public static void injectSoundFileDownloadRepository(
            NewsArticleCollectionFragment newsArticleCollectionFragment,
            SoundFileDownloadRepository soundFileDownloadRepository) {
        newsArticleCollectionFragment.soundFileDownloadRepository = soundFileDownloadRepository;
    }
}
