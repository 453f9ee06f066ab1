/*
 * Builds the premium assist factory by calling its constructor with top, mid and bottom assisted
 * factories. The instance get fetches these from providers. The static newInstance takes ready
 * values instead and can be called without any providers.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewModel_PremiumAssistFactory_Factory implements Factory<PremiumViewModel.PremiumAssistFactory> {
  private final Provider<PremiumViewModel.TopAssistedFactory> topProvider;

  private final Provider<PremiumViewModel.MidAssistedFactory> midProvider;

  /**
   * This value fills the third constructor slot. The three provider types all differ, so passing
   * them in the wrong order to create or the constructor fails at compile time.
   */
  private final Provider<PremiumViewModel.BottomAssistedFactory> bottomProvider;

  public PremiumViewModel_PremiumAssistFactory_Factory(
      Provider<PremiumViewModel.TopAssistedFactory> topProvider,
      Provider<PremiumViewModel.MidAssistedFactory> midProvider,
      Provider<PremiumViewModel.BottomAssistedFactory> bottomProvider) {
    this.topProvider = topProvider;
    this.midProvider = midProvider;
    this.bottomProvider = bottomProvider;
  }

  @Override
  public PremiumViewModel.PremiumAssistFactory get() {
    // A new assist factory is built on each call. Unlike the module route, no null check follows
    // construction.
    return newInstance(topProvider.get(), midProvider.get(), bottomProvider.get());
  }

  public static PremiumViewModel_PremiumAssistFactory_Factory create(
      Provider<PremiumViewModel.TopAssistedFactory> topProvider,
      Provider<PremiumViewModel.MidAssistedFactory> midProvider,
      Provider<PremiumViewModel.BottomAssistedFactory> bottomProvider) {
    return new PremiumViewModel_PremiumAssistFactory_Factory(topProvider, midProvider, bottomProvider);
  }

  public static PremiumViewModel.PremiumAssistFactory newInstance(
      PremiumViewModel.TopAssistedFactory top, PremiumViewModel.MidAssistedFactory mid,
      PremiumViewModel.BottomAssistedFactory bottom) {
    return new PremiumViewModel.PremiumAssistFactory(top, mid, bottom);
  }
}
