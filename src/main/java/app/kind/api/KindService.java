package app.kind.api;

import com.qm.kind.bean.TaskDetailBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.HomeBean;
import com.qm.provider.bean.KindLevelBean;
import com.qm.provider.bean.KindTaskBean;

import app.base.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Category, task and contract calls. The two list queries share one parameter layout, which
 * TaskRepositoryHelper mirrors, so change all three together.
 */
public interface KindService extends BaseModel {

    /**
     * 首页信息
     */
    Observable<HomeBean> getHome();

    /**
     * 一级分类
     */
    Observable<ArrayList<KindLevelBean>> getKindLevels();

    /**
     * 二级分类
     */
    Observable<ArrayList<KindLevelBean>> getLevelsByType(int type);

    /**
     * 需求详情
     * @param id String
     */
    Observable<TaskDetailBean> getTaskDetail(String id);

    /**
     * 公海列表
     */
    Observable<ArrayList<KindTaskBean>> getTaskList(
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
            String areaId);

    /**
     * 我的独家
     */
    Observable<ArrayList<KindTaskBean>> getExclusiveOrder(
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
            String areaId);

    /**
     * 签署合同
     * @param taskId int
     * @param contractImg String
     */
    Observable<EmptyBean> submitContract(int taskId, String contractImg);

    /**
     * Default-argument entry points: each bit of the mask selects the default
     * for the parameter at that position (null, or 10 for limit).
     */
    final class TaskRepositoryHelper {
        /**
         * Bits by parameter: 1 highKindId, 2 twoKindId, 4 threeKindId, 8 limit, then 0x20
         * enterprise_id through 0x800 areaId. page is always passed as given because no bit covers
         * it, and bit 0x10 has no effect. Example: mask 9 sends highKindId as null and limit as 10,
         * with everything else unchanged.
         */
        public static Observable getExclusiveOrder(
                KindService service,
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
                String areaId,
                int mask,
                Object superCall) {
            // Any non-null superCall throws, so callers must pass null here.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getExclusiveOrder");
            }
            return service.getExclusiveOrder(
                    (mask & 1) != 0 ? null : highKindId,
                    (mask & 2) != 0 ? null : twoKindId,
                    (mask & 4) != 0 ? null : threeKindId,
                    (mask & 8) != 0 ? 10 : limit,
                    page,
                    (mask & 0x20) != 0 ? null : enterprise_id,
                    (mask & 0x40) != 0 ? null : begin_time,
                    (mask & 0x80) != 0 ? null : end_time,
                    (mask & 0x100) != 0 ? null : search,
                    (mask & 0x200) != 0 ? null : beg_money,
                    (mask & 0x400) != 0 ? null : end_money,
                    (mask & 0x800) != 0 ? null : areaId);
        }

        /**
         * Same mask layout as getExclusiveOrder, so keep both in step. Example: mask 0xC0 nulls
         * begin_time and end_time only.
         */
        public static Observable getTaskList(
                KindService service,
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
                String areaId,
                int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTaskList");
            }
            return service.getTaskList(
                    (mask & 1) != 0 ? null : highKindId,
                    (mask & 2) != 0 ? null : twoKindId,
                    (mask & 4) != 0 ? null : threeKindId,
                    (mask & 8) != 0 ? 10 : limit,
                    page,
                    (mask & 0x20) != 0 ? null : enterprise_id,
                    (mask & 0x40) != 0 ? null : begin_time,
                    (mask & 0x80) != 0 ? null : end_time,
                    (mask & 0x100) != 0 ? null : search,
                    (mask & 0x200) != 0 ? null : beg_money,
                    (mask & 0x400) != 0 ? null : end_money,
                    (mask & 0x800) != 0 ? null : areaId);
        }
    }

}
