package se.sr.android.recommendations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import b3.a_2;

import f3.g_2;

import h3.b_2;
import h3.c;
import h3.d;

import se.sr.android.structure.SRFragment;

/**
 * Base class for the recommended-episodes fragment. It holds the component context and the
 * component manager, and it runs member injection once per instance.
 */
public abstract class Hilt_RecommendedEpisodesFragment extends SRFragment
        implements b_2 {

    private ContextWrapper componentContext;

    /**
     * This is volatile so the double-checked lock in getComponentManagerImpl publishes a fully
     * built manager to other threads.
     */
    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * This guards inject() so that both onAttach overloads can call it and injection still runs
     * only once.
     */
    private boolean injected = false;

    private boolean disableGetContextFix;

    public b_2 componentManager() {
        return getComponentManagerImpl();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component context must exist before inject(), because injection reads
        // generatedComponent() through this fragment.
        initializeComponentContext();
        inject();
    }

    /**
     * The manager is created lazily under componentManagerLock. The second null check stops two
     * threads from each creating their own manager.
     */
    public final g_2 getComponentManagerImpl() {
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
        // A second attach is allowed only if the wrapped context unwraps to this same activity.
        // The message says Hilt fragments should not be retained.
        c.d(
                wrappedContext == null || g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * The context is built once and then kept. disableGetContextFix is read at the same moment,
     * from the same base context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerImpl().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, this returns null, just as the base getContext would. It
        // does so unless disableGetContextFix is set, in which case the stored wrapper is returned
        // even when detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e3.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast to RecommendedEpisodesFragment assumes this abstract class is only ever extended by
     * that fragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RecommendedEpisodesFragment_GeneratedInjector) generatedComponent())
                    .injectRecommendedEpisodesFragment((RecommendedEpisodesFragment) d.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is cloned onto a context from g_2.c, so that views inflated here see
        // the fragment's component context.
        return baseLayoutInflater.cloneInContext(
                g_2
                        .c(
                        baseLayoutInflater, this));
    }
}
