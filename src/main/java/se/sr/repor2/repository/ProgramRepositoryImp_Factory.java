/*
 * Builds ProgramRepositoryImp objects for Dagger from four providers: a program service, a channel
 * service, a filtered program cache and a ChannelGroupsRepository. get() resolves them at call
 * time in that order and passes the values to newInstance, which calls the constructor with the
 * same argument order. The factory holds only providers, so no dependency is requested until get()
 * runs, and each call returns a new repository.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.List;

import se.sr.domain.models.program.Program;
import se.sr.domain.repository.ChannelGroupsRepository;
import se.sr.repor2.cache.Cache;
import se.sr.repor2.services.ChannelService;
import se.sr.repor2.services.ProgramService;

public final class ProgramRepositoryImp_Factory implements Factory<ProgramRepositoryImp> {
  private final Provider<ProgramService> programServiceProvider;

  private final Provider<ChannelService> channelServiceProvider;

  private final Provider<Cache<List<Program>>> programsFilteredCacheProvider;

  private final Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider;

  public ProgramRepositoryImp_Factory(Provider<ProgramService> programServiceProvider,
      Provider<ChannelService> channelServiceProvider,
      Provider<Cache<List<Program>>> programsFilteredCacheProvider,
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    this.programServiceProvider = programServiceProvider;
    this.channelServiceProvider = channelServiceProvider;
    this.programsFilteredCacheProvider = programsFilteredCacheProvider;
    this.channelGroupsRepositoryProvider = channelGroupsRepositoryProvider;
  }

  @Override
  public ProgramRepositoryImp get() {
    // Arguments are evaluated left to right, so the program service is resolved first and the
    // channel groups repository last. A null from any provider reaches the constructor unchecked.
    return newInstance(programServiceProvider.get(), channelServiceProvider.get(), programsFilteredCacheProvider.get(), channelGroupsRepositoryProvider.get());
  }

  public static ProgramRepositoryImp_Factory create(
      Provider<ProgramService> programServiceProvider,
      Provider<ChannelService> channelServiceProvider,
      Provider<Cache<List<Program>>> programsFilteredCacheProvider,
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    return new ProgramRepositoryImp_Factory(programServiceProvider, channelServiceProvider, programsFilteredCacheProvider, channelGroupsRepositoryProvider);
  }

  public static ProgramRepositoryImp newInstance(ProgramService programService,
      ChannelService channelService, Cache<List<Program>> programsFilteredCache,
      ChannelGroupsRepository channelGroupsRepository) {
    // Each parameter type is distinct, so a wrong argument order here would fail to compile rather
    // than mix up dependencies.
    return new ProgramRepositoryImp(programService, channelService, programsFilteredCache, channelGroupsRepository);
  }
}
