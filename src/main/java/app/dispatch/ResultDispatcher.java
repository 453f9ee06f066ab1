package app.dispatch;

import kotlin.NoWhenBranchMatchedException;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

/**
 * [Dispatcher] of a [ImageResult] to its corresponding [ImageCallback] function.
 *
 * @see SuccessResult
 * @see ErrorResult
 */
public final class ResultDispatcher implements Dispatcher {

    private final ImageCallback callback;
    private final ImageResult result;

    public ResultDispatcher(ImageCallback callback, ImageResult result) {
        super();
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void dispatch() {
        // Only SuccessResult and ErrorResult are handled; any other ImageResult subtype reaches the throw below.
        if (result instanceof SuccessResult) {
            this.callback.onSuccess(((SuccessResult) result).getDrawable());
        } else if (result instanceof ErrorResult) {
            this.callback.onError(((ErrorResult) result).getDrawable());
        } else {
            // Reached for a null result or an unknown ImageResult subtype, since instanceof fails for
            // both.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class DispatcherFactory implements Dispatcher.Factory {

        @Override
        public Dispatcher create(ImageCallback callback, ImageResult result) {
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
