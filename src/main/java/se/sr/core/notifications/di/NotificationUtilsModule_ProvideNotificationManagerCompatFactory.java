/*
 * Supplies a NotificationManagerCompat for Dagger through a stored NotificationUtilsModule. Each
 * get call takes a Context from the provider and forwards the module and the context to the static
 * provideNotificationManagerCompat, which runs the module method and checks its result.
 */
package se.sr.core.notifications.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationUtilsModule_ProvideNotificationManagerCompatFactory implements Factory {

    private final NotificationUtilsModule module;

    private final Provider contextProvider;

    /**
     * The module is kept as an object, unlike the factories here that use a static module
     * INSTANCE, so every call goes to this same module object.
     */
    public NotificationUtilsModule_ProvideNotificationManagerCompatFactory(NotificationUtilsModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManagerCompat get() {
        return provideNotificationManagerCompat(this.module, (Context) this.contextProvider.get());
    }

    public static NotificationUtilsModule_ProvideNotificationManagerCompatFactory create(NotificationUtilsModule module, Provider contextProvider) {
        return new NotificationUtilsModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
    }

    /**
     * A null from the module surfaces here as a NullPointerException.
     */
    public static NotificationManagerCompat provideNotificationManagerCompat(NotificationUtilsModule instance, Context context) {
        // The module's result goes through Preconditions.checkNotNullFromProvides, so what is returned is that result rather than
        // the raw module value.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
    }
}
