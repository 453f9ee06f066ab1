/*
 * Owns the app-wide Dagger component and injects SRApplication's fields from it. The supplier
 * builds the component through DaggerSRApplication_HiltComponents_SingletonC, with an
 * ApplicationContextModule wrapping this application. Injection happens once, at the start of
 * onCreate.
 */
package se.sr.android.structure;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;

import androidx.annotation.CallSuper;

public abstract class Hilt_SRApplication extends Application implements GeneratedComponentManager {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerSRApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_SRApplication.this)).build();
        }
    });

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((SRApplication_GeneratedInjector) generatedComponent()).injectSRApplication((SRApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Injection runs before super.onCreate(), so the fields are already set when
     * Application.onCreate runs. The injected flag stops a second call from injecting again.
     */
    @Override // android.app.Application
    @CallSuper
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }
}
