/*
 * Supplies an IBuildConfigProvider by resolving a Context from its provider on every get and
 * handing it to the stored BuildConfigProviderModule. The static provideBuildConfig does the same
 * work for callers that already hold a module and a context.
 */
package se.sr.android.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.core.utils.IBuildConfigProvider;

public final class BuildConfigProviderModule_ProvideBuildConfigFactory implements Factory {
  /**
   * Every get reuses this one module instance, and a null stored here only fails later, when get
   * calls into it.
   */
  private final BuildConfigProviderModule module;

  private final Provider contextProvider;

  public BuildConfigProviderModule_ProvideBuildConfigFactory(BuildConfigProviderModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IBuildConfigProvider get() {
    // The context provider is asked again on each call, with nothing cached in between.
    return provideBuildConfig(module, (Context) contextProvider.get());
  }

  public static BuildConfigProviderModule_ProvideBuildConfigFactory create(
      BuildConfigProviderModule module, Provider contextProvider) {
    return new BuildConfigProviderModule_ProvideBuildConfigFactory(module, contextProvider);
  }

  /**
   * The caller supplies the module instance. Its result goes through Preconditions.checkNotNullFromProvides before the cast to
   * IBuildConfigProvider.
   */
  public static IBuildConfigProvider provideBuildConfig(BuildConfigProviderModule instance,
      Context context) {
    // A null from the module throws NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfig(context));
  }
}
