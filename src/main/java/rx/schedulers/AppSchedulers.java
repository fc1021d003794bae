package rx.schedulers;

import function.ThrowingSupplier;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.internal.schedulers.a_2;
import io.reactivex.rxjava3.internal.schedulers.d_2;
import io.reactivex.rxjava3.internal.schedulers.e_2;
import io.reactivex.rxjava3.internal.schedulers.i_2;
import io.reactivex.rxjava3.internal.schedulers.j_2;

import java.util.concurrent.Executor;

import plugins.SchedulerHooks;

/**
 * Shared schedulers, each set once when this class is initialized, through the matching
 * SchedulerHooks init call.
 */
public final class AppSchedulers {

    static final Scheduler single;
    static final Scheduler io;
    static final Scheduler computation;
    static final Scheduler trampoline;
    static final Scheduler newThread;

    static {
        // Suppliers are passed instead of instances, so a holder class, and its scheduler, is
        // created only when that supplier's get is first called.
        single = SchedulerHooks.initSingleScheduler(new SingleSupplier());
        io = SchedulerHooks.initIoScheduler(new IoSupplier());
        computation = SchedulerHooks.initComputationScheduler(new ComputationSupplier());
        // Trampoline is taken directly and does not go through an init hook.
        trampoline = j_2.f();
        newThread = SchedulerHooks.initNewThreadScheduler(new NewThreadSupplier());
    }

    /**
     * Each accessor hands the stored scheduler to its on-hook on every call. The caller receives
     * whatever the hook returns.
     */
    public static Scheduler io() {
        return SchedulerHooks.onIoScheduler(io);
    }

    /**
     * Returns a new scheduler on every call, with the last flag fixed to false. It is not cached
     * and goes through no hook.
     */
    public static Scheduler fromExecutor(Executor executor, boolean z) {
        return new ExecutorScheduler(executor, z, false);
    }

    public static Scheduler computation() {
        return SchedulerHooks.onComputationScheduler(computation);
    }

    public static Scheduler newThread() {
        return SchedulerHooks.onNewThreadScheduler(newThread);
    }

    public static Scheduler single() {
        return SchedulerHooks.onSingleScheduler(single);
    }

    /**
     * Holder classes rely on Java class initialization, which runs once and is thread-safe, to
     * create each scheduler lazily.
     */
    static final class ComputationHolder {
        static final Scheduler instance;

        static {
            instance = new d_2();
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
        static final Scheduler instance = new a_2();
    }

    static final class NewThreadSupplier implements ThrowingSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return NewThreadHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final Scheduler instance = new e_2();
    }

    static final class SingleSupplier implements ThrowingSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return SingleHolder.instance;
        }
    }


    static final class SingleHolder {
        static final Scheduler instance = new i_2();
    }

}
