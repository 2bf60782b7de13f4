/*
 * Receiver-form wrappers: each passes its receiver as the first argument to the same-named
 * ExtensionsKt function and returns its result.
 */
package app.ext

import android.view.View

/** The extension forms the Kotlin screens call; the work is done by ExtensionsKt. */
fun View.onDoubleClick(method: () -> Unit): View = ExtensionsKt.onDoubleClick(this, method)

fun View.onClick(method: () -> Unit): View = ExtensionsKt.onClick(this, method)

fun String.isMobileNumber(): Boolean = ExtensionsKt.isMobileNumber(this)
