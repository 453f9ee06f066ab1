/*
 * Wraps DownloadUserNotificationFlowModule.provideDownloadUserNotificationFlow() as a factory with
 * no other inputs. get() calls the module method through the static helper each time, and create()
 * ties a new factory to one module instance.
 */
package se.sr.repor2.download.soundfile.util.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow;

public final class DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationFlowFactory
    implements Factory<DownloadUserNotificationFlow> {
  private final DownloadUserNotificationFlowModule module;

  public DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationFlowFactory(
      DownloadUserNotificationFlowModule module) {
    this.module = module;
  }

  @Override
  public DownloadUserNotificationFlow get() {
    return provideDownloadUserNotificationFlow(module);
  }

  public static DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationFlowFactory
      create(DownloadUserNotificationFlowModule module) {
    return new DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationFlowFactory(
        module);
  }

  public static DownloadUserNotificationFlow provideDownloadUserNotificationFlow(
      DownloadUserNotificationFlowModule instance) {
    // A null from the module method raises a NullPointerException here instead of reaching
    // whatever consumes the flow, such as the publisher and consumer bindings.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDownloadUserNotificationFlow());
  }
}
