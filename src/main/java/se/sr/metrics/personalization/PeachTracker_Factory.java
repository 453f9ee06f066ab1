/*
 * Builds PeachTracker for Dagger from a PeachCollectorWrapper, an IPersonalizationPlayerTracker
 * and an IPersonalizationStore. get() resolves each provider in that order and passes the results
 * to newInstance, which invokes the constructor. Nothing is resolved at construction or in
 * create(), so dependency failures surface only when get() runs.
 */
package se.sr.metrics.personalization;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.stores.recommendations.IPersonalizationStore;

public final class PeachTracker_Factory implements Factory<PeachTracker> {
  private final Provider<PeachCollectorWrapper> peachCollectorWrapperProvider;

  /**
   * Depends on the IPersonalizationPlayerTracker interface rather than on
   * PersonalizationPlayerTracker. Which implementation arrives is decided by the component's
   * binding, not by this factory.
   */
  private final Provider<IPersonalizationPlayerTracker> personalizationPlayerTrackerProvider;

  private final Provider<IPersonalizationStore> personalizationStoreProvider;

  public PeachTracker_Factory(Provider<PeachCollectorWrapper> peachCollectorWrapperProvider,
      Provider<IPersonalizationPlayerTracker> personalizationPlayerTrackerProvider,
      Provider<IPersonalizationStore> personalizationStoreProvider) {
    this.peachCollectorWrapperProvider = peachCollectorWrapperProvider;
    this.personalizationPlayerTrackerProvider = personalizationPlayerTrackerProvider;
    this.personalizationStoreProvider = personalizationStoreProvider;
  }

  @Override
  public PeachTracker get() {
    // Nothing is cached, so each call returns a new PeachTracker. Whether dependencies are shared
    // is decided only by each provider's scope.
    return newInstance(peachCollectorWrapperProvider.get(), personalizationPlayerTrackerProvider.get(), personalizationStoreProvider.get());
  }

  public static PeachTracker_Factory create(
      Provider<PeachCollectorWrapper> peachCollectorWrapperProvider,
      Provider<IPersonalizationPlayerTracker> personalizationPlayerTrackerProvider,
      Provider<IPersonalizationStore> personalizationStoreProvider) {
    return new PeachTracker_Factory(peachCollectorWrapperProvider, personalizationPlayerTrackerProvider, personalizationStoreProvider);
  }

  public static PeachTracker newInstance(PeachCollectorWrapper peachCollectorWrapper,
      IPersonalizationPlayerTracker personalizationPlayerTracker,
      IPersonalizationStore personalizationStore) {
    return new PeachTracker(peachCollectorWrapper, personalizationPlayerTracker, personalizationStore);
  }
}
