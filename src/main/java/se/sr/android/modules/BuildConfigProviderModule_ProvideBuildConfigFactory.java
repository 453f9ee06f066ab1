package se.sr.android.modules;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

import se.sr.core.utils.IBuildConfigProvider;

/**
 * Unlike the BaseUrlModule factory, this one keeps a module instance, so the
 * BuildConfigProviderModule passed to the constructor is the one whose method runs.
 */
public final class BuildConfigProviderModule_ProvideBuildConfigFactory implements b_2 {
  private final BuildConfigProviderModule module;

  private final a_2 contextProvider;

  public BuildConfigProviderModule_ProvideBuildConfigFactory(BuildConfigProviderModule module,
      a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IBuildConfigProvider get() {
    // A new Context is fetched on each call. Nothing is cached here.
    return provideBuildConfig(module, (Context) contextProvider.get());
  }

  public static BuildConfigProviderModule_ProvideBuildConfigFactory create(
      BuildConfigProviderModule module, a_2 contextProvider) {
    return new BuildConfigProviderModule_ProvideBuildConfigFactory(module, contextProvider);
  }

  /**
   * The caller supplies the module instance. Its result goes through e_2.d before the cast to
   * IBuildConfigProvider.
   */
  public static IBuildConfigProvider provideBuildConfig(BuildConfigProviderModule instance,
      Context context) {
    return (IBuildConfigProvider) e_2.d(instance.provideBuildConfig(context));
  }
}
