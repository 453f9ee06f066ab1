/*
 * Supplies a PushChannelRepository built from the app database and a PushTopicService by the
 * module's providesPushChannelRepository method. Both dependencies are fetched inside get(),
 * database first, and the module is called anew on each get(). The factory itself holds only the
 * module and two providers.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.PushChannelRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.push.service.PushTopicService;

public final class PushChannelRepositoryModule_ProvidesPushChannelRepositoryFactory implements Factory<PushChannelRepository> {
  private final PushChannelRepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The FavoriteProgramRepository factory in this package also takes the PushTopicService type.
   * Whether both receive one instance depends on the provider each is given.
   */
  private final Provider<PushTopicService> pushTopicServiceProvider;

  public PushChannelRepositoryModule_ProvidesPushChannelRepositoryFactory(
      PushChannelRepositoryModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<PushTopicService> pushTopicServiceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.pushTopicServiceProvider = pushTopicServiceProvider;
  }

  @Override
  public PushChannelRepository get() {
    return providesPushChannelRepository(module, appDatabaseProvider.get(), pushTopicServiceProvider.get());
  }

  public static PushChannelRepositoryModule_ProvidesPushChannelRepositoryFactory create(
      PushChannelRepositoryModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<PushTopicService> pushTopicServiceProvider) {
    return new PushChannelRepositoryModule_ProvidesPushChannelRepositoryFactory(module, appDatabaseProvider, pushTopicServiceProvider);
  }

  public static PushChannelRepository providesPushChannelRepository(
      PushChannelRepositoryModule instance, AppDatabase appDatabase,
      PushTopicService pushTopicService) {
    // Returns the module's result unchanged if it is non-null; otherwise throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPushChannelRepository(appDatabase, pushTopicService));
  }
}
