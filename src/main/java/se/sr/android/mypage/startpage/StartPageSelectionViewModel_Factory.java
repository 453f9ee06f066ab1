/*
 * Builds StartPageSelectionViewModel instances from three use-case providers: saving the selected
 * start page, following the selected start page, and getting the available start pages. get asks
 * each provider for a value on every call and passes the three values, in that order, to
 * newInstance, which calls the view model constructor. create is the static entry point that
 * captures the providers.
 */
package se.sr.android.mypage.startpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.start.FollowSelectedStartPageUseCase;
import se.sr.domain.usecases.start.GetAvailableStartPagesUseCase;
import se.sr.domain.usecases.start.SaveSelectedStartPageUseCase;

/**
 * A creation class for {@link StartPageSelectionViewModel}.
 */
public final class StartPageSelectionViewModel_Factory implements Factory {
  /**
   * Providers are untyped, and get casts each result to its use-case type. A provider of the wrong
   * type therefore fails with a ClassCastException when get runs, not at construction.
   */
  private final Provider saveSelectedStartPageUseCaseProvider;

  private final Provider followSelectedStartPageUseCaseProvider;

  private final Provider getAvailableStartPagesUseCaseProvider;

  public StartPageSelectionViewModel_Factory(
      Provider saveSelectedStartPageUseCaseProvider,
      Provider followSelectedStartPageUseCaseProvider,
      Provider getAvailableStartPagesUseCaseProvider) {
    this.saveSelectedStartPageUseCaseProvider = saveSelectedStartPageUseCaseProvider;
    this.followSelectedStartPageUseCaseProvider = followSelectedStartPageUseCaseProvider;
    this.getAvailableStartPagesUseCaseProvider = getAvailableStartPagesUseCaseProvider;
  }

  @Override
  public StartPageSelectionViewModel get() {
    // Providers are queried on every call, so whether the use cases are shared or new is decided
    // by the providers, not by this factory.
    return newInstance((SaveSelectedStartPageUseCase) saveSelectedStartPageUseCaseProvider.get(), (FollowSelectedStartPageUseCase) followSelectedStartPageUseCaseProvider.get(), (GetAvailableStartPagesUseCase) getAvailableStartPagesUseCaseProvider.get());
  }

  public static StartPageSelectionViewModel_Factory create(
      Provider saveSelectedStartPageUseCaseProvider,
      Provider followSelectedStartPageUseCaseProvider,
      Provider getAvailableStartPagesUseCaseProvider) {
    return new StartPageSelectionViewModel_Factory(saveSelectedStartPageUseCaseProvider, followSelectedStartPageUseCaseProvider, getAvailableStartPagesUseCaseProvider);
  }

  /**
   * Can be used without providers when the caller already holds all three use cases. The argument
   * order must match the view model constructor.
   */
  public static StartPageSelectionViewModel newInstance(
      SaveSelectedStartPageUseCase saveSelectedStartPageUseCase,
      FollowSelectedStartPageUseCase followSelectedStartPageUseCase,
      GetAvailableStartPagesUseCase getAvailableStartPagesUseCase) {
    return new StartPageSelectionViewModel(saveSelectedStartPageUseCase, followSelectedStartPageUseCase, getAvailableStartPagesUseCase);
  }
}
