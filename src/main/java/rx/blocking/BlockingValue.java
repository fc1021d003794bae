/*
 * Turns an asynchronous Single into a synchronous result: blockingGet subscribes, waits on a
 * one-count latch until the Single succeeds or fails, then returns the value or throws the error.
 */
package rx.blocking;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import rx.Single;
import rx.SingleSubscriber;
import rx.exceptions.Exceptions;
import rx.internal.util.BlockingUtils;

/**
 * Blocking getter for single value.
 *
 * @param <T> value type.
 */
public final class BlockingValue<T> {

    private final Single<? extends T> source;

    private BlockingValue(Single<? extends T> source) {
        this.source = source;
    }


    public static <T> BlockingValue<T> of(Single<? extends T> source) {
        return new BlockingValue<>(source);
    }

    @SuppressWarnings("unchecked")
    public T blockingGet() {
        final AtomicReference resultRef = new AtomicReference<>();
        final AtomicReference errorRef = new AtomicReference<>();
        // Either callback counts the latch down, so whichever fires releases the waiting thread;
        // one count is enough because a Single delivers a single outcome.
        final CountDownLatch latch = new CountDownLatch(1);
        BlockingUtils.awaitForComplete(latch, source.subscribe(new SingleSubscriber<T>() {
            @Override
            public void onSuccess(T t) {
                resultRef.set(t);
                latch.countDown();
            }

            @Override
            public void onError(Throwable tr) {
                errorRef.set(tr);
                latch.countDown();
            }
        }));
        // The error is checked first; a stored error is rethrown through Exceptions.propagate so
        // it can leave this method without a throws clause.
        Throwable error = (Throwable) errorRef.get();
        if (error != null) {
            throw Exceptions.propagate(error);
        }
        // A Single that succeeds with null makes this method return null.
        return (T) resultRef.get();
    }
}
