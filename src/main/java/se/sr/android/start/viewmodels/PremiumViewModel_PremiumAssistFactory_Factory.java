package se.sr.android.start.viewmodels;

import sc.b_2;

import yd.a_2;

/**
 * Builds the premium factory by calling its constructor directly with the three per-section
 * factories.
 */
public final class PremiumViewModel_PremiumAssistFactory_Factory implements b_2<PremiumViewModel.PremiumAssistFactory> {
  private final a_2<PremiumViewModel.TopAssistedFactory> topProvider;

  private final a_2<PremiumViewModel.MidAssistedFactory> midProvider;

  private final a_2<PremiumViewModel.BottomAssistedFactory> bottomProvider;

  public PremiumViewModel_PremiumAssistFactory_Factory(
      a_2<PremiumViewModel.TopAssistedFactory> topProvider,
      a_2<PremiumViewModel.MidAssistedFactory> midProvider,
      a_2<PremiumViewModel.BottomAssistedFactory> bottomProvider) {
    this.topProvider = topProvider;
    this.midProvider = midProvider;
    this.bottomProvider = bottomProvider;
  }

  @Override
  public PremiumViewModel.PremiumAssistFactory get() {
    // Each provider is read once per get(), in top, mid, bottom order.
    return newInstance(topProvider.get(), midProvider.get(), bottomProvider.get());
  }

  public static PremiumViewModel_PremiumAssistFactory_Factory create(
      a_2<PremiumViewModel.TopAssistedFactory> topProvider,
      a_2<PremiumViewModel.MidAssistedFactory> midProvider,
      a_2<PremiumViewModel.BottomAssistedFactory> bottomProvider) {
    return new PremiumViewModel_PremiumAssistFactory_Factory(topProvider, midProvider, bottomProvider);
  }

  /**
   * The argument order matches the constructor; each parameter has its own type, so a swap would
   * not compile.
   */
  public static PremiumViewModel.PremiumAssistFactory newInstance(
      PremiumViewModel.TopAssistedFactory top, PremiumViewModel.MidAssistedFactory mid,
      PremiumViewModel.BottomAssistedFactory bottom) {
    return new PremiumViewModel.PremiumAssistFactory(top, mid, bottom);
  }
}
