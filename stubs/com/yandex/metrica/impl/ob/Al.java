// Stand-in for the AppMetrica SDK's event wrapper: event time (seconds) and its data.
package com.yandex.metrica.impl.ob;

public final class Al {
    public final int b;
    public final Bl c;

    public Al(int b, Bl c) {
        this.b = b;
        this.c = c;
    }
}
