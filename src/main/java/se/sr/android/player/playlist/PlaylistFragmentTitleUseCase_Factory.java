/*
 * Dagger factory that builds a PlaylistFragmentTitleUseCase from a GetChannelUseCaseOld and a
 * PlayerContentIdUseCase. create only stores the two providers. get asks each provider for a value
 * on every call and passes both to newInstance, which calls the constructor directly and can also
 * be used without providers.
 */
package se.sr.android.player.playlist;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.player.usecases.PlayerContentIdUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCaseOld;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistFragmentTitleUseCase_Factory implements Factory<PlaylistFragmentTitleUseCase> {
  private final Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider;

  private final Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  public PlaylistFragmentTitleUseCase_Factory(
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    this.getChannelUseCaseOldProvider = getChannelUseCaseOldProvider;
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
  }

  @Override
  public PlaylistFragmentTitleUseCase get() {
    // Both providers are queried again on every call, so whether the dependencies are shared or
    // fresh depends on the providers, not on this factory.
    return newInstance(getChannelUseCaseOldProvider.get(), playerContentIdUseCaseProvider.get());
  }

  public static PlaylistFragmentTitleUseCase_Factory create(
      Provider<GetChannelUseCaseOld> getChannelUseCaseOldProvider,
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    // No dependency is resolved here; resolution waits until get.
    return new PlaylistFragmentTitleUseCase_Factory(getChannelUseCaseOldProvider, playerContentIdUseCaseProvider);
  }

  public static PlaylistFragmentTitleUseCase newInstance(GetChannelUseCaseOld getChannelUseCaseOld,
      PlayerContentIdUseCase playerContentIdUseCase) {
    return new PlaylistFragmentTitleUseCase(getChannelUseCaseOld, playerContentIdUseCase);
  }
}
