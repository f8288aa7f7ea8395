// Stand-in for the mobile ads SDK: the ad listener. A load that finds no ad reports here.
package h.e.b.d.d;

public abstract class c {
    public void onAdFailedToLoad(int errorCode) {
    }
}
