/*
 * An EditText that shows a clear icon at its right end while it has focus and holds text, and
 * tapping that icon empties it. It listens to its own focus and text changes. On each text change
 * it updates the icon, notifies the optional listener and, when formatEnabled is set, regroups the
 * text as three, four and four characters separated by spaces, rewriting the text and the caret.
 * The icon is the right drawable set in XML or, failing that, a default resource.
 */
package com.qm.provider.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.res.DrawableRes2;

@SuppressLint("AppCompatCustomView")

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Kept here while hidden, because setClearIconVisible removes it from the compound drawables.
     */
    public Drawable clearIcon;

    public OnTextChangedListener textChangedListener;

    /**
     * Mirrors focus so that text changed while the field is unfocused never shows the icon.
     */
    public boolean hasFocus;

    /**
     * False by default; when true, onTextChanged inserts group spaces as the user types.
     */
    public boolean formatEnabled;


    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    public final void initClearIcon(){
        // Index 2 of the compound drawables is the right-hand one.
        Drawable icon = getCompoundDrawables()[2];

        if (icon == null) {
            //设置删除按钮的默认图标
            icon = getResources().getDrawable(DrawableRes2.icon_input_delete);
        }

        clearIcon = icon;
        // Bounds must be set by hand because setCompoundDrawables draws each drawable at its own
        // bounds.
        clearIcon.setBounds(0, 0, icon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }

        if (textChangedListener != null) {
            textChangedListener.onTextUpdated();
        }

        // The listener has already been told about the change even when formatting is off.
        if(!formatEnabled)
            return;

        if(s == null || s.length() == 0) {
            return;
        }

        // Regroup the input as "xxx xxxx xxxx", keeping spaces only at positions 3 and 8
        StringBuilder sb = new StringBuilder();

        int i = 0;

        for(; i < s.length(); i++) {
            // Example: typing into "123" gives "1234"; the first three digits are appended, then
            // "4" makes the length 4 and a space is inserted before it, giving "123 4". Spaces at
            // other positions are dropped.
            if((i == 3) || (i == 8) || (s.charAt(i) != ' ')) {
                sb.append(s.charAt(i));

                if(((sb.length() == 4) || (sb.length() == 9)) && (sb.charAt(sb.length() - 1) != ' ')) {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }

        String tempString = sb.toString();

        // setText below calls this method again, and on that second pass the text is already
        // grouped and equal, so returning here ends the recursion.
        if(tempString.equals(s.toString())) {
            return;
        }

        // The caret goes one past the edit start, kept within the new text. If a space sits there,
        // it skips forward over the space on insert or steps back on delete. A one-character
        // delete elsewhere steps back one.
        int selectIndex = start + 1;

        // Example: typing "4" after "123" gives start 3 and before 0, and sb is "123 4"; index 3
        // holds a space, so the caret moves from 4 to 5, after the "4".
        if(start < sb.length() && sb.charAt(start) == ' ') {
            if(before == 0) {
                selectIndex++;
            } else {
                selectIndex--;
            }
        } else {
            if(before == 1) {
                selectIndex--;
            }
        }

        // This re-enters onTextChanged synchronously before setSelection runs.
        setText(sb.toString());
        setSelection(Math.min(selectIndex, sb.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;

        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);

            Editable text = getText();

            // When focus is gained, the caret is placed at the end of the text.
            Selection.setSelection(text, text.length());
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if(getCompoundDrawables()[2] != null){
                    // True when X falls in the right drawable's column, between the text area's
                    // right edge and the right padding.
                    boolean touchable = (int) event.getX() > (getWidth() - getTotalPaddingRight())
                                        && ((int) event.getX() < (getWidth() - getPaddingRight()));

                    if(touchable) {
                        int touchY = (int) event.getY();
                        int clearSize = getCompoundDrawables()[2].getBounds().height();

                        // The icon is taken to be vertically centered. Example: with height 100
                        // and icon height 40, a touch counts only for Y between 30 and 70.
                        int touchLeftY = (getHeight() - clearSize) / 2;

                        touchable = (touchY > touchLeftY) && (touchY < (touchLeftY + clearSize));

                        if(touchable) {
                            // Clearing fires onTextChanged, which hides the icon while focused and
                            // notifies the listener.
                            setText("");
                        }
                    }
                }

                break;
        }

        // The event is always passed on, so normal focus and cursor handling still happen after a
        // clear.
        return super.onTouchEvent(event);
    }

    /**
     * Only the right drawable is swapped; the left, top and bottom ones are passed back unchanged.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable rightIcon = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightIcon, getCompoundDrawables()[3]);
    }

    public void setOnTextChangedListener(OnTextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * Called on every text change, before any formatting.
     */
    public interface OnTextChangedListener {
        void onTextUpdated();
    }
}
