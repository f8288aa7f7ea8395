// Stand-in for the AppMetrica SDK's debug switch (off unless set).
package com.yandex.metrica.impl.ob;

public final class Gx {
    public static boolean a;
}
