/*
 * Holds scheduler instances of type h, each created by its own nested holder class when that class
 * is first loaded. The outer static initializer forces loading of every holder and of m in a fixed
 * order, and publishes two of the instances as a_4 and b_3.
 */
package t0.a.a.h;

import java.util.Objects;

import t0.a.a.b.h;
import t0.a.a.e.g.e;
import t0.a.a.e.g.l;
import t0.a.a.e.g.m;

/**
 * Shared scheduler instances, each created once by its holder class.
 */
public final class a {

    /** The scheduler created by {@link a_2}. */
    public static final h a_4;

    /** The scheduler created by {@link b}. */
    public static final h b_3;

    static {
        // Reading d.a loads holder d first. A null result, or any throwable raised while building
        // it, is rethrown as whatever t0.a.a.e.h.b.c returns, which aborts initialization of this
        // class.
        try {
            Objects.requireNonNull(d.a, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw t0.a.a.e.h.b.c(ex);
        }
        h firstScheduler;
        try {
            firstScheduler = a_2.a;
            Objects.requireNonNull(firstScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw t0.a.a.e.h.b.c(ex);
        }
        a_4 = firstScheduler;
        h secondScheduler;
        try {
            secondScheduler = b.a;
            Objects.requireNonNull(secondScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw t0.a.a.e.h.b.c(ex);
        }
        b_3 = secondScheduler;
        // These two reads only force class m to load; the values are not kept.
        m shared = m.b_3;
        m sharedAgain = m.b_3;
        try {
            // Holder c is loaded last, after m; its instance is checked for null but not stored
            // here.
            Objects.requireNonNull(c.a, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw t0.a.a.e.h.b.c(ex);
        }
    }

    public static final class c {
        public static final h a = new e();
    }

    public static final class b {
        public static final h a = new t0.a.a.e.g.d();
    }

    public static final class a_2 {
        public static final h a = new t0.a.a.e.g.b();
    }

    public static final class d {
        public static final h a = new l();
    }
}
