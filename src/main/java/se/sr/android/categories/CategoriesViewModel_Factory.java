/*
 * Creates CategoriesViewModel instances from two providers, a categories use case and a resources
 * object. get resolves each provider once per call and forwards both values to newInstance, which
 * only calls the constructor. create wraps the providers without resolving them, so nothing is
 * fetched until get runs.
 */
package se.sr.android.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.categories.useCase.CategoriesUseCase;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<CategoriesViewModel.CategoriesResources> resourcesProvider;

  public CategoriesViewModel_Factory(Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CategoriesViewModel.CategoriesResources> resourcesProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The use case is resolved before the resources, and both are fetched fresh for each view
    // model, so any sharing depends on the providers themselves.
    return newInstance(categoriesUseCaseProvider.get(), resourcesProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CategoriesViewModel.CategoriesResources> resourcesProvider) {
    return new CategoriesViewModel_Factory(categoriesUseCaseProvider, resourcesProvider);
  }

  public static CategoriesViewModel newInstance(CategoriesUseCase categoriesUseCase,
      CategoriesViewModel.CategoriesResources resources) {
    return new CategoriesViewModel(categoriesUseCase, resources);
  }
}
