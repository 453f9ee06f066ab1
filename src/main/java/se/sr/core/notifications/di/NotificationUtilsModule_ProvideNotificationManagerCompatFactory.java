package se.sr.core.notifications.di;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * This holds the module and a context provider; every get() delegates to the module's instance
 * method, passing the freshly resolved context.
 */
public final class NotificationUtilsModule_ProvideNotificationManagerCompatFactory implements b_2 {

    private final NotificationUtilsModule module;

    private final a_2 contextProvider;

    public NotificationUtilsModule_ProvideNotificationManagerCompatFactory(NotificationUtilsModule module, a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManagerCompat get() {
        // Nothing is cached, so repeated get() calls ask the module again each time.
        return provideNotificationManagerCompat(this.module, (Context) this.contextProvider.get());
    }

    public static NotificationUtilsModule_ProvideNotificationManagerCompatFactory create(NotificationUtilsModule module, a_2 contextProvider) {
        return new NotificationUtilsModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
    }

    public static NotificationManagerCompat provideNotificationManagerCompat(NotificationUtilsModule instance, Context context) {
        // The module's result goes through e_2.d, so what is returned is that result rather than
        // the raw module value.
        return e_2.d(instance.provideNotificationManagerCompat(context));
    }
}
