/*
 * Supplies a UiModeManagerProvider by passing an IBuildConfigProvider and a Context to
 * ListeningTrackerModule.getUiModeManagerProvider. get() resolves the config provider before the
 * Context and forwards both to the static helper. The module instance stays fixed for the
 * factory's lifetime.
 */
package se.sr.metrics.listening.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.core.utils.IBuildConfigProvider;
import se.sr.core.utils.car.UiModeManagerProvider;

public final class ListeningTrackerModule_GetUiModeManagerProviderFactory implements Factory<UiModeManagerProvider> {
  private final ListeningTrackerModule module;

  /**
   * configProvider is a Provider of IBuildConfigProvider, so get() on it yields the
   * IBuildConfigProvider object itself, not a config value.
   */
  private final Provider<IBuildConfigProvider> configProvider;

  private final Provider<Context> contextProvider;

  public ListeningTrackerModule_GetUiModeManagerProviderFactory(ListeningTrackerModule module,
      Provider<IBuildConfigProvider> configProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UiModeManagerProvider get() {
    return getUiModeManagerProvider(module, configProvider.get(), contextProvider.get());
  }

  public static ListeningTrackerModule_GetUiModeManagerProviderFactory create(
      ListeningTrackerModule module, Provider<IBuildConfigProvider> configProvider,
      Provider<Context> contextProvider) {
    return new ListeningTrackerModule_GetUiModeManagerProviderFactory(module, configProvider, contextProvider);
  }

  public static UiModeManagerProvider getUiModeManagerProvider(ListeningTrackerModule instance,
      IBuildConfigProvider configProvider, Context context) {
    // checkNotNull turns a null from the module into an exception at injection time.
    return Preconditions.checkNotNull(instance.getUiModeManagerProvider(configProvider, context));
  }
}
