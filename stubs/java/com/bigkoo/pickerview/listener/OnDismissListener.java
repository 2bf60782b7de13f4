// Stand-in for Android-PickerView (com.bigkoo.pickerview): the Maven registry does not serve it.
// A picker dialog built from NumberPickers; only the members the app uses, in own code.
package com.bigkoo.pickerview.listener;

/** Told when the picker closes; o is the picker view. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
