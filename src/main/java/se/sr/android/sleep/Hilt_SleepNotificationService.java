package se.sr.android.sleep;

import managers.ServiceComponents;

import components.ComponentSource;
import components.Casts;

import android.app.Service;

import androidx.annotation.CallSuper;

/**
 * Base for the sleep notification service that builds its component holder lazily and injects
 * fields once per instance.
 */
public abstract class Hilt_SleepNotificationService extends Service implements ComponentSource {
    private volatile ServiceComponents componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ComponentSource componentManager() {
        return typedComponentManager();
    }

    /**
     * Double-checked locking on a volatile field, so concurrent callers create at most one
     * ServiceComponents.
     */
    public final ServiceComponents typedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ServiceComponents createComponentManager() {
        return new ServiceComponents(this);
    }

    @Override
    public final Object generatedComponent() {
        return typedComponentManager().generatedComponent();
    }

    /**
     * The flag is set before injecting, so a repeat call never injects twice; it is not
     * synchronized, which assumes calls on one thread.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SleepNotificationService_GeneratedInjector) generatedComponent()).injectSleepNotificationService((SleepNotificationService) Casts.cast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate so fields are already set when the service's own
        // creation logic uses them.
        inject();
        super.onCreate();
    }
}
