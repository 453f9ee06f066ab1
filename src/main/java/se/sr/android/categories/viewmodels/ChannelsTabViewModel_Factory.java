/*
 * Dagger Factory for ChannelsTabViewModel that keeps one Provider per constructor argument:
 * GetAllChannelsUseCaseOld, ChannelsTabResources, GetSavedP4ChannelUseCase and
 * FollowCurrentSavedP4ChannelUseCase. get resolves every provider and hands the values to
 * newInstance, which calls the constructor. create is the static entry point that builds the
 * factory from the four providers.
 */
package se.sr.android.categories.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.categories.viewmodels.ChannelsTabViewModel.ChannelsTabResources;
import se.sr.android.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.android.usecases.channel.GetAllChannelsUseCaseOld;
import se.sr.android.usecases.channel.GetSavedP4ChannelUseCase;

public final class ChannelsTabViewModel_Factory implements Factory<ChannelsTabViewModel> {
  /**
   * All four fields are final and set only in the constructor, so one factory keeps the same
   * providers for its whole life.
   */
  private final Provider<GetAllChannelsUseCaseOld> getAllChannelsUseCaseOldProvider;

  private final Provider<ChannelsTabResources> resourcesProvider;

  private final Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider;

  private final Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider;

  public ChannelsTabViewModel_Factory(
      Provider<GetAllChannelsUseCaseOld> getAllChannelsUseCaseOldProvider,
      Provider<ChannelsTabResources> resourcesProvider,
      Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider) {
    this.getAllChannelsUseCaseOldProvider = getAllChannelsUseCaseOldProvider;
    this.resourcesProvider = resourcesProvider;
    this.getSavedP4ChannelUseCaseProvider = getSavedP4ChannelUseCaseProvider;
    this.followCurrentSavedP4ChannelUseCaseProvider = followCurrentSavedP4ChannelUseCaseProvider;
  }

  @Override
  public ChannelsTabViewModel get() {
    // Each get call asks all four providers again and builds a new ChannelsTabViewModel. The
    // argument order here must stay aligned with the parameter list of newInstance.
    return newInstance(getAllChannelsUseCaseOldProvider.get(), resourcesProvider.get(), getSavedP4ChannelUseCaseProvider.get(), followCurrentSavedP4ChannelUseCaseProvider.get());
  }

  public static ChannelsTabViewModel_Factory create(
      Provider<GetAllChannelsUseCaseOld> getAllChannelsUseCaseOldProvider,
      Provider<ChannelsTabResources> resourcesProvider,
      Provider<GetSavedP4ChannelUseCase> getSavedP4ChannelUseCaseProvider,
      Provider<FollowCurrentSavedP4ChannelUseCase> followCurrentSavedP4ChannelUseCaseProvider) {
    return new ChannelsTabViewModel_Factory(getAllChannelsUseCaseOldProvider, resourcesProvider, getSavedP4ChannelUseCaseProvider, followCurrentSavedP4ChannelUseCaseProvider);
  }

  public static ChannelsTabViewModel newInstance(
      GetAllChannelsUseCaseOld getAllChannelsUseCaseOld, ChannelsTabResources resources,
      GetSavedP4ChannelUseCase getSavedP4ChannelUseCase,
      FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase) {
    // Lets a caller that already holds the four dependencies build the view model without going
    // through providers.
    return new ChannelsTabViewModel(getAllChannelsUseCaseOld, resources, getSavedP4ChannelUseCase, followCurrentSavedP4ChannelUseCase);
  }
}
