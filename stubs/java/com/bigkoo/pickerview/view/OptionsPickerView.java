// Stand-in for Android-PickerView (com.bigkoo.pickerview): the Maven registry does not serve it.
// A picker dialog built from NumberPickers; only the members the app uses, in own code.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** One wheel of items (their toString()); submit tells the listener the chosen index. */
public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions, "optionspicker");
    }

    public void setPicker(List<T> optionsItems) {
        this.items = optionsItems;
        if (wheel != null) {
            wheelsLayout.removeView(wheel);
            wheel = null;
        }
        if (optionsItems == null || optionsItems.isEmpty()) {
            return;
        }
        String[] shown = new String[optionsItems.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = String.valueOf(optionsItems.get(i));
        }
        wheel = addWheel(0, shown.length - 1, 0, null);
        wheel.setDisplayedValues(shown);
    }

    /** Hands the chosen index to the listener; nothing to hand when there are no items. */
    @Override
    protected void onSubmit() {
        if (wheel != null && items != null && !items.isEmpty() && mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
        }
    }
}
