/*
 * Builds StartStructureRepositoryImplementation for Dagger from four providers: an Android
 * Context, the StartApi client, a Function0<Long> time source, and a Cache that stores a List of
 * ModuleBlueprintModel under a StorageKey. Unlike the other repository factories in this package,
 * the time source comes after the API here. That order must be kept through the constructor,
 * create(), newInstance() and get().
 */
package se.sr.repo.stores.start;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;

import se.sr.repo.api.StartApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.home.ModuleBlueprintModel;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class StartStructureRepositoryImplementation_Factory implements Factory<StartStructureRepositoryImplementation> {
  private final Provider<Context> contextProvider;

  private final Provider<StartApi> startApiProvider;

  private final Provider<Function0<Long>> currentTimeProvider;

  /**
   * The cached value is the whole module list rather than a single response entity.
   */
  private final Provider<Cache<List<ModuleBlueprintModel>, StorageKey>> cacheProvider;

  public StartStructureRepositoryImplementation_Factory(Provider<Context> contextProvider,
      Provider<StartApi> startApiProvider, Provider<Function0<Long>> currentTimeProvider,
      Provider<Cache<List<ModuleBlueprintModel>, StorageKey>> cacheProvider) {
    this.contextProvider = contextProvider;
    this.startApiProvider = startApiProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.cacheProvider = cacheProvider;
  }

  public static StartStructureRepositoryImplementation_Factory create(
      Provider<Context> contextProvider, Provider<StartApi> startApiProvider,
      Provider<Function0<Long>> currentTimeProvider,
      Provider<Cache<List<ModuleBlueprintModel>, StorageKey>> cacheProvider) {
    return new StartStructureRepositoryImplementation_Factory(contextProvider, startApiProvider, currentTimeProvider, cacheProvider);
  }

  public static StartStructureRepositoryImplementation newInstance(Context context,
      StartApi startApi, Function0<Long> currentTime,
      Cache<List<ModuleBlueprintModel>, StorageKey> cache) {
    return new StartStructureRepositoryImplementation(context, startApi, currentTime, cache);
  }

  @Override
  public StartStructureRepositoryImplementation get() {
    // Resolves context, API, time source and cache in that order on each call and builds a new
    // repository from them.
    return newInstance(contextProvider.get(), startApiProvider.get(), currentTimeProvider.get(), cacheProvider.get());
  }
}
