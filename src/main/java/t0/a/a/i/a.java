package t0.a.a.i;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import t0.a.a.b.g;

/**
 * Relays every event it receives to the observers that are currently subscribed.
 *
 * @param <T> the value type received and emitted
 */
public final class a<T> extends b<T> {
    /** The array of currently subscribed observers. */
    @SuppressWarnings("unchecked")
    public final AtomicReference<a_2<T>[]> f = new AtomicReference<a_2<T>[]>(a.e);

    /** Indicates the subject has been terminated. */
    @SuppressWarnings("rawtypes")
    public static final a_2[] d = new a_2[0];

    /** An empty array used while no observer is subscribed. */
    @SuppressWarnings("rawtypes")
    public static final a_2[] e = new a_2[0];

    /** The error, written before terminating and read after checking the observers. */
    public Throwable g;

    @Override
    public void a(t0.a.a.c.b disposable) {
        // d and e are both empty arrays that are told apart only by reference. After termination,
        // a new upstream disposable is disposed at once.
        if (f.get() == d) {
            disposable.dispose();
        }
    }

    @Override
    public void e(T t) {
        t0.a.a.e.h.b.b(t, "onNext called with a null value.");

        // This loops over a snapshot. Observers added during the loop miss this value, and
        // disposed ones are skipped.
        for (a_2<T> inner : f.get()) {
            if (!inner.get()) {
                inner.d.e(t);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void b(Throwable error) {
        t0.a.a.e.h.b.b(error, "onError called with a null Throwable.");
        // An error arriving after termination goes to t0.a.a.g.a.R, not to observers.
        if (f.get() == d) {
            t0.a.a.g.a.R(error);
            return;
        }
        // g is written before the swap to d, so a subscriber that sees d at line 347 finds the
        // error at line 368.
        g = error;

        // The atomic swap hands out the observer array once. A concurrent terminal call gets the
        // empty terminal array and delivers nothing.
        for (a_2<T> inner : f.getAndSet(d)) {
            // An observer disposed in the meantime does not receive the error; it goes to
            // t0.a.a.g.a.R instead.
            if (inner.get()) {
                t0.a.a.g.a.R(error);
            } else {
                inner.d.b(error);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete() {
        if (f.get() == d) {
            return;
        }
        for (a_2<T> inner : f.getAndSet(d)) {
            if (!inner.get()) {
                inner.d.onComplete();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void f(g<? super T> observer) {
        a_2<T> inner = new a_2<T>(observer, this);
        // The wrapper reaches the observer before it is added, so the observer may dispose it
        // during this call.
        observer.a(inner);

        // add the observer atomically unless the subject has terminated
        boolean added;
        // The array is copy-on-write, and the loop retries whenever another thread changed it
        // between get and compareAndSet.
        for (;;) {
            a_2<T>[] current = f.get();
            if (current == d) {
                added = false;
                break;
            }
            int n = current.length;

            // For example, with two observers a three-slot array is built and inner is placed at
            // index 2.
            a_2<T>[] next = new a_2[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = inner;

            if (f.compareAndSet(current, next)) {
                added = true;
                break;
            }
        }

        if (added) {
            // If the observer was disposed before being added, the removal in dispose found
            // nothing to remove, so it is removed here.
            if (inner.get()) {
                h(inner);
            }
        } else {
            // The subject has already terminated, so the terminal event is replayed. A null g
            // means completion.
            Throwable ex = g;
            if (ex != null) {
                observer.b(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Atomically removes the given observer if it is subscribed to the subject.
     * @param inner the observer to remove
     */
    @SuppressWarnings("unchecked")
    public void h(a_2<T> inner) {
        for (;;) {
            a_2<T>[] current = f.get();
            // Neither the terminal array nor the empty array is ever shrunk.
            if (current == d || current == e) {
                return;
            }

            int n = current.length;
            int j = -1;

            for (int i = 0; i < n; i++) {
                if (current[i] == inner) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            a_2<T>[] next;

            // Removing the last observer reuses the shared empty array, which line 385 compares by
            // identity.
            if (n == 1) {
                next = e;
            } else {
                // For example, with n = 3 and j = 1, index 0 is copied, then index 2 moves to
                // index 1.
                next = new a_2[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }

            if (f.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * Wraps a subscribed observer; disposing it removes it from the subject.
     *
     * @param <T> the value type
     */
    public static final class a_2<T> extends AtomicBoolean implements t0.a.a.c.b {

        /** The actual observer. */
        public final g<? super T> d;
        /** The subject this observer is subscribed to. */
        public final a<T> e;

        public a_2(g<? super T> downstream, a<T> parent) {
            this.d = downstream;
            this.e = parent;
        }

        @Override
        public void dispose() {
            // Only the first dispose removes the observer; later calls do nothing.
            if (compareAndSet(false, true)) {
                e.h(this);
            }
        }
    }
}
