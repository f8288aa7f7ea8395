/*
 * Shows the battery temperature on the CPU cooler tab and picks what the cool button does. A
 * battery-change receiver is registered once the activity exists and removed on destroy. It
 * converts each reading and either shows it unchanged after a recent cooling, as MemoryCleaner
 * reports, or shows it 8 degrees higher and sets CpuCoolAction as the button's action. The whole
 * degrees shown also go to temperatureLiveData, and views are found through a cache that is
 * emptied when the view is destroyed.
 */
package app.cleaner.cpu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cleaner2021.optimization.acceleration.R;
import cleaner2021.optimization.acceleration.customview.AnimatedButton;

import androidx.lifecycle.MutableLiveData;

import app.ads.CommonUtils;
import app.ads.MemoryCleaner;
import app.ads.TitledItem;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * CPU cooler tab
 */
public final class CpuCoolerFragment extends Fragment implements TitledItem {

    /**
     * Maps view ids to views. findCachedView fills it and onDestroyView clears it, so views of a
     * destroyed layout are not returned.
     */
    public HashMap viewCache;
    public float temperature;

    public final MutableLiveData<Integer> temperatureLiveData = new MutableLiveData<>();

    public CpuCoolerFragment() {
        super(R.layout.fragment_cpu_cooler);
    }

    public BroadcastReceiver temperatureReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            CpuCoolerFragment cpuCoolerFragment = CpuCoolerFragment.this;
            // The extra is in tenths of a degree, so 312 gives 31.2; a missing extra gives 0.
            cpuCoolerFragment.temperature = ((float) intent.getIntExtra("temperature", 0)) / 10.0f;
            float f = cpuCoolerFragment.temperature;
            int i2 = 0;
            if (MemoryCleaner.INSTANCE.isCooledRecently()) {
                cpuCoolerFragment.updateTemperature();
            } else {
                // Example: a reading of 31.2 shows as 39.2°C, the LiveData gets (int) 31.2 + 8 =
                // 39, and i2 becomes 8.
                int i3 = 8;
                TextView textView = (TextView) cpuCoolerFragment.findCachedView(R.id.tv_tamp);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_tamp");
                StringBuilder sb = new StringBuilder();
                sb.append(cpuCoolerFragment.temperature + 8.0f);
                sb.append("°C");
                textView.setText(sb.toString());
                cpuCoolerFragment.temperatureLiveData.setValue(Integer.valueOf((int) cpuCoolerFragment.temperature + 8));
                ((AnimatedButton) cpuCoolerFragment.findCachedView(R.id.coolbutton)).setClickAction(new CpuCoolAction(cpuCoolerFragment));
                i2 = i3;
            }
            // f is the raw reading, so fontSize gets the reading itself after a recent cooling and
            // the reading plus 8 otherwise, matching the label.
            MemoryCleaner.fontSize = f + ((float) i2);
        }
    };

    @Override
    public int getTitle() {
        return R.string.cpu_cooler_title;
    }

    @Override
    public int getIconRes() {
        return R.drawable.menu_temperature_selector;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            // BATTERY_CHANGED is a sticky broadcast, so registering delivers the current reading
            // at once instead of waiting for a change.
            activity.registerReceiver(this.temperatureReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Failures, such as a missing activity or a receiver that was never registered, are
        // swallowed so destruction still completes.
        try {
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            activity.unregisterReceiver(this.temperatureReceiver);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the display without the offset is refreshed here; the offset display comes from the
        // receiver alone.
        if (MemoryCleaner.INSTANCE.isCooledRecently()) {
            updateTemperature();
        }
    }

    /**
     * Shows the stored reading without the offset and pushes its truncated value to the LiveData,
     * so 31.2 gives 31.
     */
    public final void updateTemperature() {
        TextView textView = (TextView) findCachedView(R.id.tv_tamp);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_tamp");
        textView.setText(this.temperature + "°C");
        this.temperatureLiveData.setValue(Integer.valueOf((int) this.temperature));
        // Tells the user the temperature is already normal
        final class AlreadyNormalAction extends Lambda<Unit> implements Function0<Unit> {
            AlreadyNormalAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                String string = getString(R.string.cpu_temperature_is_already_normal);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cpu_t\u2026rature_is_already_normal)");
                CommonUtils.showToast(string);
                return Unit.INSTANCE;
            }
        }
        ((AnimatedButton) findCachedView(R.id.coolbutton)).setClickAction(new AlreadyNormalAction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when the fragment has no view. An id that is not found caches
     * null and is looked up again on the next call.
     */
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
