/*
 * Produces a MusicRepository from a MusicService and a time function through the module's
 * provideMusicRepository method. Both dependencies are fetched from their providers on each get()
 * call, and the module is called each time, so the factory caches nothing.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.domain.repository.MusicRepository;
import se.sr.repor2.services.MusicService;

public final class MusicRepositoryModule_ProvideMusicRepositoryFactory implements Factory<MusicRepository> {
  private final MusicRepositoryModule module;

  private final Provider<MusicService> musicServiceProvider;

  /**
   * Yields a Kotlin Function0<Long>, not a number. The factory hands the function itself to the
   * module, so any reading of the time happens later, whenever the repository invokes it.
   */
  private final Provider<Function0<Long>> timeProvider;

  public MusicRepositoryModule_ProvideMusicRepositoryFactory(MusicRepositoryModule module,
      Provider<MusicService> musicServiceProvider, Provider<Function0<Long>> timeProvider) {
    this.module = module;
    this.musicServiceProvider = musicServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MusicRepository get() {
    return provideMusicRepository(module, musicServiceProvider.get(), timeProvider.get());
  }

  public static MusicRepositoryModule_ProvideMusicRepositoryFactory create(
      MusicRepositoryModule module, Provider<MusicService> musicServiceProvider,
      Provider<Function0<Long>> timeProvider) {
    return new MusicRepositoryModule_ProvideMusicRepositoryFactory(module, musicServiceProvider, timeProvider);
  }

  public static MusicRepository provideMusicRepository(MusicRepositoryModule instance,
      MusicService musicService, Function0<Long> time) {
    return Preconditions.checkNotNullFromProvides(instance.provideMusicRepository(musicService, time));
  }
}
