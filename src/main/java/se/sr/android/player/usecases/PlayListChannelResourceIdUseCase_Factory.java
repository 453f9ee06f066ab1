/*
 * Provides PlayListChannelResourceIdUseCase built on a PlayerContentIdUseCase, which
 * PlayerContentIdUseCase_Factory can supply. PlayerTopBarResourceUseCase_Factory takes a provider
 * of this use case, so one get() there can chain through here.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayListChannelResourceIdUseCase_Factory implements Factory<PlayListChannelResourceIdUseCase> {
  private final Provider<PlayerContentIdUseCase> contentIdUseCaseProvider;

  public PlayListChannelResourceIdUseCase_Factory(
      Provider<PlayerContentIdUseCase> contentIdUseCaseProvider) {
    this.contentIdUseCaseProvider = contentIdUseCaseProvider;
  }

  @Override
  public PlayListChannelResourceIdUseCase get() {
    // A new use case is constructed per call around whatever the content-id provider returns.
    return newInstance(contentIdUseCaseProvider.get());
  }

  public static PlayListChannelResourceIdUseCase_Factory create(
      Provider<PlayerContentIdUseCase> contentIdUseCaseProvider) {
    return new PlayListChannelResourceIdUseCase_Factory(contentIdUseCaseProvider);
  }

  public static PlayListChannelResourceIdUseCase newInstance(
      PlayerContentIdUseCase contentIdUseCase) {
    return new PlayListChannelResourceIdUseCase(contentIdUseCase);
  }
}
