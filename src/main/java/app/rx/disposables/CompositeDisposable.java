/*
 * Holds a group of RxJava Disposables so they can be disposed together. add stores items until
 * dispose; afterwards any added item is disposed at once. dispose detaches the list and disposes
 * its items outside the lock. disposed is volatile so the common paths can check it without
 * locking, then check again inside synchronized(this) before touching the list. delete drops an
 * item without disposing it, while remove drops and disposes it.
 */
package app.rx.disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    
    /**
     * Created lazily on first add and set to null by dispose; guarded by this. A LinkedList keeps
     * duplicates, so adding the same item twice stores it twice.
     */
    List<Disposable> disposables;
    
    volatile boolean disposed;
    
    public CompositeDisposable() {
    }
    
    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }
    
    @Override
    public boolean add(Disposable d) {
        Objects.requireNonNull(d, "d is null");
        // Checked again under the lock because dispose may have run between the two reads.
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    List<Disposable> list = disposables;
                    if (list == null) {
                        list = new LinkedList<>();
                        disposables = list;
                    }
                    list.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so a late item is disposed rather
        // than kept.
        d.dispose();
        return false;
    }
    
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized(this) {
            if (disposed) {
                return;
            }
            disposed = true;
            
            // The list is detached under the lock and disposed after leaving it, so the items'
            // dispose code never runs while this monitor is held.
            set = disposables;
            disposables = null;
        }
        disposeAll(set);
    }
    
    @Override
    public boolean delete(Disposable d) {
        Objects.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized(this) {
            if (disposed) {
                return false;
            }
            
            List<Disposable> set = disposables;
            // List.remove drops only the first equal element; an absent item or an empty container
            // returns false.
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        
        return true;
    }
    
    void disposeAll(List<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                // Fatal errors are thrown at once and skip the remaining items; other failures are
                // collected so every item still gets disposed. Example: with three items where the
                // second throws, the first and third are still disposed and that one error is
                // rethrown after the loop; two or more errors become a CompositeException.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
    
    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
