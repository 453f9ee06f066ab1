/*
 * Supplies the platform NotificationManager for Dagger via a stored NotificationUtilsModule. get
 * reads a Context from its provider and passes the module and the context to the static
 * provideNotificationManager, which asks the module for the manager and checks the result before
 * returning it.
 */
package se.sr.core.notifications.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationUtilsModule_ProvideNotificationManagerFactory implements Factory {

    private final NotificationUtilsModule module;

    private final Provider contextProvider;

    public NotificationUtilsModule_ProvideNotificationManagerFactory(NotificationUtilsModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        return provideNotificationManager(this.module, (Context) this.contextProvider.get());
    }

    public static NotificationUtilsModule_ProvideNotificationManagerFactory create(NotificationUtilsModule module, Provider contextProvider) {
        return new NotificationUtilsModule_ProvideNotificationManagerFactory(module, contextProvider);
    }

    /**
     * Callable without a factory when the module and Context are already at hand; a null module
     * result throws NullPointerException rather than reaching the caller.
     */
    public static NotificationManager provideNotificationManager(NotificationUtilsModule instance, Context context) {
        // Preconditions.checkNotNullFromProvides is applied to the value the module returns before it goes back to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
    }
}
