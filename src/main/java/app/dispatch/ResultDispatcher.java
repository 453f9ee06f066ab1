package app.dispatch;

import kotlin.NoWhenBranchMatchedException;

import result.Failure;
import result.Result;
import result.Success;

/**
 * [Dispatcher] of a [Result] to its corresponding [ImageCallback] function.
 *
 * @see Success
 * @see Failure
 */
public final class ResultDispatcher implements Dispatcher {

    private final ImageCallback callback;
    private final Result result;

    public ResultDispatcher(ImageCallback callback, Result result) {
        super();
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void dispatch() {
        // Only Success and Failure are handled; any other Result subtype reaches the throw below.
        if (result instanceof Success) {
            this.callback.onSuccess(((Success) result).getValue());
        } else if (result instanceof Failure) {
            this.callback.onError(((Failure) result).getError());
        } else {
            // Reached for a null result or an unknown Result subtype, since instanceof fails for
            // both.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class DispatcherFactory implements Dispatcher.Factory {

        @Override
        public Dispatcher create(ImageCallback callback, Result result) {
            return new ResultDispatcher(callback, result);
        }

        /**
         * All factories are stateless, so any two instances count as equal.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof DispatcherFactory;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: every instance returns the same class-based hash.
            return DispatcherFactory.class.hashCode();
        }
    }
}
