/*
 * Writes SleepNotificationService's notificationHelper and notificationUtils fields from two
 * providers. The Object overload casts and delegates to the typed injectMembers, which asks each
 * provider for one value per call and assigns it through a static setter. The setters can also be
 * called alone to set a single field.
 */
package se.sr.android.sleep;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.android.notifications.NotificationHelper;
import se.sr.core.notifications.NotificationUtils;

public final class SleepNotificationService_MembersInjector implements MembersInjector {
    private final Provider notificationHelperProvider;
    private final Provider notificationUtilsProvider;

    /**
     * Passing anything other than a SleepNotificationService throws ClassCastException at this
     * cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((SleepNotificationService) instance);
    }

    /**
     * Calling this again fetches new values from the providers and overwrites both fields.
     */
    public void injectMembers(SleepNotificationService instance) {
        injectNotificationHelper(instance, (NotificationHelper) this.notificationHelperProvider.get());
        injectNotificationUtils(instance, (NotificationUtils) this.notificationUtilsProvider.get());
    }

    public SleepNotificationService_MembersInjector(Provider notificationHelperProvider, Provider notificationUtilsProvider) {
        this.notificationHelperProvider = notificationHelperProvider;
        this.notificationUtilsProvider = notificationUtilsProvider;
    }

    public static MembersInjector create(Provider notificationHelperProvider, Provider notificationUtilsProvider) {
        return new SleepNotificationService_MembersInjector(notificationHelperProvider, notificationUtilsProvider);
    }

    public static void injectNotificationHelper(SleepNotificationService instance, NotificationHelper notificationHelper) {
        instance.notificationHelper = notificationHelper;
    }

    public static void injectNotificationUtils(SleepNotificationService instance, NotificationUtils notificationUtils) {
        instance.notificationUtils = notificationUtils;
    }
}
