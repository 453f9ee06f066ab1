/*
 * Fills the assistFactory field of a HomeFragment with a StartAssistFactories value taken from a
 * provider each time injectMembers runs.
 */
package se.sr.android.start;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<StartAssistFactories> assistFactoryProvider;

  public HomeFragment_MembersInjector(Provider<StartAssistFactories> assistFactoryProvider) {
    this.assistFactoryProvider = assistFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<StartAssistFactories> assistFactoryProvider) {
    return new HomeFragment_MembersInjector(assistFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAssistFactory(instance, assistFactoryProvider.get());
  }

  /**
   * Static and writing the field directly, so the field must be visible from this package; callers
   * can set it without an injector instance.
   */
  public static void injectAssistFactory(HomeFragment instance, StartAssistFactories assistFactory) {
    instance.assistFactory = assistFactory;
  }
}
