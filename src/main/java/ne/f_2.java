package ne;

import dagger.internal.Preconditions;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class f_2 {
    private f_2() {
    }

    public static <T> T b(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T b(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T c(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T c(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T d(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T d(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T e(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T e(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T h(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T h(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T i(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T i(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T k(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T k(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }
}
