// Stand-in for the AppMetrica SDK's result pair: a converted value and the context of its conversion.
package com.yandex.metrica.impl.ob;

public final class sl<T, C extends qy> implements qy {
    public final T a_4;
    public final C b;

    public sl(T a_4, C b) {
        this.a_4 = a_4;
        this.b = b;
    }

    @Override
    public int a() {
        return b == null ? 0 : b.a();
    }
}
