package t0.a.a.f;

import t0.a.a.b.g;
import t0.a.a.c.b;
import t0.a.a.e.h.c;

/**
 * Wrapper for the downstream observer that serializes its events so they never interleave.
 *
 * @param <T> the value type
 */
@SuppressWarnings({"NullableProblems", "FieldHidesSuperclassField", "FieldCanBeLocal"})
public final class a<T> implements g<T>, b {

    /** The downstream observer being wrapped for serialized access. */
    public final g<? super T> d;

    /** The disposable from the upstream. */
    public b e;

    /**
     * Set to true while a thread is delivering events, false otherwise.
     */
    public boolean f;

    /**
     * Non-null when events have queued up during delivery, null otherwise.
     */
    public t0.a.a.e.h.a<Object> g;

    /**
     * Set once a terminal event has been received or the wrapper has been disposed.
     */
    public volatile boolean h;

    /**
     * Constructs by wrapping the target observer.
     *
     * @param downstream the target observer, not null
     */
    public a(g<? super T> downstream) {
        this.d = downstream;
    }

    @Override
    public void a(b upstream) {
        // Only when this call returns true is the upstream stored and this wrapper handed
        // downstream, so the downstream disposes through the wrapper.
        if (t0.a.a.e.a.a.e(this.e, upstream)) {
            this.e = upstream;
            d.a(this);
        }
    }

    @Override
    public void dispose() {
        this.h = true;
        this.e.dispose();
    }

    @Override
    public void e(T t) {
        // This check runs before taking the lock. It is a fast path that works because h is
        // volatile, so a termination by another thread is seen here.
        if (h) {
            return;
        }
        // A null value ends the sequence. The upstream is disposed and the error goes through b,
        // so it is serialized like any other event.
        if (t == null) {
            e.dispose();
            b(t0.a.a.e.h.b.a("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (h) {
                return;
            }
            // Another thread is delivering, so the value is queued for that thread's emitLoop
            // rather than passed downstream concurrently. The queue is created lazily, with four
            // entries per chunk.
            if (f) {
                t0.a.a.e.h.a<Object> q = g;
                if (q == null) {
                    q = new t0.a.a.e.h.a<>(4);
                    g = q;
                }
                q.a(t);
                return;
            }
            // This thread claims delivery under the lock, then calls downstream outside it so
            // producers never wait on the downstream.
            f = true;
        }
        this.d.e(t);
        // Delivers whatever other threads queued while the call above ran.
        emitLoop();
    }

    @Override
    public void b(Throwable t) {
        // Once terminated, later errors go to t0.a.a.g.a.R instead of the downstream.
        if (h) {
            t0.a.a.g.a.R(t);
            return;
        }
        boolean report;
        synchronized (this) {
            if (h) {
                report = true;
            } else {
                // Another thread is delivering, so the error is stored for its emitLoop. h is set
                // now so later calls stop at once.
                if (f) {
                    h = true;
                    t0.a.a.e.h.a<Object> q = g;
                    if (q == null) {
                        q = new t0.a.a.e.h.a<>(4);
                        g = q;
                    }
                    // the error is written into the first slot of the queue
                    q.a[0] = new c.b(t);
                    return;
                }
                // No thread is delivering, so delivery is claimed and the wrapper terminated in
                // one locked step.
                h = true;
                f = true;
                report = false;
            }
        }
        if (report) {
            t0.a.a.g.a.R(t);
            return;
        }
        this.d.b(t);
    }

    @Override
    public void onComplete() {
        if (h) {
            return;
        }
        synchronized (this) {
            if (h) {
                return;
            }
            if (f) {
                t0.a.a.e.h.a<Object> q = g;
                if (q == null) {
                    q = new t0.a.a.e.h.a<>(4);
                    g = q;
                }
                q.a(c.COMPLETE);
                return;
            }
            // Same as the error path: terminate and claim delivery together, then notify outside
            // the lock.
            h = true;
            f = true;
        }
        d.onComplete();
    }

    /**
     * Loops until all notifications in the queue have been processed or a terminal one was delivered.
     */
    @SuppressWarnings("unchecked")
    private void emitLoop() {
        for (;;) {
            t0.a.a.e.h.a<Object> q;
            synchronized (this) {
                q = g;
                if (q == null) {
                    // Clearing f under the lock that producers check means no event is queued
                    // after this thread stops draining.
                    f = false;
                    return;
                }
                // The whole queue is detached, so producers start a fresh one while this batch is
                // delivered.
                g = null;
            }

            // the queue is a chain of arrays with four entries each; slot 4 links to the next array
            Object[] chunk = q.a;
            while (chunk != null) {
                for (int i = 0; i < 4; i++) {
                    Object o = chunk[i];
                    // A null slot marks the end of the filled part of the last chunk.
                    if (o == null) {
                        break;
                    }
                    // A terminal entry ends delivery. f stays true, and h is already set, so
                    // nothing is emitted afterwards.
                    if (o == c.COMPLETE) {
                        d.onComplete();
                        return;
                    }
                    if (o instanceof c.b) {
                        d.b(((c.b) o).d);
                        return;
                    }
                    if (o instanceof c.a) {
                        d.a(null);
                    } else {
                        d.e((T) o);
                    }
                }
                chunk = (Object[]) chunk[4];
            }
        }
    }
}
