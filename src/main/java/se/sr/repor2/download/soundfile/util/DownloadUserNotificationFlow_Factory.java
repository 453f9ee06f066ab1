/*
 * Supplies DownloadUserNotificationFlow objects, which need no inputs. Every call to create()
 * returns one shared factory, yet each get() call builds a new flow through newInstance().
 */
package se.sr.repor2.download.soundfile.util;

import dagger.internal.Factory;

public final class DownloadUserNotificationFlow_Factory
    implements Factory<DownloadUserNotificationFlow> {
  @Override
  public DownloadUserNotificationFlow get() {
    return newInstance();
  }

  public static DownloadUserNotificationFlow_Factory create() {
    return InstanceHolder.instance();
  }

  public static DownloadUserNotificationFlow newInstance() {
    return new DownloadUserNotificationFlow();
  }

  /**
   * The shared factory is created lazily through Java class initialisation, on the first
   * instance() call that create() makes, and that initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final DownloadUserNotificationFlow_Factory INSTANCE =
        new DownloadUserNotificationFlow_Factory();

    static DownloadUserNotificationFlow_Factory instance() {
      return INSTANCE;
    }
  }
}
