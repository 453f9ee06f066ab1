package se.sr.android.start.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module for StandardNewsCollectionViewModel.
 */
public final class StandardNewsCollectionViewModel_HiltModules {
    private StandardNewsCollectionViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the view model to the ViewModel type so it can be looked up by key.
         */
        public abstract ViewModel binds(
                StandardNewsCollectionViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key must equal the view model's fully qualified class name, or the binding will not
         * match.
         */
        public static String provide() {
            return "se.sr.android.start.viewmodels.StandardNewsCollectionViewModel";
        }
    }
}
