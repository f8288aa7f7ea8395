// Stand-in for the mobile ads SDK: the native ad loader builder; o4 builds the loader.
package h.e.b.d.l.a;

import android.os.RemoteException;

public class yk2 {
    public final String adUnitId;
    public p5 loadedListener;
    public hj2 adListener;
    public x2 options;

    public yk2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void o5(p5 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void v0(hj2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void C3(x2 options) throws RemoteException {
        this.options = options;
    }

    public tk2 o4() throws RemoteException {
        return new tk2(adUnitId, loadedListener, adListener, options);
    }
}
