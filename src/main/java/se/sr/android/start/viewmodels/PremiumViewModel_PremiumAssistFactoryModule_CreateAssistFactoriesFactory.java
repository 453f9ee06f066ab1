package se.sr.android.start.viewmodels;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Builds the premium factory through the module's createAssistFactories from the top, mid and
 * bottom providers.
 */
public final class PremiumViewModel_PremiumAssistFactoryModule_CreateAssistFactoriesFactory implements b_2<PremiumViewModel.PremiumAssistFactory> {
  private final a_2<PremiumViewModel.TopAssistedFactory> topProvider;

  private final a_2<PremiumViewModel.MidAssistedFactory> midProvider;

  private final a_2<PremiumViewModel.BottomAssistedFactory> botProvider;

  public PremiumViewModel_PremiumAssistFactoryModule_CreateAssistFactoriesFactory(
      a_2<PremiumViewModel.TopAssistedFactory> topProvider,
      a_2<PremiumViewModel.MidAssistedFactory> midProvider,
      a_2<PremiumViewModel.BottomAssistedFactory> botProvider) {
    this.topProvider = topProvider;
    this.midProvider = midProvider;
    this.botProvider = botProvider;
  }

  @Override
  public PremiumViewModel.PremiumAssistFactory get() {
    // The providers are read in top, mid, bottom order on every call.
    return createAssistFactories(topProvider.get(), midProvider.get(), botProvider.get());
  }

  public static PremiumViewModel_PremiumAssistFactoryModule_CreateAssistFactoriesFactory create(
      a_2<PremiumViewModel.TopAssistedFactory> topProvider,
      a_2<PremiumViewModel.MidAssistedFactory> midProvider,
      a_2<PremiumViewModel.BottomAssistedFactory> botProvider) {
    return new PremiumViewModel_PremiumAssistFactoryModule_CreateAssistFactoriesFactory(topProvider, midProvider, botProvider);
  }

  /**
   * The module result goes through d_2.d before it is returned, so callers receive what that call
   * gives back.
   */
  public static PremiumViewModel.PremiumAssistFactory createAssistFactories(
      PremiumViewModel.TopAssistedFactory top, PremiumViewModel.MidAssistedFactory mid,
      PremiumViewModel.BottomAssistedFactory bot) {
    return d_2.d(PremiumViewModel.PremiumAssistFactoryModule.INSTANCE.createAssistFactories(top, mid, bot));
  }
}
