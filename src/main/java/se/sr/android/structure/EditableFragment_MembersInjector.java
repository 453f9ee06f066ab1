/*
 * Fills three fields of an EditableFragment from Dagger providers. The constructor or create
 * stores the providers, and injectMembers asks each for a value and assigns it through the
 * matching static setter. The setters write the field directly with no checks, so they can also
 * set one field alone, and a later call overwrites an earlier one.
 */
package se.sr.android.structure;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.FirebaseRemoteConfig;

public final class EditableFragment_MembersInjector implements MembersInjector<EditableFragment> {
  /**
   * Providers are not called until injectMembers, so building this injector does not create any
   * use case.
   */
  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  public EditableFragment_MembersInjector(Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider) {
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
  }

  public static MembersInjector<EditableFragment> create(
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider) {
    return new EditableFragment_MembersInjector(playPlaylistUseCaseProvider, firebaseRemoteConfigProvider, playEpisodesUseCaseProvider);
  }

  public static void injectFirebaseRemoteConfig(EditableFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectPlayEpisodesUseCase(EditableFragment instance,
      PlayEpisodesUseCase playEpisodesUseCase) {
    instance.playEpisodesUseCase = playEpisodesUseCase;
  }

  public static void injectPlayPlaylistUseCase(EditableFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  /**
   * Resolves the providers in a fixed order, playlist use case first; if one throws, the fields
   * before it stay set and the rest keep their old values.
   */
  @Override
  public void injectMembers(EditableFragment instance) {
    injectPlayPlaylistUseCase(instance, playPlaylistUseCaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectPlayEpisodesUseCase(instance, playEpisodesUseCaseProvider.get());
  }
}
