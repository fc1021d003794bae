package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

// RxAndroid's schedulers under the name that the code imports; it hands on to RxAndroid.
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }
}
