/*
 * Booster tab that supplies its title and icon, starts an ad preload once the activity exists, and
 * then runs BoostRunnable. It also receives ad load, open and close callbacks, which do nothing.
 * Views are found through an id-to-view cache that is emptied when the view is destroyed.
 */
package app.tabs.boost;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cleaner2021.optimization.acceleration.R;

import app.ads.TitledItem;
import app.ads2.AdsDelegate;
import app.ads2.AdsManager;

import java.util.HashMap;

/**
 * Booster tab
 */
public final class BoosterFragment extends Fragment implements TitledItem, AdsDelegate {

    public HashMap viewCache;

    public static final int DEFAULT_FLAGS = 0;

    public BoosterFragment() {
        super(R.layout.fragment_booster);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireContext throws if the fragment is not attached. The preload starts before
        // BoostRunnable runs.
        AdsManager.INSTANCE.preload(requireContext());

        Activity activity = getActivity();
        if (activity != null) {
            // This callback runs on the main thread, so runOnUiThread runs the runnable at once
            // instead of posting it. With no activity, the runnable is not run at all.
            activity.runOnUiThread(new BoostRunnable(this));
        }
    }

    @Override
    public int getTitle() {
        return R.string.charge_booster_title;
    }

    @Override
    public int getIconRes() {
        return R.drawable.menu_booster_selector;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
