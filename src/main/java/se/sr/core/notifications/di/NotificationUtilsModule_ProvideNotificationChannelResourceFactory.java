package se.sr.core.notifications.di;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

/**
 * The module instance is held and passed back in, because the provide method is an instance method
 * on NotificationUtilsModule rather than a static one.
 */
public final class NotificationUtilsModule_ProvideNotificationChannelResourceFactory implements b_2 {

    private final NotificationUtilsModule module;

    private final a_2 contextProvider;

    public NotificationUtilsModule_ProvideNotificationChannelResourceFactory(NotificationUtilsModule module, a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannelResource get() {
        // The context is resolved on each get(), so every call asks the module for a new resource.
        return provideNotificationChannelResource(this.module, (Context) this.contextProvider.get());
    }

    public static NotificationUtilsModule_ProvideNotificationChannelResourceFactory create(NotificationUtilsModule module, a_2 contextProvider) {
        return new NotificationUtilsModule_ProvideNotificationChannelResourceFactory(module, contextProvider);
    }

    public static NotificationChannelResource provideNotificationChannelResource(NotificationUtilsModule instance, Context context) {
        // The module result goes through e_2.d before it is returned.
        return e_2.d(instance.provideNotificationChannelResource(context));
    }
}
