/*
 * Assembles TableauRepositoryImp from a ProgramService, a ChannelService, a
 * ScheduledEpisodesService and a Cache of ScheduledEpisode lists, all obtained through providers.
 * The factory stores the four providers and does nothing else until get(), which resolves them in
 * that order and passes them to the repository constructor. Each get() returns a new repository.
 * Whether repeated calls share one cache depends entirely on what memoryCacheProvider returns.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.List;

import se.sr.domain.models.ScheduledEpisode;
import se.sr.repor2.cache.Cache;
import se.sr.repor2.services.ChannelService;
import se.sr.repor2.services.ProgramService;
import se.sr.repor2.services.ScheduledEpisodesService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableauRepositoryImp_Factory implements Factory<TableauRepositoryImp> {
  private final Provider<ProgramService> programServiceProvider;

  private final Provider<ChannelService> channelServiceProvider;

  private final Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider;

  // The field carries the full generic type Cache<List<ScheduledEpisode>>, so it matches exactly
  // that parameterised binding. A Cache of another element type is a separate binding and would
  // not satisfy it.
  private final Provider<Cache<List<ScheduledEpisode>>> memoryCacheProvider;

  public TableauRepositoryImp_Factory(Provider<ProgramService> programServiceProvider,
      Provider<ChannelService> channelServiceProvider,
      Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider,
      Provider<Cache<List<ScheduledEpisode>>> memoryCacheProvider) {
    this.programServiceProvider = programServiceProvider;
    this.channelServiceProvider = channelServiceProvider;
    this.scheduledEpisodesServiceProvider = scheduledEpisodesServiceProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public TableauRepositoryImp get() {
    // Providers resolve in this order: program, channel, scheduled episodes, then cache. An
    // exception from any of them stops the remaining providers from being called.
    return newInstance(programServiceProvider.get(), channelServiceProvider.get(), scheduledEpisodesServiceProvider.get(), memoryCacheProvider.get());
  }

  public static TableauRepositoryImp_Factory create(
      Provider<ProgramService> programServiceProvider,
      Provider<ChannelService> channelServiceProvider,
      Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider,
      Provider<Cache<List<ScheduledEpisode>>> memoryCacheProvider) {
    return new TableauRepositoryImp_Factory(programServiceProvider, channelServiceProvider, scheduledEpisodesServiceProvider, memoryCacheProvider);
  }

  public static TableauRepositoryImp newInstance(ProgramService programService,
      ChannelService channelService, ScheduledEpisodesService scheduledEpisodesService,
      Cache<List<ScheduledEpisode>> memoryCache) {
    return new TableauRepositoryImp(programService, channelService, scheduledEpisodesService, memoryCache);
  }
}
