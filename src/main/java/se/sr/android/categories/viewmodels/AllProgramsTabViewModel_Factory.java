/*
 * Dagger Factory that builds an AllProgramsTabViewModel from a GetAllActiveProgramsUseCase held
 * behind a Provider. create wraps a provider in a factory. get resolves that provider and
 * delegates to newInstance, which calls the constructor directly and also works without any
 * provider.
 */
package se.sr.android.categories.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase;

public final class AllProgramsTabViewModel_Factory implements Factory<AllProgramsTabViewModel> {
  private final Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider;

  public AllProgramsTabViewModel_Factory(
      Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider) {
    this.getAllActiveProgramsUseCaseProvider = getAllActiveProgramsUseCaseProvider;
  }

  @Override
  public AllProgramsTabViewModel get() {
    // A new view model is built on every get call; whether the use case instance is shared across
    // calls is up to the provider.
    return newInstance(getAllActiveProgramsUseCaseProvider.get());
  }

  public static AllProgramsTabViewModel_Factory create(
      Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider) {
    return new AllProgramsTabViewModel_Factory(getAllActiveProgramsUseCaseProvider);
  }

  public static AllProgramsTabViewModel newInstance(
      GetAllActiveProgramsUseCase getAllActiveProgramsUseCase) {
    return new AllProgramsTabViewModel(getAllActiveProgramsUseCase);
  }
}
