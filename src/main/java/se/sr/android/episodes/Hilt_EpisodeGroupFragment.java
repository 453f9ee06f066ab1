/*
 * Gives EpisodeGroupFragment its Hilt wiring. On attach it wraps the host context, then gets the
 * component from a lazily built FragmentComponentManager and injects the fragment once. The
 * wrapped context is what getContext returns and what cloned inflaters use, so lookups through
 * them reach the fragment's component. ViewModel factories go through Hilt, with the superclass
 * factory passed along as the delegate.
 */
package se.sr.android.episodes;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import se.sr.android.structure.SRFragment;

/**
 * Hilt_EpisodeGroupFragment - base fragment that sets up Hilt injection for EpisodeGroupFragment
 */
public abstract class Hilt_EpisodeGroupFragment extends SRFragment implements GeneratedComponentManager {
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentManagerLock;
    private boolean injected;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;

    public Hilt_EpisodeGroupFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The injected flag limits injection to one run per instance, because both onAttach overloads
     * call this method.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EpisodeGroupFragment_GeneratedInjector)(this.generatedComponent())).injectEpisodeGroupFragment(((EpisodeGroupFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // Runs once per instance. Later attaches keep the first wrapper and the first value of the
        // fix flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public GeneratedComponentManager componentManager() {
        return this.getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Called at most once per instance, through getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, the superclass context is null and the flag is still false, so this
        // returns null. If the fix is disabled, the wrapper from an earlier attach keeps being
        // returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // The first attach passes because the wrapper is still null. A fragment reattached to a
        // different activity fails this state check.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper around the inflater's own context lets views inflated here
        // resolve the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
