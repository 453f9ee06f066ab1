/*
 * Fills the dependency fields of a LatestNewsEpisodesFragment from ten javax.inject Providers,
 * acting as a Dagger MembersInjector. The constructor, or create, binds each provider by its
 * position to one field. injectMembers then takes one value from each provider, casts it to the
 * expected type and passes it to the matching static inject method, which assigns the fragment
 * field directly. The static setters use none of the injector's state, so each can also set a
 * single field by itself.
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
import se.sr.tracker.model.EventTracker;

/**
 * Its only state is the ten final provider references, so one instance can inject any number of
 * fragments, and it keeps no reference to a fragment once injectMembers returns.
 */
public final class LatestNewsEpisodesFragment_MembersInjector implements MembersInjector<LatestNewsEpisodesFragment> {
    /**
     * Every provider is held as the untyped Provider, so the type it yields is checked only by the
     * casts in injectMembers; a provider passed in the wrong position fails with a
     * ClassCastException at injection time rather than at compile time.
     */
    private final Provider eventTrackerProvider;

    private final Provider getEpisodeFinishedStatusUseCaseProvider;

    private final Provider markEpisodeAsPlayedUseCaseProvider;

    private final Provider markEpisodeAsUnplayedUseCaseProvider;

    private final Provider playPlaylistUseCaseProvider;

    /**
     * This is the sixth constructor argument, while the same type is the seventh in the
     * NewsArticleCollectionFragment injector, so a provider list cannot be passed unchanged from
     * one injector to the other.
     */
    private final Provider playEpisodesUseCaseProvider;

    private final Provider getSongsForEpisodeUseCaseProvider;

    private final Provider firebaseRemoteConfigProvider;

    private final Provider episodeRepositoryProvider;

    private final Provider soundFileDownloadRepositoryProvider;

    /**
     * Calls get() on every provider each time it runs, so whether a fragment receives a fresh
     * object or a shared one depends on the provider passed in, not on this class. Fields are set
     * one at a time in constructor order: if a get() or a cast throws, the fields before it are
     * already set and the fields after it keep their earlier values.
     */
    @Override
    public void injectMembers(LatestNewsEpisodesFragment instance) {
        // A provider that returns null passes the cast and null is stored. A null provider fails
        // here with a NullPointerException, because the constructor stores providers without
        // checking them.
        injectEventTracker(instance, (EventTracker) eventTrackerProvider.get());
        injectGetEpisodeFinishedStatusUseCase(instance,
                (GetEpisodeFinishedStatusUseCase) getEpisodeFinishedStatusUseCaseProvider.get());
        injectMarkEpisodeAsPlayedUseCase(instance, (MarkEpisodeAsPlayedUseCase) markEpisodeAsPlayedUseCaseProvider.get());
        injectMarkEpisodeAsUnplayedUseCase(instance,
                (MarkEpisodeAsUnplayedUseCase) markEpisodeAsUnplayedUseCaseProvider.get());
        injectPlayPlaylistUseCase(instance, (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get());
        injectPlayEpisodesUseCase(instance, (PlayEpisodesUseCase) playEpisodesUseCaseProvider.get());
        injectGetSongsForEpisodeUseCase(instance, (GetSongsForEpisodeUseCase) getSongsForEpisodeUseCaseProvider.get());
        injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
        injectEpisodeRepository(instance, (EpisodeRepository) episodeRepositoryProvider.get());
        injectSoundFileDownloadRepository(instance,
                (SoundFileDownloadRepository) soundFileDownloadRepositoryProvider.get());
    }

    /**
     * Providers are bound strictly by position: provider goes to the event tracker, provider2 to
     * the finished-status use case, and so on up to provider10, which goes to the sound file
     * download repository. For example, passing the episode repository provider as provider5
     * compiles, but the cast to PlayPlaylistUseCase fails on the first injectMembers call.
     */
    public LatestNewsEpisodesFragment_MembersInjector(Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9,
            Provider provider10) {
        eventTrackerProvider = provider;
        getEpisodeFinishedStatusUseCaseProvider = provider2;
        markEpisodeAsPlayedUseCaseProvider = provider3;
        markEpisodeAsUnplayedUseCaseProvider = provider4;
        playPlaylistUseCaseProvider = provider5;
        playEpisodesUseCaseProvider = provider6;
        getSongsForEpisodeUseCaseProvider = provider7;
        firebaseRemoteConfigProvider = provider8;
        episodeRepositoryProvider = provider9;
        soundFileDownloadRepositoryProvider = provider10;
    }

    /**
     * Takes the same arguments in the same order as the constructor and returns a new injector on
     * every call.
     */
    public static MembersInjector<LatestNewsEpisodesFragment> create(Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9,
            Provider provider10) {
        return new LatestNewsEpisodesFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Assigns the field directly, which only compiles because the fragment field is not private
     * and this class is in the same package. No null check is done, and any earlier value is
     * overwritten.
     */
    public static void injectEpisodeRepository(LatestNewsEpisodesFragment latestNewsEpisodesFragment,
            EpisodeRepository episodeRepository) {
        latestNewsEpisodesFragment.episodeRepository = episodeRepository;
    }

    public static void injectEventTracker(LatestNewsEpisodesFragment latestNewsEpisodesFragment,
            EventTracker eventTracker) {
        latestNewsEpisodesFragment.eventTracker = eventTracker;
    }

    public static void injectFirebaseRemoteConfig(LatestNewsEpisodesFragment latestNewsEpisodesFragment,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        latestNewsEpisodesFragment.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void injectGetEpisodeFinishedStatusUseCase(
            LatestNewsEpisodesFragment latestNewsEpisodesFragment,
            GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase) {
        latestNewsEpisodesFragment.getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase;
    }

    public static void injectGetSongsForEpisodeUseCase(
            LatestNewsEpisodesFragment latestNewsEpisodesFragment,
            GetSongsForEpisodeUseCase getSongsForEpisodeUseCase) {
        latestNewsEpisodesFragment.getSongsForEpisodeUseCase = getSongsForEpisodeUseCase;
    }

    public static void injectMarkEpisodeAsPlayedUseCase(
            LatestNewsEpisodesFragment latestNewsEpisodesFragment,
            MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase) {
        latestNewsEpisodesFragment.markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase;
    }

    public static void injectMarkEpisodeAsUnplayedUseCase(
            LatestNewsEpisodesFragment latestNewsEpisodesFragment,
            MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase) {
        latestNewsEpisodesFragment.markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase;
    }

    public static void injectPlayEpisodesUseCase(
            LatestNewsEpisodesFragment latestNewsEpisodesFragment, PlayEpisodesUseCase playEpisodesUseCase) {
        latestNewsEpisodesFragment.playEpisodesUseCase = playEpisodesUseCase;
    }

    public static void injectPlayPlaylistUseCase(
            LatestNewsEpisodesFragment latestNewsEpisodesFragment, PlayPlaylistUseCase playPlaylistUseCase) {
        latestNewsEpisodesFragment.playPlaylistUseCase = playPlaylistUseCase;
    }

    /**
     * injectMembers sets this field last. The setters are declared here in alphabetical order, but
     * injectMembers calls them in constructor order, so their order in the file does not change
     * what happens at run time.
     */
    public static void injectSoundFileDownloadRepository(
            LatestNewsEpisodesFragment latestNewsEpisodesFragment,
            SoundFileDownloadRepository soundFileDownloadRepository) {
        latestNewsEpisodesFragment.soundFileDownloadRepository = soundFileDownloadRepository;
    }
}
