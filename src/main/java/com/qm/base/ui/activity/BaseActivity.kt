/*
 * Base activity that, on creation, styles the status and navigation bars when isImmersionEnabled
 * allows it, registers with the event bus if the class carries an AutoRegister annotation whose
 * isRegister is true, and pushes itself onto AppManager's stack. onDestroy removes it from that
 * stack and unregisters it if it was registered. While a view has focus, touches that reach the
 * activity hide the soft keyboard.
 */
package com.qm.base.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import app.util.AppManager
import app.eventbus.AutoRegister
import app.eventbus.EventBusHelper
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

open class BaseActivity : RxAppCompatActivity() {
    /**
     * Set only in onCreate, so onDestroy unregisters just the activities that registered
     * themselves.
     */
    private var registered = false

    /**
     * Lazy, so the ImmersionBar is built only on first read of mImmersionBar, such as in
     * initImmersionBar.
     */
    private val immersionBarLazy = lazy {
        ImmersionBar.with(this)
    }

    val mImmersionBar: ImmersionBar by immersionBarLazy

    /**
     * 是否启用透明状态栏
     */
    open fun isImmersionEnabled(): Boolean = true

    open fun initImmersionBar() {
        val immersionBar = mImmersionBar
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.statusBarColor(android.R.color.white)
        immersionBar.navigationBarColor(android.R.color.black)
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isImmersionEnabled()) {
            initImmersionBar()
        }

        val autoRegister = this.javaClass.getAnnotation(AutoRegister::class.java)
        if (autoRegister?.isRegister == true) {
            registered = true
            EventBusHelper.INSTANCE.registerIfAbsent(this)
        }

        AppManager.Companion().getInstance().push(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        AppManager.Companion().getInstance().remove(this)
        if (registered) {
            EventBusHelper.INSTANCE.unregisterIfRegistered(this)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Returns whether the keyboard was hidden, skipping the default touch handling
            // whenever any view has focus.
            return imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

}
