/*
 * Supplies a NotificationChannelResource for Dagger by delegating to a NotificationUtilsModule
 * object held by the factory. get reads a Context from its provider and passes the module and that
 * context to the static provideNotificationChannelResource, which calls the module's own method
 * and checks the result.
 */
package se.sr.core.notifications.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class NotificationUtilsModule_ProvideNotificationChannelResourceFactory implements Factory {

    private final NotificationUtilsModule module;

    private final Provider contextProvider;

    public NotificationUtilsModule_ProvideNotificationChannelResourceFactory(NotificationUtilsModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannelResource get() {
        return provideNotificationChannelResource(this.module, (Context) this.contextProvider.get());
    }

    public static NotificationUtilsModule_ProvideNotificationChannelResourceFactory create(NotificationUtilsModule module, Provider contextProvider) {
        return new NotificationUtilsModule_ProvideNotificationChannelResourceFactory(module, contextProvider);
    }

    /**
     * Static, so code that already has a module instance and a Context can get the resource
     * without a factory; a null from the module makes the check throw NullPointerException instead
     * of returning.
     */
    public static NotificationChannelResource provideNotificationChannelResource(NotificationUtilsModule instance, Context context) {
        // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelResource(context));
    }
}
