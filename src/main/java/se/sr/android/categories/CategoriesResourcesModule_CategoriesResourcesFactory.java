/*
 * Builds the categories view model's resources object by passing a context from the injected
 * provider to the module's categoriesResources method, and rejects a null result; create only
 * wraps the two dependencies.
 */
package se.sr.android.categories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesResourcesModule_CategoriesResourcesFactory implements Factory<CategoriesViewModel.CategoriesResources> {
  private final CategoriesResourcesModule module;

  private final Provider<Context> contextProvider;

  public CategoriesResourcesModule_CategoriesResourcesFactory(CategoriesResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesViewModel.CategoriesResources get() {
    // A context is read from the provider on every get, so nothing is cached here.
    return categoriesResources(module, contextProvider.get());
  }

  public static CategoriesViewModel.CategoriesResources categoriesResources(CategoriesResourcesModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException when the module returns null, so callers never
    // receive a null resources object.
    return Preconditions.checkNotNull(instance.categoriesResources(context));
  }

  public static CategoriesResourcesModule_CategoriesResourcesFactory create(
      CategoriesResourcesModule module, Provider<Context> contextProvider) {
    return new CategoriesResourcesModule_CategoriesResourcesFactory(module, contextProvider);
  }
}
