/*
 * Runs RxJava work on an Android Handler's thread. Each scheduled task is wrapped in a
 * ScheduledRunnable and posted as a Message with the requested delay. When async is set, the
 * message is flagged asynchronous so that sync barriers do not hold it back. Direct scheduling
 * returns the wrapper itself as the Disposable. Each worker tags its messages with itself, so
 * disposing the worker removes all of them in one call.
 */
package app.looper;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

final class HandlerScheduler extends Scheduler {

    private final Handler handler;
    private final boolean async;

    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // The plugin hook may replace the task, and the replacement is what gets posted, run and
        // removed.
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, decoratedRun);

        Message message = Message.obtain(handler, scheduled);
        if (async) {

            message.setAsynchronous(true);
        }
        // The delay is truncated to whole milliseconds, so 1500 microseconds becomes a 1 ms delay.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    private static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;
        private volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void dispose() {

            // Removes this runnable's pending message; a run that has already started is not
            // affected.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override

        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            try {
                this.delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }
    }

    private static final class HandlerWorker extends Worker {
        private final Handler handler;
        private final boolean async;

        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint("NewApi")
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            if (disposed) {
                return Disposable.disposed();
            }

            Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, decoratedRun);

            Message message = Message.obtain(handler, scheduled);
            // Using the worker as the message token lets dispose remove every message this worker
            // posted with a single call.
            message.obj = this;
            if (async) {

                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Rechecks after posting because dispose may have run between the first check and
            // sending. In that case the just-posted message could miss the worker's bulk removal,
            // so it is removed here.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposable.disposed();
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override

        public boolean isDisposed() {
            return disposed;
        }
    }
}
