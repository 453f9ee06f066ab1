/*
 * Base for RecommendedEpisodesFragment that ties the fragment to a Hilt component and fills its
 * fields. Both onAttach overloads build one ContextWrapper around the host context, then inject
 * once by casting the component to RecommendedEpisodesFragment_GeneratedInjector. The component
 * manager is made lazily, at most once, and serves both generatedComponent and inject. getContext
 * and onGetLayoutInflater hand out the wrapped context, and view model creation goes through
 * Hilt's fragment factory.
 */
package se.sr.android.recommendations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import se.sr.android.structure.SRFragment;

public abstract class Hilt_RecommendedEpisodesFragment extends SRFragment
        implements GeneratedComponentManager {

    /**
     * Made once by initializeComponentContext and never cleared, so it outlives a detach.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in getComponentManagerImpl sees a fully built manager;
     * the lock makes racing first calls create only one.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject and one attach can reach both, so this flag keeps
     * injection to one run per instance.
     */
    private boolean injected = false;

    /**
     * Read when the wrapper is first built; when true, getContext keeps returning the wrapper even
     * after super.getContext() goes null.
     */
    private boolean disableGetContextFix;

    public GeneratedComponentManager componentManager() {
        return getComponentManagerImpl();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager getComponentManagerImpl() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If the fragment is attached again to a different activity, the kept wrapper would point
        // at the old one, so this check fails instead of reusing it.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerImpl().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null
        // like a plain Fragment, with it true it returns the earlier wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed on as the delegate of the factory Hilt returns.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so an attach that follows a failed injection will not try
            // again.
            injected = true;
            ((RecommendedEpisodesFragment_GeneratedInjector) generatedComponent())
                    .injectRecommendedEpisodesFragment((RecommendedEpisodesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is cloned onto a context from FragmentComponentManager.createContextWrapper, so that views inflated here see
        // the fragment's component context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        baseLayoutInflater, this));
    }
}
