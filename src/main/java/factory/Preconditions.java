package factory;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String message) {
        return dagger.internal.Preconditions.checkNotNull(reference, message);
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(reference);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** A builder's required module or dependency: throws when it was not set. */
    public static <T> T b(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T d(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T e(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }
}
