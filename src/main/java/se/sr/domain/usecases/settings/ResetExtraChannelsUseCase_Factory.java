/*
 * Builds ResetExtraChannelsUseCase for Dagger. Unlike the repository-backed factories, its only
 * dependency is another use case, SaveP4ChannelUseCase, which it gets from a provider when get()
 * is called.
 */
package se.sr.domain.usecases.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.channel.SaveP4ChannelUseCase;

public final class ResetExtraChannelsUseCase_Factory implements Factory<ResetExtraChannelsUseCase> {
  private final Provider<SaveP4ChannelUseCase> saveP4ChannelUseCaseProvider;

  public ResetExtraChannelsUseCase_Factory(
      Provider<SaveP4ChannelUseCase> saveP4ChannelUseCaseProvider) {
    this.saveP4ChannelUseCaseProvider = saveP4ChannelUseCaseProvider;
  }

  @Override
  public ResetExtraChannelsUseCase get() {
    // The nested use case is requested from its provider on each call and passed into a new
    // ResetExtraChannelsUseCase.
    return newInstance(saveP4ChannelUseCaseProvider.get());
  }

  public static ResetExtraChannelsUseCase_Factory create(
      Provider<SaveP4ChannelUseCase> saveP4ChannelUseCaseProvider) {
    return new ResetExtraChannelsUseCase_Factory(saveP4ChannelUseCaseProvider);
  }

  public static ResetExtraChannelsUseCase newInstance(
      SaveP4ChannelUseCase saveP4ChannelUseCase) {
    return new ResetExtraChannelsUseCase(saveP4ChannelUseCase);
  }
}
