// Stand-in for the AppMetrica SDK's location holder and its callback type (c.b).
package com.yandex.metrica.location;

public final class c {
    public interface b {
    }
}
