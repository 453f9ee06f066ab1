/*
 * Builds NotificationUtils objects for Dagger from three Providers: a Context, a
 * NotificationManagerCompat and a NotificationChannelResource. Each get call asks every provider
 * for a value, casts it to the expected type and passes the three to newInstance, which calls the
 * NotificationUtils constructor. create and the public constructor both yield a factory holding
 * the same three providers.
 */
package se.sr.core.notifications;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import se.sr.core.notifications.di.NotificationChannelResource;

public final class NotificationUtils_Factory implements Factory {

    private final Provider contextProvider;

    private final Provider notificationManagerProvider;

    private final Provider notificationChannelResourceProvider;

    public NotificationUtils_Factory(Provider contextProvider, Provider notificationManagerProvider, Provider notificationChannelResourceProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationChannelResourceProvider = notificationChannelResourceProvider;
    }

    @Override
    public NotificationUtils get() {
        // The providers are read in the order context, manager, channel resource, matching the
        // parameters of newInstance; a provider yielding another type makes its cast throw
        // ClassCastException.
        return newInstance(
                (Context) this.contextProvider.get(),
                (NotificationManagerCompat) this.notificationManagerProvider.get(),
                (NotificationChannelResource) this.notificationChannelResourceProvider.get());
    }

    public static NotificationUtils_Factory create(Provider contextProvider, Provider notificationManagerProvider, Provider notificationChannelResourceProvider) {
        return new NotificationUtils_Factory(contextProvider, notificationManagerProvider, notificationChannelResourceProvider);
    }

    public static NotificationUtils newInstance(Context context, NotificationManagerCompat notificationManagerCompat, NotificationChannelResource notificationChannelResource) {
        return new NotificationUtils(context, notificationManagerCompat, notificationChannelResource);
    }
}
