package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers that the app's work runs on, handed in so that tests can swap them:
 * io for blocking calls, main for the UI, default (also called background) for computation.
 */
public interface DispatchersProvider {
    CoroutineDispatcher getIo();

    CoroutineDispatcher getMain();

    CoroutineDispatcher getDefault();

    default CoroutineDispatcher io() {
        return getIo();
    }

    default CoroutineDispatcher main() {
        return getMain();
    }

    default CoroutineDispatcher background() {
        return getDefault();
    }

    default CoroutineDispatcher getBackground() {
        return getDefault();
    }

    /** The UI dispatcher, which presenters and view delegates run on. */
    default CoroutineDispatcher dispatcher() {
        return getMain();
    }

    default CoroutineDispatcher getDispatcher() {
        return dispatcher();
    }

    default CoroutineDispatcher getContext() {
        return getMain();
    }
}
