package functions;

/**
 * Utility class for creating and working with Actions.
 */
public final class Actions {

    /**
     * One raw, stateless instance serves every parameterization; empty() casts it unchecked
     * because no method touches its arguments.
     */
    private static final EmptyAction EMPTY = new EmptyAction();

    @SuppressWarnings("unchecked")
    public static <T0, T1, T2, T3, T4, T5, T6, T7, T8> EmptyAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> empty() {
        return EMPTY;
    }

    /** Action that does nothing, whatever it is called with. */
    public static final class EmptyAction<T0, T1, T2, T3, T4, T5, T6, T7, T8>
            implements Action0, Action1<T0>, Action2<T0, T1> {
        /**
         * Package-private; outside code uses empty().
         */
        EmptyAction() {

        }

        @Override
        public void call2(T0 t0, T1 t1) {
        }

        @Override
        public void call() {
        }

        @Override
        public void call(T0 t0) {
        }
    }
}
