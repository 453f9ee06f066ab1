/*
 * Supplies PopularProgramsViewModelResources by calling
 * PopularProgramsViewModelResourceModule.popularProgramsViewModelResources with a Context fetched
 * from a provider on every get. The module object is fixed at construction and reused. create only
 * stores the module and the provider without calling either.
 */
package se.sr.android.popular;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularProgramsViewModelResourceModule_PopularProgramsViewModelResourcesFactory implements Factory<PopularProgramsViewModelResources> {
  private final PopularProgramsViewModelResourceModule module;

  private final Provider<Context> contextProvider;

  public PopularProgramsViewModelResourceModule_PopularProgramsViewModelResourcesFactory(
      PopularProgramsViewModelResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PopularProgramsViewModelResources get() {
    // The Context provider is consulted on each call rather than once at construction, so the
    // resources are built from whatever Context it returns at that moment.
    return popularProgramsViewModelResources(module, contextProvider.get());
  }

  public static PopularProgramsViewModelResourceModule_PopularProgramsViewModelResourcesFactory create(
      PopularProgramsViewModelResourceModule module, Provider<Context> contextProvider) {
    return new PopularProgramsViewModelResourceModule_PopularProgramsViewModelResourcesFactory(module, contextProvider);
  }

  public static PopularProgramsViewModelResources popularProgramsViewModelResources(
      PopularProgramsViewModelResourceModule instance, Context context) {
    // The result is passed through Preconditions.checkNotNullFromProvides before it is returned, so a null from the module method
    // is not returned unchecked.
    return Preconditions.checkNotNullFromProvides(instance.popularProgramsViewModelResources(context));
  }
}
