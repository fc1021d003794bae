/*
 * Keeps one shared Scheduler per kind and hands each out through RxJavaPlugins, so installed hooks
 * can replace them. The static block creates them once at class load through the RxJavaPlugins
 * init methods, which call the matching Supplier unless an init handler is set. Each Supplier
 * reads a holder class, so a holder's scheduler is built only if its Supplier is actually called.
 * The public getters pass the stored scheduler through the matching on-hook on every call.
 */
package rx.schedulers;

import function.ThrowingSupplier;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class AppSchedulers {

    static final Scheduler single;
    static final Scheduler io;
    static final Scheduler computation;
    static final Scheduler trampoline;
    static final Scheduler newThread;

    static {
        single = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
        io = RxJavaPlugins.initIoScheduler(new IoSupplier());
        computation = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        // Taken directly, with no init hook.
        trampoline = TrampolineScheduler.instance();
        newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    public static Scheduler io() {
        // The hook runs on each call, so a handler set after class load still takes effect here,
        // unlike an init handler set that late.
        return RxJavaPlugins.onIoScheduler(io);
    }

    public static Scheduler fromExecutor(Executor executor, boolean z) {
        // Builds a new scheduler on each call and caches nothing; z is passed as the
        // interruptible-worker flag, and fairness is fixed off.
        return new ExecutorScheduler(executor, z, false);
    }

    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(computation);
    }

    public static Scheduler newThread() {
        return RxJavaPlugins.onNewThreadScheduler(newThread);
    }

    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(single);
    }

    /**
     * Holder classes like this one put off construction until their Supplier's get() first reads
     * instance.
     */
    static final class ComputationHolder {
        static final Scheduler instance;

        static {
            instance = new ComputationScheduler();
        }
    }

    static final class ComputationSupplier implements ThrowingSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ComputationHolder.instance;
        }
    }

    static final class IoSupplier implements ThrowingSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return IoHolder.instance;
        }
    }

    static final class IoHolder {
        static final Scheduler instance = new IoScheduler();
    }

    static final class NewThreadSupplier implements ThrowingSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return NewThreadHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final Scheduler instance = new NewThreadScheduler();
    }

    static final class SingleSupplier implements ThrowingSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return SingleHolder.instance;
        }
    }


    static final class SingleHolder {
        static final Scheduler instance = new SingleScheduler();
    }

}
