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
            int page,
            int pageSize,
            Integer status,
            String province,
            String city,
            String district,
            String bargain,
            String proportion,
            String siteSettle);

    /**
     * 我的独家
     */
    Observable<ArrayList<KindTaskBean>> getExclusiveOrder(
            Integer highKindId,
            Integer twoKindId,
            Integer threeKindId,
            int page,
            int pageSize,
            Integer status,
            String province,
            String city,
            String district,
            String bargain,
            String proportion,
            String siteSettle);

    /**
     * 签署合同
     * @param taskId int
     * @param contractImg String
     */
    Observable<EmptyBean> submitContract(int taskId, String contractImg);

    /**
     * Default-argument entry points: each bit of the mask selects the default
     * for the parameter at that position (null, or 10 for page).
     */
    final class TaskRepositoryHelper {
        /**
         * Bits by parameter: 1 highKindId, 2 twoKindId, 4 threeKindId, 8 page, then 0x20 status
         * through 0x800 siteSettle. pageSize is always passed as given because no bit covers it,
         * and bit 0x10 has no effect. Example: mask 9 sends highKindId as null and page as 10,
         * with everything else unchanged.
         */
        public static Observable getExclusiveOrder(
                KindService token,
                Integer highKindId,
                Integer twoKindId,
                Integer threeKindId,
                int page,
                int pageSize,
                Integer status,
                String province,
                String city,
                String district,
                String bargain,
                String proportion,
                String siteSettle,
                int mask,
                Object superCall) {
            // Any non-null superCall throws, so callers must pass null here.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getExclusiveOrder");
            }
            return token.getExclusiveOrder(
                    (mask & 1) != 0 ? null : highKindId,
                    (mask & 2) != 0 ? null : twoKindId,
                    (mask & 4) != 0 ? null : threeKindId,
                    (mask & 8) != 0 ? 10 : page,
                    pageSize,
                    (mask & 0x20) != 0 ? null : status,
                    (mask & 0x40) != 0 ? null : province,
                    (mask & 0x80) != 0 ? null : city,
                    (mask & 0x100) != 0 ? null : district,
                    (mask & 0x200) != 0 ? null : bargain,
                    (mask & 0x400) != 0 ? null : proportion,
                    (mask & 0x800) != 0 ? null : siteSettle);
        }

        /**
         * Same mask layout as getExclusiveOrder, so keep both in step. Example: mask 0xC0 nulls
         * province and city only.
         */
        public static Observable getTaskList(
                KindService token,
                Integer highKindId,
                Integer twoKindId,
                Integer threeKindId,
                int page,
                int pageSize,
                Integer status,
                String province,
                String city,
                String district,
                String bargain,
                String proportion,
                String siteSettle,
                int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTaskList");
            }
            return token.getTaskList(
                    (mask & 1) != 0 ? null : highKindId,
                    (mask & 2) != 0 ? null : twoKindId,
                    (mask & 4) != 0 ? null : threeKindId,
                    (mask & 8) != 0 ? 10 : page,
                    pageSize,
                    (mask & 0x20) != 0 ? null : status,
                    (mask & 0x40) != 0 ? null : province,
                    (mask & 0x80) != 0 ? null : city,
                    (mask & 0x100) != 0 ? null : district,
                    (mask & 0x200) != 0 ? null : bargain,
                    (mask & 0x400) != 0 ? null : proportion,
                    (mask & 0x800) != 0 ? null : siteSettle);
        }
    }

}
