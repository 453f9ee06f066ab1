/*
 * Obtains a DownloadUserNotificationPublisher from DownloadUserNotificationFlowModule, passing in
 * a DownloadUserNotificationFlow taken from a provider. It mirrors the consumer factory in this
 * package, which takes the same kind of flow provider, so publisher and consumer act on one flow
 * only when both providers return the same instance. get() reads the provider and then hands off
 * to the static helper, which calls the module and refuses null.
 */
package se.sr.repor2.download.soundfile.util.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher;

public final class DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationPublisherFactory
    implements Factory<DownloadUserNotificationPublisher> {
  private final DownloadUserNotificationFlowModule module;

  private final Provider<DownloadUserNotificationFlow> downloadUserNotificationFlowProvider;

  public DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationPublisherFactory(
      DownloadUserNotificationFlowModule module,
      Provider<DownloadUserNotificationFlow> downloadUserNotificationFlowProvider) {
    this.module = module;
    this.downloadUserNotificationFlowProvider = downloadUserNotificationFlowProvider;
  }

  @Override
  public DownloadUserNotificationPublisher get() {
    return provideDownloadUserNotificationPublisher(
        module, downloadUserNotificationFlowProvider.get());
  }

  public static DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationPublisherFactory
      create(
          DownloadUserNotificationFlowModule module,
          Provider<DownloadUserNotificationFlow> downloadUserNotificationFlowProvider) {
    return new DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationPublisherFactory(
        module, downloadUserNotificationFlowProvider);
  }

  public static DownloadUserNotificationPublisher provideDownloadUserNotificationPublisher(
      DownloadUserNotificationFlowModule instance,
      DownloadUserNotificationFlow downloadUserNotificationFlow) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the publisher binding never yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDownloadUserNotificationPublisher(downloadUserNotificationFlow));
  }
}
