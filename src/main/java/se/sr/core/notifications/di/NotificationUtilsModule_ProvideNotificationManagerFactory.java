package se.sr.core.notifications.di;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.app.NotificationManager;
import android.content.Context;

/**
 * This wraps NotificationUtilsModule.provideNotificationManager. The context comes from the
 * provider on each get(), and the module instance is held for the call.
 */
public final class NotificationUtilsModule_ProvideNotificationManagerFactory implements b_2 {

    private final NotificationUtilsModule module;

    private final a_2 contextProvider;

    public NotificationUtilsModule_ProvideNotificationManagerFactory(NotificationUtilsModule module, a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        return provideNotificationManager(this.module, (Context) this.contextProvider.get());
    }

    public static NotificationUtilsModule_ProvideNotificationManagerFactory create(NotificationUtilsModule module, a_2 contextProvider) {
        return new NotificationUtilsModule_ProvideNotificationManagerFactory(module, contextProvider);
    }

    public static NotificationManager provideNotificationManager(NotificationUtilsModule instance, Context context) {
        // e_2.d is applied to the value the module returns before it goes back to the caller.
        return e_2.d(instance.provideNotificationManager(context));
    }
}
