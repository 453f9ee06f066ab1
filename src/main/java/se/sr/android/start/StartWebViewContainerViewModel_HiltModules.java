/*
 * Namespace for two nested holder classes tied to the StartWebViewContainerViewModel binding. All
 * three classes have private constructors, so none of them is instantiated.
 */
package se.sr.android.start;

import androidx.lifecycle.ViewModel;

public final class StartWebViewContainerViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(StartWebViewContainerViewModel startWebViewContainerViewModel);
    }

    private StartWebViewContainerViewModel_HiltModules() {
    }
}
