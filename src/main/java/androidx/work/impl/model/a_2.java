/*
 * Declares the storage contract for WorkSpec records as an interface with no method bodies, so
 * every behaviour, threading rule and call order comes from whichever class implements it. Records
 * are addressed by String id. The methods take an id, a long time, an int limit, a State or a list
 * of ids. One method returns LiveData, so callers can observe changes instead of polling.
 */
package androidx.work.impl.model;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;
import androidx.work.d_2;

import java.util.List;

/**
 * Access to stored {@link WorkSpec}s.
 */
@SuppressLint("UnknownNullness")
public interface a_2 {
    void a(String id);

    WorkInfo.State b(String id);

    int c(WorkInfo.State state, String... ids);

    void d();

    List<WorkSpec> e(long time);

    void f(WorkSpec workSpec);

    List<WorkSpec> g();

    List<String> h(@NonNull String id);

    WorkSpec i(String id);

    List<String> j(@NonNull String id);

    List<d_2> k(String id);

    List<WorkSpec.c_2> l(String id);

    List<WorkSpec> m(int limit);

    int n();

    int o(@NonNull String id, long time);

    List<WorkSpec.b_2> p(String id);

    List<WorkSpec> q(int limit);

    void r(String id, d_2 data);

    List<WorkSpec> s();

    boolean t();

    int u(String id);

    List<WorkSpec.c_2> v(String id);

    /**
     * Unlike the other list queries, this one returns an observable LiveData wrapper rather than a
     * plain List.
     */
    LiveData<List<WorkSpec.c_2>> w(List<String> ids);

    int x(String id);

    void y(String id, long time);
}
