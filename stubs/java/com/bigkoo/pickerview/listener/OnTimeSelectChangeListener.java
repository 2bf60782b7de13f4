// Stand-in for Android-PickerView (com.bigkoo.pickerview): the Maven registry does not serve it.
// A picker dialog built from NumberPickers; only the members the app uses, in own code.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the wheels' date each time a wheel moves. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
