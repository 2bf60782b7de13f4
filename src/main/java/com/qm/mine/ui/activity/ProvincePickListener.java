/*
 * Applies a province choice from the picker back to the bank card form: it records the picked
 * index on the activity and shows that province's name.
 */
package com.qm.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.qm.provider.bean.LocalCityBean;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.qm.mine.R;

import java.util.ArrayList;

public final class ProvincePickListener implements OnOptionsSelectListener {
    public final ArrayList provinces;
    public final AddBankCardAccountActivity activity;

    public ProvincePickListener(ArrayList provinces, AddBankCardAccountActivity activity) {
        this.provinces = provinces;
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.selectedProvinceIndex = options1;
        TextView edOpenAccountProvince = (TextView)activity.findViewCached(R.id.edOpenAccountProvince);
        edOpenAccountProvince.setText(((LocalCityBean)provinces.get(options1)).getAreaName());
        TextView edOpenAccountCityTip = (TextView)activity.findViewCached(R.id.edOpenAccountCityTip);
        // The city is cleared since a city picked earlier may belong to another province; the
        // empty text also disables the bind button through the activity's onTextChanged.
        edOpenAccountCityTip.setText("");
    }
}
