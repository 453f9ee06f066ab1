/*
 * Fills ProgramPromotionActivity's one injected field, its ProgramPromotionViewModel.Factory. On
 * each injectMembers call it reads the held Provider and assigns the value through the static
 * injectFactory.
 */
package se.sr.android.promotions.programpromotion;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProgramPromotionActivity_MembersInjector implements MembersInjector<ProgramPromotionActivity> {
  private final Provider<ProgramPromotionViewModel.Factory> factoryProvider;

  public ProgramPromotionActivity_MembersInjector(
      Provider<ProgramPromotionViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProgramPromotionActivity> create(
      Provider<ProgramPromotionViewModel.Factory> factoryProvider) {
    return new ProgramPromotionActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProgramPromotionActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProgramPromotionActivity instance,
      ProgramPromotionViewModel.Factory factory) {
    // A plain field write, so the factory field must be accessible from this package.
    instance.factory = factory;
  }
}
