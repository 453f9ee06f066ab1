/*
 * Hilt_SleepNotificationService casts its component to this type to inject the service.
 */
package se.sr.android.sleep;

public interface SleepNotificationService_GeneratedInjector {
    void injectSleepNotificationService(SleepNotificationService sleepNotificationService);
}
