/*
 * Inflates a verification step bar that has ID card, bank card and completion stages, then
 * highlights one stage according to the `step` XML attribute. The one- and two-argument
 * constructors pass through to the three-argument one with null attributes and style 0. That
 * constructor inflates the layout, finds the child views, reads the attribute and recolors the
 * chosen stage. The card images and texts stay public, so callers can change them after
 * construction.
 */
package com.qm.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

/**
 * 认证的步骤条
 * step 认证步骤
 */
public final class AttestStepView extends ConstraintLayout {

    /**
     * inflate with this as the root attaches the layout to this view and returns the root, so
     * rootView is this view itself.
     */
    public final View rootView;
    public ImageView idCardImage;
    public ImageView bankCardImage;

    public TextView idCardText;
    public TextView bankCardText;

    public AttestStepView(Context context) {
        this(context, null, 0);
    }

    public AttestStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttestStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_attest_step, this);
        idCardImage = rootView.findViewById(ViewIds.imgIDCard);
        bankCardImage = rootView.findViewById(ViewIds.imgBankCard);

        ImageView completeImage = rootView.findViewById(ViewIds.imgComplete);
        idCardText = rootView.findViewById(ViewIds.tvIDCard);
        bankCardText = rootView.findViewById(ViewIds.tvBankCard);

        TextView completeText = rootView.findViewById(ViewIds.tvComplete);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AttestStepView);
        // Defaults to 1 when the attribute is missing, for example with the one-argument
        // constructor where attrs is null, so the ID card stage is highlighted by default.
        int step = array.getInt(R.styleable.AttestStepView_step, 1);
        // Recycle only after every value is read; the int already extracted stays valid.
        array.recycle();
        // Only 1 and 2 change anything; step 3 or any other value keeps the icons and colors the
        // layout was inflated with.
        switch (step) {
            case 1:
                idCardImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.icon_idcard2));
                idCardText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack333));
                break;
            case 2:
                bankCardImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.icon_bankcard2));
                bankCardText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack333));
                break;

        }

    }
}
