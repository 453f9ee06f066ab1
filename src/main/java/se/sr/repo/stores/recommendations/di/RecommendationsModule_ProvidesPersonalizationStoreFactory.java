/*
 * Supplies IPersonalizationStore values by delegating to the providesPersonalizationStore method
 * of a RecommendationsModule instance. The factory keeps that module and two providers. get()
 * resolves the settings repository and API module and passes them, with the module, to the static
 * helper. The helper calls the module and rejects a null result.
 */
package se.sr.repo.stores.recommendations.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.repo.api.ApiModule;
import se.sr.repo.stores.recommendations.IPersonalizationStore;

public final class RecommendationsModule_ProvidesPersonalizationStoreFactory implements Factory<IPersonalizationStore> {
  /**
   * One module instance is shared by every get() call on this factory.
   */
  private final RecommendationsModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ApiModule> apiModuleProvider;

  public RecommendationsModule_ProvidesPersonalizationStoreFactory(RecommendationsModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiModule> apiModuleProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.apiModuleProvider = apiModuleProvider;
  }

  @Override
  public IPersonalizationStore get() {
    return providesPersonalizationStore(module, settingsRepositoryProvider.get(), apiModuleProvider.get());
  }

  public static RecommendationsModule_ProvidesPersonalizationStoreFactory create(
      RecommendationsModule module, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiModule> apiModuleProvider) {
    return new RecommendationsModule_ProvidesPersonalizationStoreFactory(module, settingsRepositoryProvider, apiModuleProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns null,
   * so a caller never receives null through this path.
   */
  public static IPersonalizationStore providesPersonalizationStore(
      RecommendationsModule instance, SettingsRepository settingsRepository, ApiModule apiModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalizationStore(settingsRepository, apiModule));
  }
}
