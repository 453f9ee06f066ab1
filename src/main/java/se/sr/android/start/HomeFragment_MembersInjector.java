package se.sr.android.start;

import a9.a_2;

public final class HomeFragment_MembersInjector implements a_2<HomeFragment> {
  private final na.a_2<StartAssistFactories> assistFactoryProvider;

  public HomeFragment_MembersInjector(na.a_2<StartAssistFactories> assistFactoryProvider) {
    this.assistFactoryProvider = assistFactoryProvider;
  }

  public static a_2<HomeFragment> create(
      na.a_2<StartAssistFactories> assistFactoryProvider) {
    return new HomeFragment_MembersInjector(assistFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Resolves the provider on every injection, so each fragment gets whatever the provider yields
    // at that moment.
    injectAssistFactory(instance, assistFactoryProvider.get());
  }

  /**
   * Writes the field directly, so assistFactory must not be private in HomeFragment.
   */
  public static void injectAssistFactory(HomeFragment instance, StartAssistFactories assistFactory) {
    instance.assistFactory = assistFactory;
  }
}
