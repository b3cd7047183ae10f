package f.i.a.g.util;

/**
 * Single shared instance; the class has no fields of its own.
 */
public final class SingletonHolder implements h.a.c_2 {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
