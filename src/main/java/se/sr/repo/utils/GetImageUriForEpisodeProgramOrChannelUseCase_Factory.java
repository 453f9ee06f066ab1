/*
 * Builds GetImageUriForEpisodeProgramOrChannelUseCase objects for Dagger from three repositories:
 * episodes, programs and channels. The factory stores one provider per repository. get() asks each
 * provider once and forwards the three results through newInstance to the constructor, which
 * yields a new use case each time. create() and the constructor take the providers in the same
 * episode, program, channel order.
 */
package se.sr.repo.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.programs.repositories.ProgramRepository;
import se.sr.repo.stores.channels.ChannelsRepository;

public final class GetImageUriForEpisodeProgramOrChannelUseCase_Factory implements Factory<GetImageUriForEpisodeProgramOrChannelUseCase> {
  private final Provider<IEpisodeRepository> episodeRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public GetImageUriForEpisodeProgramOrChannelUseCase_Factory(
      Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public GetImageUriForEpisodeProgramOrChannelUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in the order episode,
    // program, channel, and a provider that throws stops the later ones from being asked.
    return newInstance(episodeRepositoryProvider.get(), programRepositoryProvider.get(), channelsRepositoryProvider.get());
  }

  public static GetImageUriForEpisodeProgramOrChannelUseCase_Factory create(
      Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new GetImageUriForEpisodeProgramOrChannelUseCase_Factory(episodeRepositoryProvider, programRepositoryProvider, channelsRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved, so the use case can be built without any
   * providers.
   */
  public static GetImageUriForEpisodeProgramOrChannelUseCase newInstance(
      IEpisodeRepository episodeRepository,
      ProgramRepository programRepository,
      ChannelsRepository channelsRepository) {
    return new GetImageUriForEpisodeProgramOrChannelUseCase(episodeRepository, programRepository, channelsRepository);
  }
}
