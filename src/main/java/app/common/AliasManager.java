/*
 * Sets and deletes the JPush alias for the app context, with one static sequence number shared by
 * all alias calls.
 */
package app.common;

import cn.jpush.android.api.JPushInterface;

import com.qm.base.common.BaseApplication;

import app.util.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AliasManager {
    public final int getSequence() {
        return sequence;
    }

    /**
     * The given sequence goes to the delete request, while the follow-up setAlias with an empty
     * string uses the static field.
     */
    public final void deleteAlias(int sequence) {
        AppLogger.log("删除别名成功");
        JPushInterface.deleteAlias(BaseApplication.contextHolder.getAppContext(), sequence);
        this.setAlias("");
    }

    public final void setAlias(@NotNull String alias) {
        Intrinsics.checkParameterIsNotNull(alias, "alias");
        AppLogger.log("添加别名成功");
        JPushInterface.setAlias(BaseApplication.contextHolder.getAppContext(), sequence, alias);
    }

    public AliasManager() {

    }

    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public static int sequence;

    public static final AliasManager instance = new AliasManager();
}
