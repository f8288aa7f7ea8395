// Stand-in for the AppMetrica SDK's shown item: the text it is identified by.
package com.yandex.metrica.impl.ob;

public class zl {
    public final String a;

    public zl(String a) {
        this.a = a;
    }
}
