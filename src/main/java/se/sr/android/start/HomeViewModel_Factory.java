package se.sr.android.start;

import j9.c_2;

import na.a_2;

import se.sr.repo.stores.start.StartStructureUseCase;

public final class HomeViewModel_Factory implements c_2<HomeViewModel> {
  private final a_2<StartStructureUseCase> startStructureUseCaseProvider;

  public HomeViewModel_Factory(a_2<StartStructureUseCase> startStructureUseCaseProvider) {
    this.startStructureUseCaseProvider = startStructureUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Builds a new HomeViewModel per call; lifetime is left to the caller.
    return newInstance(startStructureUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      a_2<StartStructureUseCase> startStructureUseCaseProvider) {
    return new HomeViewModel_Factory(startStructureUseCaseProvider);
  }

  /**
   * Static so code can construct the view model with an already-resolved use case.
   */
  public static HomeViewModel newInstance(StartStructureUseCase startStructureUseCase) {
    return new HomeViewModel(startStructureUseCase);
  }
}
