// Stand-in for Anko (org.jetbrains.anko, anko-commons): the Maven registry does not serve it.
// Holds only the reified Context.startActivity<T>(pairs) extension that the app's Kotlin calls.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)
