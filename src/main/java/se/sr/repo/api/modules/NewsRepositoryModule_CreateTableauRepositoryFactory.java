/*
 * Supplies a TableauRepository from a Long-returning time function, the general Api, a
 * ProgramsRepository and a ChannelsRepositoryImplementation, through
 * NewsRepositoryModule.INSTANCE.createTableauRepository. It takes no cache of its own and builds
 * on two other repositories, so those bindings must be resolvable before this one can be.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.TableauRepository;
import se.sr.repo.api.Api;
import se.sr.repo.programs.repositories.ProgramsRepository;
import se.sr.repo.stores.channels.ChannelsRepositoryImplementation;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreateTableauRepositoryFactory implements Factory<TableauRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Api> apiProvider;

  /**
   * This is the same ProgramsRepository type that this module's programs factory produces.
   */
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  /**
   * The channels dependency is requested as the concrete ChannelsRepositoryImplementation class,
   * not an interface, so a binding for that exact class must exist.
   */
  private final Provider<ChannelsRepositoryImplementation> channelsRepositoryProvider;

  public NewsRepositoryModule_CreateTableauRepositoryFactory(
      Provider<Function0<Long>> timeProvider,
      Provider<Api> apiProvider,
      Provider<ProgramsRepository> programsRepositoryProvider,
      Provider<ChannelsRepositoryImplementation> channelsRepositoryProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.programsRepositoryProvider = programsRepositoryProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public TableauRepository get() {
    // All four providers are resolved on each call, which also triggers resolution of the two
    // dependent repositories, in the order time, API, programs, channels.
    return createTableauRepository(timeProvider.get(), apiProvider.get(), programsRepositoryProvider.get(), channelsRepositoryProvider.get());
  }

  public static NewsRepositoryModule_CreateTableauRepositoryFactory create(
      Provider<Function0<Long>> timeProvider,
      Provider<Api> apiProvider,
      Provider<ProgramsRepository> programsRepositoryProvider,
      Provider<ChannelsRepositoryImplementation> channelsRepositoryProvider) {
    return new NewsRepositoryModule_CreateTableauRepositoryFactory(timeProvider, apiProvider, programsRepositoryProvider, channelsRepositoryProvider);
  }

  public static TableauRepository createTableauRepository(Function0<Long> timeProvider, Api api, ProgramsRepository programsRepository, ChannelsRepositoryImplementation channelsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createTableauRepository(timeProvider, api, programsRepository, channelsRepository));
  }
}
