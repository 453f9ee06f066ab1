/*
 * Assembles a MetricsInitializer for Dagger from five trackers: a listening tracker, the two
 * Helios trackers built by the factories in the helios package, a personalization player tracker
 * typed by its interface, and a PeachTracker. The constructor or create only stores the providers;
 * get() resolves all five together and hands the instances to newInstance, which runs the
 * MetricsInitializer constructor.
 */
package se.sr.metrics;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.metrics.helios.HeliosLiveTracker;
import se.sr.metrics.helios.HeliosOnDemandTracker;
import se.sr.metrics.listening.ListeningTracker;
import se.sr.metrics.personalization.IPersonalizationPlayerTracker;
import se.sr.metrics.personalization.PeachTracker;

public final class MetricsInitializer_Factory implements Factory<MetricsInitializer> {
  private final Provider<ListeningTracker> listeningTrackerProvider;

  private final Provider<HeliosLiveTracker> heliosLiveTrackerProvider;

  private final Provider<HeliosOnDemandTracker> heliosOnDemandTrackerProvider;

  /**
   * Typed as the IPersonalizationPlayerTracker interface, so the binding, not this factory,
   * decides which implementation arrives.
   */
  private final Provider<IPersonalizationPlayerTracker> personalizationPlayerTrackerProvider;

  private final Provider<PeachTracker> peachTrackerProvider;

  public MetricsInitializer_Factory(Provider<ListeningTracker> listeningTrackerProvider,
      Provider<HeliosLiveTracker> heliosLiveTrackerProvider,
      Provider<HeliosOnDemandTracker> heliosOnDemandTrackerProvider,
      Provider<IPersonalizationPlayerTracker> personalizationPlayerTrackerProvider,
      Provider<PeachTracker> peachTrackerProvider) {
    this.listeningTrackerProvider = listeningTrackerProvider;
    this.heliosLiveTrackerProvider = heliosLiveTrackerProvider;
    this.heliosOnDemandTrackerProvider = heliosOnDemandTrackerProvider;
    this.personalizationPlayerTrackerProvider = personalizationPlayerTrackerProvider;
    this.peachTrackerProvider = peachTrackerProvider;
  }

  @Override
  public MetricsInitializer get() {
    // Java evaluates arguments left to right, so the trackers are resolved in the order written;
    // if one provider throws, the later ones are never asked and no MetricsInitializer is built.
    return newInstance(listeningTrackerProvider.get(), heliosLiveTrackerProvider.get(), heliosOnDemandTrackerProvider.get(), personalizationPlayerTrackerProvider.get(), peachTrackerProvider.get());
  }

  public static MetricsInitializer_Factory create(
      Provider<ListeningTracker> listeningTrackerProvider,
      Provider<HeliosLiveTracker> heliosLiveTrackerProvider,
      Provider<HeliosOnDemandTracker> heliosOnDemandTrackerProvider,
      Provider<IPersonalizationPlayerTracker> personalizationPlayerTrackerProvider,
      Provider<PeachTracker> peachTrackerProvider) {
    return new MetricsInitializer_Factory(listeningTrackerProvider, heliosLiveTrackerProvider, heliosOnDemandTrackerProvider, personalizationPlayerTrackerProvider, peachTrackerProvider);
  }

  public static MetricsInitializer newInstance(ListeningTracker listeningTracker,
      HeliosLiveTracker heliosLiveTracker, HeliosOnDemandTracker heliosOnDemandTracker,
      IPersonalizationPlayerTracker personalizationPlayerTracker, PeachTracker peachTracker) {
    // Arguments are positional, so this order has to match the MetricsInitializer constructor.
    return new MetricsInitializer(listeningTracker, heliosLiveTracker, heliosOnDemandTracker, personalizationPlayerTracker, peachTracker);
  }
}
