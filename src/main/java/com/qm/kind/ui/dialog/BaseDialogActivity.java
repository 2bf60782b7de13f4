/*
 * Abstract BaseActivity subclass with no members of its own; DemandTypeDialogActivity extends it.
 */
package com.qm.kind.ui.dialog;

import com.qm.base.ui.activity.BaseActivity;

public abstract class BaseDialogActivity extends BaseActivity {
}
