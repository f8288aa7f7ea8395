package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.battery.model.BatteryInfoModel;

/**
 * Turns battery broadcasts into the remaining time, which power-saving modes stretch.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    private static BatteryReceiver instance;

    public final MutableLiveData<BatteryInfoModel> liveData = new MutableLiveData<>();
    public Intent lastIntent;

    public static BatteryReceiver getInstance() {
        if (instance == null) {
            instance = new BatteryReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        lastIntent = intent;
        int level = intent.getIntExtra("level", 0) * 100 / intent.getIntExtra("scale", 100);
        // About 12 minutes a percent; ultra mode gives half as much again, extreme mode double
        int minutes = level * 12;
        if (MemoryCleaner.INSTANCE.isExtremeModeActive()) {
            minutes *= 2;
        } else if (MemoryCleaner.INSTANCE.isUltraModeActive()) {
            minutes = minutes * 3 / 2;
        }
        BatteryInfoModel model = new BatteryInfoModel(level, minutes / 60, minutes % 60);
        MemoryCleaner.adapter = model;
        liveData.setValue(model);
    }

    /**
     * Works the time out again from the last broadcast, after a mode change.
     */
    public void rescheduleFromCache() {
        if (lastIntent != null) {
            onReceive(null, lastIntent);
        }
    }
}
