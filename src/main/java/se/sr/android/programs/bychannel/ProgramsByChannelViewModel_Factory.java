/*
 * Builds ProgramsByChannelViewModel from three channel use-case providers. They are kept as given,
 * and each get() resolves all three afresh and passes them, in order, to newInstance. Nothing is
 * cached, so sharing between view models depends on each provider's own scoping. create() and
 * newInstance give Dagger and direct callers the same construction path.
 */
package se.sr.android.programs.bychannel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.GetAllNationalChannelsUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase;

public final class ProgramsByChannelViewModel_Factory implements Factory<ProgramsByChannelViewModel> {
  private final Provider<GetAllNationalChannelsUseCase> getAllNationalChannelsUseCaseProvider;

  private final Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider;

  private final Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider;

  public ProgramsByChannelViewModel_Factory(
      Provider<GetAllNationalChannelsUseCase> getAllNationalChannelsUseCaseProvider,
      Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider) {
    this.getAllNationalChannelsUseCaseProvider = getAllNationalChannelsUseCaseProvider;
    this.getSavedP4ChannelUseCaseProvider = getSavedP4ChannelUseCaseProvider;
    this.followCurrentSavedP4ChannelUseCaseProvider = followCurrentSavedP4ChannelUseCaseProvider;
  }

  @Override
  public ProgramsByChannelViewModel get() {
    // Resolves the providers left to right, so an exception from a later provider comes after the
    // earlier ones have already been called.
    return newInstance(getAllNationalChannelsUseCaseProvider.get(), getSavedP4ChannelUseCaseProvider.get(), followCurrentSavedP4ChannelUseCaseProvider.get());
  }

  public static ProgramsByChannelViewModel_Factory create(
      Provider<GetAllNationalChannelsUseCase> getAllNationalChannelsUseCaseProvider,
      Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider) {
    // Performs no null checks; a null provider fails only when get() dereferences it.
    return new ProgramsByChannelViewModel_Factory(getAllNationalChannelsUseCaseProvider, getSavedP4ChannelUseCaseProvider, followCurrentSavedP4ChannelUseCaseProvider);
  }

  public static ProgramsByChannelViewModel newInstance(
      GetAllNationalChannelsUseCase getAllNationalChannelsUseCase,
      GetSavedP4ChannelUseCase getSavedP4ChannelUseCase,
      FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase) {
    // Calls the constructor directly, for callers that already hold the three use cases.
    return new ProgramsByChannelViewModel(getAllNationalChannelsUseCase, getSavedP4ChannelUseCase, followCurrentSavedP4ChannelUseCase);
  }
}
