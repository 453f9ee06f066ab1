/*
 * Builds a ProgramRepository from a ProgramService, a ChannelService, a time function and a
 * ChannelGroupsRepository by calling the module's providesProgramRepository method. The factory
 * stores the module and four providers at construction. Each time get() is called, it resolves all
 * four in parameter order, then calls the module once. It keeps no previous result.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.domain.repository.ChannelGroupsRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.repor2.services.ChannelService;
import se.sr.repor2.services.ProgramService;

public final class ProgramRepositoryModule_ProvidesProgramRepositoryFactory implements Factory<ProgramRepository> {
  private final ProgramRepositoryModule module;

  private final Provider<ProgramService> programServiceProvider;

  private final Provider<ChannelService> channelServiceProvider;

  /**
   * Supplies a Function0<Long> that is passed on as a function. The factory never invokes it, so
   * no time value is fixed when the repository is created.
   */
  private final Provider<Function0<Long>> timeProvider;

  /**
   * A repository among the dependencies: resolving it may in turn resolve its own dependencies
   * before the module is reached.
   */
  private final Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider;

  public ProgramRepositoryModule_ProvidesProgramRepositoryFactory(ProgramRepositoryModule module,
      Provider<ProgramService> programServiceProvider,
      Provider<ChannelService> channelServiceProvider, Provider<Function0<Long>> timeProvider,
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    this.module = module;
    this.programServiceProvider = programServiceProvider;
    this.channelServiceProvider = channelServiceProvider;
    this.timeProvider = timeProvider;
    this.channelGroupsRepositoryProvider = channelGroupsRepositoryProvider;
  }

  @Override
  public ProgramRepository get() {
    return providesProgramRepository(module, programServiceProvider.get(), channelServiceProvider.get(), timeProvider.get(), channelGroupsRepositoryProvider.get());
  }

  public static ProgramRepositoryModule_ProvidesProgramRepositoryFactory create(
      ProgramRepositoryModule module, Provider<ProgramService> programServiceProvider,
      Provider<ChannelService> channelServiceProvider, Provider<Function0<Long>> timeProvider,
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    return new ProgramRepositoryModule_ProvidesProgramRepositoryFactory(module, programServiceProvider, channelServiceProvider, timeProvider, channelGroupsRepositoryProvider);
  }

  /**
   * Argument order must match the module method: program service, channel service, time, channel
   * groups repository.
   */
  public static ProgramRepository providesProgramRepository(ProgramRepositoryModule instance,
      ProgramService programService, ChannelService channelService, Function0<Long> time,
      ChannelGroupsRepository channelGroupsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesProgramRepository(programService, channelService, time, channelGroupsRepository));
  }
}
