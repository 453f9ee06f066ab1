/*
 * Builds a TableauRepository from a ProgramService, a ChannelService, a ScheduledEpisodesService
 * and a Kotlin zero-argument function yielding a Long, all passed to the module's
 * provideTableauRepository method. The factory holds the module and one provider per dependency,
 * set once through create or the constructor. Each get resolves all four providers and hands the
 * results to the static helper, which calls the module and rejects a null result.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.domain.repository.TableauRepository;
import se.sr.repor2.services.ChannelService;
import se.sr.repor2.services.ProgramService;
import se.sr.repor2.services.ScheduledEpisodesService;

public final class TableauRepositoryModule_ProvideTableauRepositoryFactory implements Factory<TableauRepository> {
  private final TableauRepositoryModule module;

  private final Provider<ProgramService> programServiceProvider;

  private final Provider<ChannelService> channelServiceProvider;

  private final Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider;

  /**
   * Supplies the Kotlin Function0 object itself; this factory never invokes it, so any Long it
   * yields is read later by the repository, not at construction.
   */
  private final Provider<Function0<Long>> timeProvider;

  public TableauRepositoryModule_ProvideTableauRepositoryFactory(
      TableauRepositoryModule module, Provider<ProgramService> programServiceProvider,
      Provider<ChannelService> channelServiceProvider,
      Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider,
      Provider<Function0<Long>> timeProvider) {
    this.module = module;
    this.programServiceProvider = programServiceProvider;
    this.channelServiceProvider = channelServiceProvider;
    this.scheduledEpisodesServiceProvider = scheduledEpisodesServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public TableauRepository get() {
    // Providers resolve left to right on every call: program, channel, scheduled episodes, then
    // the function. Nothing is cached here, so each get call invokes the module method again.
    return provideTableauRepository(module, programServiceProvider.get(), channelServiceProvider.get(), scheduledEpisodesServiceProvider.get(), timeProvider.get());
  }

  public static TableauRepositoryModule_ProvideTableauRepositoryFactory create(
      TableauRepositoryModule module, Provider<ProgramService> programServiceProvider,
      Provider<ChannelService> channelServiceProvider,
      Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider,
      Provider<Function0<Long>> timeProvider) {
    return new TableauRepositoryModule_ProvideTableauRepositoryFactory(module, programServiceProvider, channelServiceProvider, scheduledEpisodesServiceProvider, timeProvider);
  }

  public static TableauRepository provideTableauRepository(TableauRepositoryModule instance,
      ProgramService programService, ChannelService channelService,
      ScheduledEpisodesService scheduledEpisodesService, Function0<Long> time) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTableauRepository(programService, channelService, scheduledEpisodesService, time));
  }
}
