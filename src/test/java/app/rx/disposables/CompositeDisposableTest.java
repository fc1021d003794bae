/*
 * Checks the container's life cycle on fresh Disposable.empty() items, which start undisposed, so
 * each isDisposed() check shows what the container did to them. Each test builds a new container,
 * adds items, then disposes it or takes items out. It reads both the boolean results of add,
 * remove and delete and the items' own state, and the last test uses items whose dispose action
 * throws.
 */
package app.rx.disposables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;

import org.junit.Test;

/** The container's rules: what it holds is disposed with it, and nothing is held once it is disposed. */
public class CompositeDisposableTest {

    @Test
    public void disposingTheContainerDisposesWhatItHolds() {
        CompositeDisposable container = new CompositeDisposable();
        Disposable first = Disposable.empty();
        Disposable second = Disposable.empty();
        // add returns true while the container is live, meaning it now holds the item and will
        // dispose it along with itself.
        assertTrue(container.add(first));
        assertTrue(container.add(second));

        container.dispose();

        assertTrue(container.isDisposed());
        assertTrue(first.isDisposed());
        assertTrue(second.isDisposed());
    }

    @Test
    public void addingAfterDisposeDisposesAtOnce() {
        CompositeDisposable container = new CompositeDisposable();
        container.dispose();
        Disposable late = Disposable.empty();

        // Once the container is disposed, add refuses with false and disposes the item itself, so
        // a late item is not left undisposed.
        assertFalse(container.add(late));
        assertTrue(late.isDisposed());
    }

    @Test
    public void removeDisposesButDeleteOnlyLetsGo() {
        CompositeDisposable container = new CompositeDisposable();
        Disposable removed = Disposable.empty();
        Disposable deleted = Disposable.empty();
        container.add(removed);
        container.add(deleted);

        assertTrue(container.remove(removed));
        // delete only lets go, so the container's dispose below no longer reaches this item and it
        // stays undisposed.
        assertTrue(container.delete(deleted));
        // The item is no longer held, so a second delete of it finds nothing and returns false.
        assertFalse(container.delete(deleted));
        container.dispose();

        assertTrue(removed.isDisposed());
        assertFalse(deleted.isDisposed());
    }

    @Test
    public void failuresOfSeveralItemsComeBackTogether() {
        CompositeDisposable container = new CompositeDisposable();
        container.add(Disposable.fromAction(() -> { throw new IllegalStateException("one"); }));
        container.add(Disposable.fromAction(() -> { throw new IllegalStateException("two"); }));
        try {
            container.dispose();
            // If dispose returned normally, fail() throws an AssertionError, which the
            // CompositeException catch does not take, so the test fails.
            fail();
        } catch (CompositeException expected) {
            // The first throwing action does not stop the second; both failures arrive together in
            // one CompositeException, one per item.
            assertEquals(2, expected.getExceptions().size());
        }
    }
}
