/*
 * Immutable value holding a battery level and a remaining time split into hours and minutes;
 * equality, hashing and text form all use these three fields.
 */
package app.battery.model;

public final class BatteryInfoModel {
    public final int hours;
    public final int level;
    public final int minutes;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BatteryInfoModel) {
                BatteryInfoModel model = (BatteryInfoModel) obj;
                if (!(this.level == model.level && this.hours == model.hours && this.minutes == model.minutes)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31 in the order level, hours, minutes. For example,
     * level 50, hours 2 and minutes 5 give (50*31+2)*31+5 = 48117.
     */
    @Override
    public int hashCode() {
        return (((this.level * 31) + this.hours) * 31) + this.minutes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BatteryInfoModel(level=");
        builder.append(this.level);
        builder.append(", hours=");
        builder.append(this.hours);
        builder.append(", minutes=");
        builder.append(this.minutes);
        builder.append(")");
        return builder.toString();
    }

    public BatteryInfoModel(int level, int hours, int minutes) {
        this.level = level;
        this.hours = hours;
        this.minutes = minutes;
    }
}
