package se.sr.core.notifications;

import F3.a_2;

import Y2.b_2;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import se.sr.core.notifications.di.NotificationChannelResource;

/**
 * All three dependencies are fetched from their providers on every get(), so each call builds a
 * fresh NotificationUtils from whatever the providers hand back at that moment.
 */
public final class NotificationUtils_Factory implements b_2 {

    private final a_2 contextProvider;

    private final a_2 notificationManagerProvider;

    private final a_2 notificationChannelResourceProvider;

    public NotificationUtils_Factory(a_2 contextProvider, a_2 notificationManagerProvider, a_2 notificationChannelResourceProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationChannelResourceProvider = notificationChannelResourceProvider;
    }

    @Override
    public NotificationUtils get() {
        // The casts follow constructor order: context, then notification manager, then channel
        // resource. A provider wired to the wrong slot shows up only at run time as a
        // ClassCastException.
        return newInstance(
                (Context) this.contextProvider.get(),
                (NotificationManagerCompat) this.notificationManagerProvider.get(),
                (NotificationChannelResource) this.notificationChannelResourceProvider.get());
    }

    public static NotificationUtils_Factory create(a_2 contextProvider, a_2 notificationManagerProvider, a_2 notificationChannelResourceProvider) {
        return new NotificationUtils_Factory(contextProvider, notificationManagerProvider, notificationChannelResourceProvider);
    }

    /**
     * This is the static path for building an instance directly from resolved dependencies without
     * going through providers.
     */
    public static NotificationUtils newInstance(Context context, NotificationManagerCompat notificationManagerCompat, NotificationChannelResource notificationChannelResource) {
        return new NotificationUtils(context, notificationManagerCompat, notificationChannelResource);
    }
}
