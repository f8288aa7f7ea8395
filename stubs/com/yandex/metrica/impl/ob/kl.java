// Stand-in for the AppMetrica SDK's converter: a value to its proto form (a) and back (b).
package com.yandex.metrica.impl.ob;

public interface kl<T> {
    <R> R a(T value);

    T b(Object proto);
}
