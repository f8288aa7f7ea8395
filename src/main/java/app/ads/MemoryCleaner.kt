package app.ads

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import app.battery.model.BatteryInfoModel
import app.battery.type.Feature
import cleaner2021.optimization.acceleration.AppClass
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.roundToLong
import kotlin.random.Random

/**
 * Process-wide holder for one private preference file. Most of its flags are timestamps that count
 * as active for ten minutes after they are written.
 */
object MemoryCleaner {
    @JvmField var listener: Feature? = null
    @JvmField val preferences: SharedPreferences =
        AppClass.getInstance().getSharedPreferences("jdoe", Context.MODE_PRIVATE)
    @JvmField var adapter: BatteryInfoModel? = null
    @JvmField var fontSize = 24f


    val garbageSize: Int
        get() {
            // Zero doubles as "unset". The first read after install, or after markCleaned, stores
            // a random value in [500, 1500), and later reads return that same value until the next
            // clean.
            if (preferences.getInt("garbage_size", 0) == 0) {
                preferences.edit().putInt("garbage_size", Random.nextInt(500, 1500)).apply()
            }
            return preferences.getInt("garbage_size", 0)
        }

    val totalMemoryMb: Double
        get() {

            // Getting the total memory integer value
            val reader = RandomAccessFile("/proc/meminfo", "r")
            val string = reader.readLine()
            // Only the first line is read, and the last run of digits on it wins. /proc/meminfo
            // reports kB, so 8000000 becomes 7812.5 MB. A line with no digits gives 0.0.
            val p = Pattern.compile("(\\d+)")
            val m = p.matcher(string)
            var result = ""
            while (m.find()) {
                result = m.group(1)
            }
            reader.close()

            return (result.toDoubleOrNull() ?: 0.0) / 1024.0
        }


    @SuppressLint("DefaultLocale")
    fun getMemoryUsageText(): String {
        val decimalFormat = DecimalFormat("#")
        var newValue: Long
        try {
            val actManager = ActivityManager.MemoryInfo()
            val activityManager =
                AppClass.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(actManager)
            // Used bytes divided by 1048576 gives MiB. The fallback of 200 keeps the text
            // printable when the service lookup throws.
            newValue = (actManager.totalMem - actManager.availMem) / 1048576L
        } catch (e: Exception) {
            e.printStackTrace()
            newValue = 200L
        }

        var value: Long = newValue
        // Within ten minutes of a boost the measured figure is shown. Otherwise it is moved 80% of
        // the way toward the total, so 2000 used of 6000 shows 5200.
        if (preferences.getLong("boostered", 0) + TimeUnit.MINUTES.toMillis(10) > System.currentTimeMillis()) {
            value = newValue
        } else {
            value = ((totalMemoryMb - newValue) * 0.8 + newValue).roundToLong()
        }
        return "$value MB / ${decimalFormat.format(totalMemoryMb)} MB"
    }

    fun getPreferences(): SharedPreferences {
        return preferences
    }

    val isExtremeModeActive: Boolean
        get() = preferences.getLong("extreme_mode", 0) + TimeUnit.MINUTES.toMillis(10) > System.currentTimeMillis()

    val isUltraModeActive: Boolean
        get() = preferences.getLong("ultra_mode", 0) + TimeUnit.MINUTES.toMillis(10) > System.currentTimeMillis()

    val isBoosterActive: Boolean
        get() = preferences.getLong("boostered", 0) + TimeUnit.MINUTES.toMillis(10) > System.currentTimeMillis()

    val isCleanedRecently: Boolean
        get() = preferences.getLong("cleaned", 0) + TimeUnit.MINUTES.toMillis(10) > System.currentTimeMillis()

    val isCooledRecently: Boolean
        get() = preferences.getLong("cooled", 0) + TimeUnit.MINUTES.toMillis(10) > System.currentTimeMillis()

    fun markCleaned() {
        // Resetting to zero makes garbageSize draw a fresh value on its next read.
        preferences.edit().putInt("garbage_size", 0).apply()
        preferences.edit().putLong("cleaned", System.currentTimeMillis()).apply()
    }

    fun saveChosenMode(mode: String) {
        preferences.edit().putString("lastChoosenMode", mode).apply()
    }

    fun setNormalMode() {
        preferences.edit().putLong("normal_mode", System.currentTimeMillis()).apply()
        // Removing these timestamps ends their ten-minute windows at once.
        preferences.edit().remove("extreme_mode").apply()
        preferences.edit().remove("ultra_mode").apply()
    }

}
