// Stand-in for Android-PickerView (com.bigkoo.pickerview): the Maven registry does not serve it.
// A picker dialog built from NumberPickers; only the members the app uses, in own code.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Handed the inflated custom layout (setLayoutRes) so the app can wire its own views. */
public interface CustomListener {
    void customLayout(View v);
}
