package se.sr.repo.utils;

import j9.c_2;

import na.a_2;

import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.programs.repositories.ProgramRepository;
import se.sr.repo.stores.channels.ChannelsRepository;

/**
 * Combines episode, program and channel repositories; each get resolves all three providers and
 * creates a new use case.
 */
public final class GetImageUriForEpisodeProgramOrChannelUseCase_Factory implements c_2<GetImageUriForEpisodeProgramOrChannelUseCase> {
  private final a_2<IEpisodeRepository> episodeRepositoryProvider;

  private final a_2<ProgramRepository> programRepositoryProvider;

  private final a_2<ChannelsRepository> channelsRepositoryProvider;

  public GetImageUriForEpisodeProgramOrChannelUseCase_Factory(
      a_2<IEpisodeRepository> episodeRepositoryProvider,
      a_2<ProgramRepository> programRepositoryProvider,
      a_2<ChannelsRepository> channelsRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public GetImageUriForEpisodeProgramOrChannelUseCase get() {
    // Providers are read in constructor order: episode, program, then channel; changing the use
    // case constructor signature requires updating this call, create and newInstance together.
    return newInstance(episodeRepositoryProvider.get(), programRepositoryProvider.get(), channelsRepositoryProvider.get());
  }

  public static GetImageUriForEpisodeProgramOrChannelUseCase_Factory create(
      a_2<IEpisodeRepository> episodeRepositoryProvider,
      a_2<ProgramRepository> programRepositoryProvider,
      a_2<ChannelsRepository> channelsRepositoryProvider) {
    return new GetImageUriForEpisodeProgramOrChannelUseCase_Factory(episodeRepositoryProvider, programRepositoryProvider, channelsRepositoryProvider);
  }

  /**
   * Lets callers build the use case from repositories they already hold, without going through
   * providers.
   */
  public static GetImageUriForEpisodeProgramOrChannelUseCase newInstance(
      IEpisodeRepository episodeRepository,
      ProgramRepository programRepository,
      ChannelsRepository channelsRepository) {
    return new GetImageUriForEpisodeProgramOrChannelUseCase(episodeRepository, programRepository, channelsRepository);
  }
}
