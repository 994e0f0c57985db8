package t0.a.a.i;

import t0.a.a.b.e;
import t0.a.a.b.g;

/**
 * Represents an observer and an observable source at the same time.
 * @param <T> the value type
 */
public abstract class b<T> extends e<T> implements g<T> {


}
