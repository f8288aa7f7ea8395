// Stand-in for the AppMetrica SDK's trim result: the kept value and the bytes cut off.
package com.yandex.metrica.impl.ob;

public final class Cy implements qy {
    public final Object a_4;
    private final int bytes;

    public Cy(Object a_4, int bytes) {
        this.a_4 = a_4;
        this.bytes = bytes;
    }

    @Override
    public int a() {
        return bytes;
    }
}
