// Stand-in for Android-PickerView (com.bigkoo.pickerview): the Maven registry does not serve it.
// A picker dialog built from NumberPickers; only the members the app uses, in own code.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Year (1900-2100), month, day, hour, minute and second wheels, each shown when its setType flag
 * is set; starts on the current time. Every wheel move tells the change listener; submit or
 * returnData() tells the select listener.
 */
public class TimePickerView extends BasePickerView {
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions, "timepicker");
        calendar.set(Calendar.MILLISECOND, 0);
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!pickerOptions.type[i]) {
                continue;
            }
            int value = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i] = addWheel(ranges[i][0], ranges[i][1], value, pickerOptions.labels[i]);
            final int index = i;
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
        }
        fitDays();
    }

    private void onWheelChanged(int index, int value) {
        if (index == 2) {
            calendar.set(Calendar.DAY_OF_MONTH, value);
        } else {
            // keep the day inside the new month before moving year or month
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[index], index == 1 ? value - 1 : value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            fitDays();
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
        }
    }

    private void fitDays() {
        if (wheels[2] != null) {
            wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            wheels[2].setValue(calendar.get(Calendar.DAY_OF_MONTH));
            wheels[2].setWrapSelectorWheel(mPickerOptions.cyclic);
        }
    }


    /** Hands the wheels' date to the select listener (the app calls it from its own buttons). */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
        }
    }

    @Override
    protected void onSubmit() {
        returnData();
    }
}
