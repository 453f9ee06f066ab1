/*
 * Produces the premium assist factory. It fetches one top, one mid and one bottom assisted
 * factory, passes them to the premium module's createAssistFactories, and then null-checks the
 * result. The instance get and the static createAssistFactories both route through that single
 * module call, so they behave the same.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumViewModel_PremiumAssistFactoryModule_CreateAssistFactoriesFactory implements Factory<PremiumViewModel.PremiumAssistFactory> {
  /**
   * Held for the factory's whole life; nothing reads these providers until get runs.
   */
  private final Provider<PremiumViewModel.TopAssistedFactory> topProvider;

  private final Provider<PremiumViewModel.MidAssistedFactory> midProvider;

  private final Provider<PremiumViewModel.BottomAssistedFactory> botProvider;

  public PremiumViewModel_PremiumAssistFactoryModule_CreateAssistFactoriesFactory(
      Provider<PremiumViewModel.TopAssistedFactory> topProvider,
      Provider<PremiumViewModel.MidAssistedFactory> midProvider,
      Provider<PremiumViewModel.BottomAssistedFactory> botProvider) {
    this.topProvider = topProvider;
    this.midProvider = midProvider;
    this.botProvider = botProvider;
  }

  @Override
  public PremiumViewModel.PremiumAssistFactory get() {
    // The providers are queried left to right on every call, so a provider that builds on demand
    // yields new top, mid and bottom factories each time. If the module returns null, a
    // NullPointerException is thrown here.
    return createAssistFactories(topProvider.get(), midProvider.get(), botProvider.get());
  }

  public static PremiumViewModel_PremiumAssistFactoryModule_CreateAssistFactoriesFactory create(
      Provider<PremiumViewModel.TopAssistedFactory> topProvider,
      Provider<PremiumViewModel.MidAssistedFactory> midProvider,
      Provider<PremiumViewModel.BottomAssistedFactory> botProvider) {
    return new PremiumViewModel_PremiumAssistFactoryModule_CreateAssistFactoriesFactory(topProvider, midProvider, botProvider);
  }

  /**
   * The module result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers receive what that call
   * gives back.
   */
  public static PremiumViewModel.PremiumAssistFactory createAssistFactories(
      PremiumViewModel.TopAssistedFactory top, PremiumViewModel.MidAssistedFactory mid,
      PremiumViewModel.BottomAssistedFactory bot) {
    return Preconditions.checkNotNullFromProvides(PremiumViewModel.PremiumAssistFactoryModule.INSTANCE.createAssistFactories(top, mid, bot));
  }
}
