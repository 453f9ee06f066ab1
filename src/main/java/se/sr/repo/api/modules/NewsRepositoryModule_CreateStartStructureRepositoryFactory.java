/*
 * Supplies a StartStructureRepository by resolving a Long-returning time function, a StartApi, an
 * Android Context and a cache of ModuleBlueprintModel lists keyed by StorageKey, then passing them
 * to NewsRepositoryModule.INSTANCE.createStartStructureRepository. It is the only factory in this
 * module that needs a Context, so it can be built only where a Context binding exists.
 */
package se.sr.repo.api.modules;

import android.content.Context;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.StartApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.home.ModuleBlueprintModel;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.start.StartStructureRepository;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreateStartStructureRepositoryFactory implements Factory<StartStructureRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<StartApi> startApiProvider;

  /**
   * An Android Context is passed through to the module method. This factory does nothing else with
   * it.
   */
  private final Provider<Context> contextProvider;

  /**
   * Each StorageKey maps to a whole List of ModuleBlueprintModel.
   */
  private final Provider<Cache<List<ModuleBlueprintModel>, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateStartStructureRepositoryFactory(
      Provider<Function0<Long>> timeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Context> contextProvider,
      Provider<Cache<List<ModuleBlueprintModel>, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.startApiProvider = startApiProvider;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StartStructureRepository get() {
    // All four providers are resolved on each call, in the order time, API, context, cache.
    return createStartStructureRepository(timeProvider.get(), startApiProvider.get(), contextProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateStartStructureRepositoryFactory create(
      Provider<Function0<Long>> timeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Context> contextProvider,
      Provider<Cache<List<ModuleBlueprintModel>, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateStartStructureRepositoryFactory(timeProvider, startApiProvider, contextProvider, cacheProvider);
  }

  public static StartStructureRepository createStartStructureRepository(Function0<Long> timeProvider, StartApi startApi, Context context, Cache<List<ModuleBlueprintModel>, StorageKey> cache) {
    // Throws NullPointerException if the module method returns null. The four arguments must keep
    // this order, which matches the module method's signature.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createStartStructureRepository(timeProvider, startApi, context, cache));
  }
}
