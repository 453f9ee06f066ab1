/*
 * Builds PopularProgramsViewModel instances from a PopularProgramsUseCase provider. create()
 * stores the provider; get() fetches a use case and passes it to newInstance, which calls the
 * constructor.
 */
package se.sr.android.programlists;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.program.PopularProgramsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopularProgramsViewModel_Factory implements Factory {
  private final Provider popularProgramsUseCaseProvider;

  public PopularProgramsViewModel_Factory(
      Provider popularProgramsUseCaseProvider) {
    this.popularProgramsUseCaseProvider = popularProgramsUseCaseProvider;
  }

  @Override
  public PopularProgramsViewModel get() {
    // The provider is queried on every call, so each get() yields a new view model; a value of the
    // wrong type fails at this cast.
    return newInstance((PopularProgramsUseCase) popularProgramsUseCaseProvider.get());
  }

  public static PopularProgramsViewModel_Factory create(
      Provider popularProgramsUseCaseProvider) {
    return new PopularProgramsViewModel_Factory(popularProgramsUseCaseProvider);
  }

  public static PopularProgramsViewModel newInstance(
      PopularProgramsUseCase popularProgramsUseCase) {
    return new PopularProgramsViewModel(popularProgramsUseCase);
  }
}
