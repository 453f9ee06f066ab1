/*
 * Builds ColorThemeViewModel instances. Each get call takes one AppearanceUseCase from the
 * provider and passes it to newInstance. The provider's value is cast, so a value of another type
 * fails at get.
 */
package se.sr.android.mypage.colortheme;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.settings.AppearanceUseCase;

public final class ColorThemeViewModel_Factory implements Factory {
  private final Provider appearanceUseCaseProvider;

  public ColorThemeViewModel_Factory(Provider appearanceUseCaseProvider) {
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
  }

  @Override
  public ColorThemeViewModel get() {
    return newInstance((AppearanceUseCase) appearanceUseCaseProvider.get());
  }

  public static ColorThemeViewModel_Factory create(
      Provider appearanceUseCaseProvider) {
    return new ColorThemeViewModel_Factory(appearanceUseCaseProvider);
  }

  /**
   * Creates a fresh view model on every call and keeps no reference to it.
   */
  public static ColorThemeViewModel newInstance(AppearanceUseCase appearanceUseCase) {
    return new ColorThemeViewModel(appearanceUseCase);
  }
}
