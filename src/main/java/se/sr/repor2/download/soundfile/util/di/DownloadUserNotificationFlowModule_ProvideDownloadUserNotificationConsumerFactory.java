/*
 * Obtains a DownloadUserNotificationConsumer by calling
 * DownloadUserNotificationFlowModule.provideDownloadUserNotificationConsumer() with a
 * DownloadUserNotificationFlow pulled from a provider. get() fetches the flow and hands off to the
 * static helper, which calls the module and then rejects a null result. The flow provider is read
 * once per get() call, so whether consumers share one flow depends on how that provider is scoped.
 */
package se.sr.repor2.download.soundfile.util.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow;

public final class DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationConsumerFactory
    implements Factory<DownloadUserNotificationConsumer> {
  private final DownloadUserNotificationFlowModule module;

  private final Provider<DownloadUserNotificationFlow> downloadUserNotificationFlowProvider;

  public DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationConsumerFactory(
      DownloadUserNotificationFlowModule module,
      Provider<DownloadUserNotificationFlow> downloadUserNotificationFlowProvider) {
    this.module = module;
    this.downloadUserNotificationFlowProvider = downloadUserNotificationFlowProvider;
  }

  @Override
  public DownloadUserNotificationConsumer get() {
    return provideDownloadUserNotificationConsumer(
        module, downloadUserNotificationFlowProvider.get());
  }

  public static DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationConsumerFactory
      create(
          DownloadUserNotificationFlowModule module,
          Provider<DownloadUserNotificationFlow> downloadUserNotificationFlowProvider) {
    return new DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationConsumerFactory(
        module, downloadUserNotificationFlowProvider);
  }

  /**
   * Static entry point that needs no factory object, so a caller with a module and a flow gets the
   * same null check.
   */
  public static DownloadUserNotificationConsumer provideDownloadUserNotificationConsumer(
      DownloadUserNotificationFlowModule instance,
      DownloadUserNotificationFlow downloadUserNotificationFlow) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDownloadUserNotificationConsumer(downloadUserNotificationFlow));
  }
}
