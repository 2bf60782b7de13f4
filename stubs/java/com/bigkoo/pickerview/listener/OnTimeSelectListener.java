// Stand-in for Android-PickerView (com.bigkoo.pickerview): the Maven registry does not serve it.
// A picker dialog built from NumberPickers; only the members the app uses, in own code.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the picked date when the picker hands back its data (submit or returnData()). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
