package di.internal;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNullFromProvides(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNullFromComponent(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T checkBuilderRequirement(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkBuilderRequirement(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }

    public static <T> T checkNotNullValue(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNullValue(T reference, Object what) {
        if (reference == null) throw new NullPointerException(what instanceof Class ? ((Class<?>) what).getCanonicalName() + " must be set" : String.valueOf(what));
        return reference;
    }
}
