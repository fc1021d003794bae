package app.looper;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Android-specific Schedulers.
 */
public final class AndroidSchedulers {

    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    private static final Scheduler mainThreadScheduler = RxAndroidPlugins.initMainThreadScheduler(
        () -> AndroidSchedulers.createMainScheduler()
    );

    /**
     * Creates a scheduler for the given looper whose messages are sent as asynchronous.
     */
    public static Scheduler createAsync(Looper looper) {
        // Same as createScheduler(looper, true), so a null looper throws NullPointerException here
        // too.
        return createScheduler(looper, true);
    }

    /**
     * Creates a scheduler for the given looper; when {@code async} is true its messages
     * are sent as asynchronous.
     *
     * @return new scheduler
     */
    @SuppressLint("NewApi")
    public static Scheduler createScheduler(Looper looper, boolean async) {
        // Fails at creation with a named message, before any Handler is built.
        if (looper == null) throw new NullPointerException("looper == null");
        return new HandlerScheduler(new Handler(looper), async);
    }

    /**
     * @return main thread scheduler
     */
    private static Scheduler createMainScheduler() throws Exception {
        // Reading the holder field runs its class initializer, so the main-looper Handler is
        // created only when this method is first called.
        return MainSchedulerHolder.instance;
    }

    /**
     * @return main thread scheduler
     */
    public static Scheduler mainThread() {
        // The plugin hook is applied on every call, so a scheduler installed later through
        // RxAndroidPlugins replaces the cached one without changing the field.
        return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
    }

    /**
     * Lazy-loaded holder for the main thread scheduler.
     */
    private static final class MainSchedulerHolder {

        /**
         * Asynchronous messages are not held back by the looper's synchronization barriers.
         */
        static final Scheduler instance =
            new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }
}
