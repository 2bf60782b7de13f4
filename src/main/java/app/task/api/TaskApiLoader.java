/*
 * Builds the TaskApi implementation through the shared RetrofitFactory, serving as the
 * zero-argument initializer that the TaskApi holder's lazy delegate runs once.
 */
package app.task.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskApiLoader extends Lambda<TaskApi> implements Function0<TaskApi> {
    public static final TaskApiLoader INSTANCE = new TaskApiLoader();

    public TaskApiLoader() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }

    @Override
    public final TaskApi invoke() {
        return RetrofitFactory.Companion.getInstance().createService(TaskApi.class);
    }
}
