// Stand-in for Android's hidden com.android.internal.util.Predicate (dropped after Android 8), which Fresco 1.3.0 calls.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
