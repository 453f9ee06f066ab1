/*
 * Base Service that performs Hilt injection for SleepNotificationService. onCreate injects before
 * calling super.onCreate. The component manager behind generatedComponent is created on first
 * request and then reused. The injected flag limits injection to one attempt per instance.
 */
package se.sr.android.sleep;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Service;

import androidx.annotation.CallSuper;

public abstract class Hilt_SleepNotificationService extends Service implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return typedComponentManager();
    }

    /**
     * Double-checked locking on a volatile field, so concurrent callers create at most one
     * ServiceComponentManager.
     */
    public final ServiceComponentManager typedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only from typedComponentManager inside the lock, so overriding it changes which
     * manager every later lookup uses.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return typedComponentManager().generatedComponent();
    }

    protected void inject() {
        // The flag is set before the injector call, so if injection throws, a later call will not
        // try again.
        if (!this.injected) {
            this.injected = true;
            ((SleepNotificationService_GeneratedInjector) generatedComponent()).injectSleepNotificationService((SleepNotificationService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are already set when a subclass
        // onCreate continues past its own super call.
        inject();
        super.onCreate();
    }
}
