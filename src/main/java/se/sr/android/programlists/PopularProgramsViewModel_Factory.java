package se.sr.android.programlists;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.usecases.program.PopularProgramsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopularProgramsViewModel_Factory implements b_2 {
  private final a_2 popularProgramsUseCaseProvider;

  public PopularProgramsViewModel_Factory(
      a_2 popularProgramsUseCaseProvider) {
    this.popularProgramsUseCaseProvider = popularProgramsUseCaseProvider;
  }

  // Resolves the use case on every call and builds a new view model each time.
  @Override
  public PopularProgramsViewModel get() {
    return newInstance((PopularProgramsUseCase) popularProgramsUseCaseProvider.get());
  }

  public static PopularProgramsViewModel_Factory create(
      a_2 popularProgramsUseCaseProvider) {
    return new PopularProgramsViewModel_Factory(popularProgramsUseCaseProvider);
  }

  // Static so other generated code can construct the view model without a factory instance.
  public static PopularProgramsViewModel newInstance(
      PopularProgramsUseCase popularProgramsUseCase) {
    return new PopularProgramsViewModel(popularProgramsUseCase);
  }
}
