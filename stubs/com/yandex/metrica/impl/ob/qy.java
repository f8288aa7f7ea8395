// Stand-in for the AppMetrica SDK's conversion context: how many bytes were cut off.
package com.yandex.metrica.impl.ob;

public interface qy {
    int a();
}
