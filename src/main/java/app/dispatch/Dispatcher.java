package app.dispatch;

import coil.request.ImageResult;

public interface Dispatcher {
    /**
     * Delivers the result to its callback.
     */
    void dispatch();

    /**
     * Used to construct new instances of [Dispatcher].
     */
    interface Factory {
        Holder HOLDER = Holder.INSTANCE;
        /**
         * Shared default used when no other factory is supplied; it builds ResultDispatcher
         * instances.
         */
        public static final Factory DEFAULT_FACTORY = new ResultDispatcher.DispatcherFactory();

        Dispatcher create(ImageCallback callback, ImageResult result);

        final class Holder {
            static final Holder INSTANCE;

            private Holder() {
            }

            static {
                INSTANCE = new Holder();
            }
        }
    }
}
