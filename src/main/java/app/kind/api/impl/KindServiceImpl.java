/*
 * Implements KindService by turning each call into one request on HomeApi or TaskApi, then passing
 * the returned stream through an ExtensionsKt helper so callers receive the bean or list type the
 * interface declares. The class holds no fields, and each method asks getApi() again on every
 * call. Nothing is kept between calls, so the methods can be called in any order.
 */
package app.kind.api.impl;

import com.qm.kind.bean.TaskDetailBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.HomeBean;
import com.qm.provider.bean.KindLevelBean;
import com.qm.provider.bean.KindTaskBean;

import app.api.HomeApi;

import app.ext.ExtensionsKt;

import app.kind.api.KindService;

import app.task.api.TaskApi;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Each method forwards to the HomeApi or TaskApi instance from holder.getApi() / Companion.getApi(). The result
 * goes through ExtensionsKt: unwrapListResult for ArrayList results and unwrapResult for single
 * beans.
 */
public final class KindServiceImpl implements KindService {
    @Override
    public Observable<HomeBean> getHome() {
        // Only the home data comes from HomeApi, reached through holder rather than Companion;
        // getIndex yields a single bean, so unwrapResult is used.
        return ExtensionsKt.unwrapResult(HomeApi.holder.getApi().getIndex());
    }

    @Override
    public Observable<ArrayList<KindLevelBean>> getKindLevels() {
        // The first-level kinds take no argument; second-level kinds come from getLevelsByType
        // with a type.
        return ExtensionsKt.unwrapListResult(TaskApi.Companion.getApi().getTaskOneSort());
    }

    @Override
    public Observable<ArrayList<KindLevelBean>> getLevelsByType(int type) {
        return ExtensionsKt.unwrapListResult(TaskApi.Companion.getApi().getTaskTwoSort(type));
    }

    @Override
    public Observable<TaskDetailBean> getTaskDetail(String id) {
        return ExtensionsKt.unwrapResult(TaskApi.Companion.getApi().getTaskDetail(id));
    }

    @Override
    public Observable<ArrayList<KindTaskBean>> getTaskList(
            Integer highKindId,
            Integer twoKindId,
            Integer threeKindId,
            int limit,
            int page,
            Integer enterprise_id,
            String begin_time,
            String end_time,
            String search,
            String beg_money,
            String end_money,
            String areaId) {
        // All twelve arguments go through in declaration order, with nulls left as given, so nulls
        // chosen by TaskRepositoryHelper's mask reach getTaskList unchanged.
        return ExtensionsKt.unwrapListResult(TaskApi.Companion.getApi().getTaskList(
                highKindId,
                twoKindId,
                threeKindId,
                limit,
                page,
                enterprise_id,
                begin_time,
                end_time,
                search,
                beg_money,
                end_money,
                areaId));
    }

    @Override
    public Observable<ArrayList<KindTaskBean>> getExclusiveOrder(
            Integer highKindId,
            Integer twoKindId,
            Integer threeKindId,
            int limit,
            int page,
            Integer enterprise_id,
            String begin_time,
            String end_time,
            String search,
            String beg_money,
            String end_money,
            String areaId) {
        // The exclusive list uses getMyBindTasks rather than getTaskList but takes the same
        // arguments in the same order, so both filter signatures must change together.
        return ExtensionsKt.unwrapListResult(TaskApi.Companion.getApi().getMyBindTasks(
                highKindId,
                twoKindId,
                threeKindId,
                limit,
                page,
                enterprise_id,
                begin_time,
                end_time,
                search,
                beg_money,
                end_money,
                areaId));
    }

    @Override
    public Observable<EmptyBean> submitContract(int taskId, String contractImg) {
        // The task id and contract image string go straight to signTask; the EmptyBean result
        // carries no data for the caller.
        return ExtensionsKt.unwrapResult(TaskApi.Companion.getApi().signTask(
                taskId, contractImg));
    }

}
