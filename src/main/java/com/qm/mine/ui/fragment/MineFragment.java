package com.qm.mine.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qm.base.ui.fragment.BaseMvpFragment;
import com.qm.mine.ui.activity.EditUserInfoActivity;
import com.qm.mine.ui.activity.FeedBackActivity;
import com.qm.mine.ui.activity.HelpCenterActivity;
import com.qm.mine.ui.activity.LookHistoryActivity;
import com.qm.mine.ui.activity.MessageActivity;
import com.qm.mine.ui.activity.MyWalletActivity;
import com.qm.mine.ui.activity.SettingActivity;
import com.qm.mine.ui.activity.WithDrawMoneyActivity;
import com.qm.mine.ui.activity.attest.AttestCenterActivity;
import com.qm.mine.ui.activity.bindcompany.MyBindCompanyListActivity;
import com.qm.mine.view.MineMenuItemView;
import com.qm.provider.bean.AppConfigBean;
import com.qm.provider.bean.MySelfBean;
import com.qm.provider.bean.WalletInfoBean;
import com.qm.provider.ui.activity.InformationDetailsActivity;

import app.ext.ExtensionsKt;
import app.util.ImageLoader;
import app.util.TextStyler;
import app.eventbus.AutoRegister;
import app.eventbus.EventBusHelper;
import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import com.qm.mine.event.UserInfoUpdateEvent;
import com.qm.qmzb.R;
import app.mine.presenter.MySelfPresenter;
import app.mine.view.SelfInfoView;
import app.common.Dialer;
import app.common.UserCache;
import app.util.holder.IntegerValue;
import app.util.holder.UnreadCountRefreshEvent;

import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.internals.AnkoInternals;


@AutoRegister
public final class MineFragment extends
        BaseMvpFragment<MySelfPresenter> implements
        SelfInfoView,
        SwipeRefreshLayout.OnRefreshListener {

    public static final Companion Companion = new Companion();
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        public final MineFragment newInstance() {
            return new MineFragment();
        }
//        ↑创建 MineFragment 实例
//        ↑返回 MineFragment
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
//        ↑清空缓存
    }
    public final void setMoneyText(String money, TextView textView) {
        List result = StringsKt.split(money, new String[]{"."}, false, 0);
        if (result.size() == 2) {
            TextStyler builder = TextStyler.with(textView);
            builder.append((CharSequence) result.get(0));
            builder.append(".");
            builder.append((CharSequence) result.get(1));
            builder.setProportion(0.6f);
            builder.create();
        } else {
            textView.setText(money);
        }
    }

    /**
     * 接口回调
     * @param mySelfBean
     */
    @Override
    public void showSelfInfo(MySelfBean mySelfBean) {
        if (((SwipeRefreshLayout) findCachedView(ViewIds.refreshLayout)).isRefreshing()) {
            ((SwipeRefreshLayout) findCachedView(ViewIds.refreshLayout)).setRefreshing(false);
//            ↑布局id
//            ↑是否正在刷新
//            ↑强制停止刷新动画,通知页面加载完成
        }
        UserCache.instance.saveStoreInfo(mySelfBean);
//        ↑单例
//        ↑保存用户信息
        if (mySelfBean.is_certification() == 1) {
            ((ImageView) findCachedView(ViewIds.imgAttest)).setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.icon_mine_attest));
        } else {
//          ↑已认证
            ((ImageView) findCachedView(ViewIds.imgAttest)).setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.icon_mine_unattest));
        }
//        ↑未认证
        TextView tvCompanyName = (TextView) findCachedView(ViewIds.tvCompanyName);
//        ↑获取公司名称控件
        tvCompanyName.setText(mySelfBean.getNickname());
//        ↑设置公司名
        bindProfile(mySelfBean);
//        ↑绑定用户头像和资金信息到页面
    }

    /**
     * 错误回调
     * 在发生错误时调用，处理错误信息并更新UI状态。
     * @param str
     */
    @Override
    public void showErrorText(String str) {
        super.showErrorText(str);
//        ↑调用父类方法
        if (((SwipeRefreshLayout) findCachedView(ViewIds.refreshLayout)).isRefreshing()) {
            ((SwipeRefreshLayout) findCachedView(ViewIds.refreshLayout)).setRefreshing(false);
//            ↑取消刷新动画
        }
    }

    public View findCachedView(int viewId) {
//        ↑根据id查找view 缓存加速
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
//        ↑缓存 map，防止重复 findViewById，提升性能
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
//        ↑从缓存中取 view
        if (view == null) {
            View root = getView();
//            ↑获取视图
            if (root == null) {
//                ↑fragment 的根布局view
                return null;
//               ↑没有加载返回null
            }
            view = root.findViewById(viewId);
//            ↑真正执行 findViewById
            this.viewCache.put(Integer.valueOf(viewId), view);
//           ↑存入缓存
        }
        return view;
//        ↑返回 view
    }

    public final void bindProfile(MySelfBean mySelfBean) {
        ImageLoader instance = ImageLoader.INSTANCE;
        CircleImageView circleImageView = (CircleImageView) findCachedView(ViewIds.imgAvatar);
//        ↑获取圆形头像控件
        instance.loadWithPlaceholder(circleImageView, mySelfBean == null || mySelfBean.getLogo() == null ? "" : mySelfBean.getLogo(), DrawableIds.icon_avatar);
//        ↑头像
        WalletInfoBean walletInfo = mySelfBean == null ? null : mySelfBean.getWallet_info();
        String can_money = walletInfo == null || walletInfo.getCan_money() == null ? "0.0" : walletInfo.getCan_money();
//        ↑获取"可用余额"
        TextView tvBalance = (TextView) findCachedView(ViewIds.tvBalance);
//        ↑view显示
        setMoneyText(can_money, tvBalance);
//        ↑设置可用余额文字,带样式

        WalletInfoBean walletInfo2 = mySelfBean == null ? null : mySelfBean.getWallet_info();
        String freeze_money = walletInfo2 == null || walletInfo2.getFreeze_money() == null ? "0.0" : walletInfo2.getFreeze_money();
//        ↑冻结金额
        TextView tvFreezeMoney = (TextView) findCachedView(ViewIds.tvFreezeMoney);
//        ↑冻结金额控件
        setMoneyText(freeze_money, tvFreezeMoney);
//       ↑赋值
        WalletInfoBean walletInfo3 = mySelfBean == null ? null : mySelfBean.getWallet_info();
        String total_earnings = walletInfo3 == null || walletInfo3.getTotal_earnings() == null ? "0.0" : walletInfo3.getTotal_earnings();
//        ↑总收益
        TextView tvInCome = (TextView) findCachedView(ViewIds.tvInCome);
//        ↑获取收入总额控件
        setMoneyText(total_earnings, tvInCome);
//        ↑设置“总收入”
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getUnReadCount(IntegerValue integerValue) {
//        ↑监听未读消息数
        Number value = integerValue.getValue();
//        ↑获取未读消息数
        if (value != null) {
            int intValue = value.intValue();
//           ↑转int
            if (intValue > 0) {
                TextView textView = (TextView) findCachedView(ViewIds.unReadCount);
                textView.setVisibility(View.VISIBLE);
//              ↑显示
                if (intValue > 99) {
                    TextView textView2 = (TextView) findCachedView(ViewIds.unReadCount);
                    textView2.setText("99+");
//                  ↑超过99显示99+
                } else {
                    TextView textView3 = (TextView) findCachedView(ViewIds.unReadCount);
                    textView3.setText(String.valueOf(intValue));
//                   ↑否则显示数字
                }
            } else {
                TextView textView4 = (TextView) findCachedView(ViewIds.unReadCount);
                textView4.setVisibility(View.GONE);
//               ↑小于等于0隐藏
            }
        }
    }

    @Override
    public void initView() {
//        ↑初始化 mvp 架构
        Context requireContext = requireContext();
//        ↑获取上下文
        setPresenter(new MySelfPresenter(requireContext));
//        ↑presenter 传入 context
        getPresenter().setView(this);
//        ↑把 view 传给 presenter presenter 回调
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
//          ↑ viewGroup：父容器         bundle：保存状态 save
//      ↑inflater :布局填充器
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
//         ↑加载布局 false：布局自己加入
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
//       ↑释放view缓存
    }

    @Override
    public void onRefresh() {
//        ↑刷新监听
        getPresenter().loadMyInfo();
//        ↑加载页面数据
        EventBusHelper.INSTANCE.post(new UnreadCountRefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefresh(UserInfoUpdateEvent event) {
//        ↑ //告诉EventBus：这个方法用主线程（UI线程）执行
        onRefresh();
//        ↑ 收到刷新事件 → 执行刷新
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
//     ↑  view：fragment根布局 bundle：保存状态
        super.onViewCreated(view, bundle);
//         ↑ 父类初始化
        setFinishOnError(false);

        ImmersionBar.setTitleBar(this, findCachedView(ViewIds.toolBar));
//          ↑ 状态栏适配根据 id 找 view 缓冲
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(ViewIds.clInfoView);
//        ↑ 用户信息区域
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
//         ↑宽 match_parent  高 wrap_content

        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ImmersionBar.getActionBarHeight(this);

        constraintLayout.setLayoutParams(layoutParams);
//               ↑布局参数赋给 clInfoView
        initListeners();
//                ↑初始化事件

        if (UserCache.instance.getUserInfo() == null) {
//             ↑ singleton
//            ↑ 获取用户信息
            bindProfile(null);
//            ↑ 绑定到头像和用户信息
            Group group = (Group) findCachedView(ViewIds.group);
//            ↑ 获取用户信息区域
            group.setVisibility(View.GONE);
//            ↑ 隐藏用户信息
            TextView tvGoLogin = (TextView) findCachedView(ViewIds.tvGoLogin);
//            ↑获取“登录按钮”
            tvGoLogin.setVisibility(View.VISIBLE);
//            ↑ 显示登录按钮
            return;
        }
        onRefresh();
//     ↑ 如果已登录 → 刷新页面数据
    }

    public final void initListeners() {
//        ↑初始化页面点击事件
//        ↑下拉刷新
        ((AppBarLayout) findCachedView(ViewIds.app_bar)).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
//                ↑滚动监听
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) MineFragment.this.findCachedView(ViewIds.refreshLayout);
//            ↑下拉刷新控件
                swipeRefreshLayout.setEnabled(verticalOffset >= 0);
//                ↑只有 AppBar 完全展开时才允许下拉刷新
            }
        });
        ((SwipeRefreshLayout) findCachedView(ViewIds.refreshLayout)).setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent));
//        ↑下拉刷新设置颜色
        ((SwipeRefreshLayout) findCachedView(ViewIds.refreshLayout)).setOnRefreshListener(this);
//            ↑刷新监听
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) findCachedView(ViewIds.refreshLayout);
        Resources resources = getResources();
//        ↑获取资源对象
        swipeRefreshLayout2.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, resources.getDisplayMetrics()));
//         ↑设置刷新动画位置 80 dp 下来开始刷新 应用 80dp
        ImageView imgSet = (ImageView) findCachedView(ViewIds.imgSet);
//          ↑获取设置按钮,setting
        ExtensionsKt.onDoubleClick(imgSet, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), SettingActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//        ↑ 跳转设置页
        TextView tvWithDrawMoney = (TextView) findCachedView(ViewIds.tvWithDrawMoney);
//       ↑获取提现金额文本
        ExtensionsKt.onDoubleClick(tvWithDrawMoney, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), WithDrawMoneyActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//       对 tvWithDrawMoney 增加点击事件：
        ImageView imgMessage = (ImageView) findCachedView(ViewIds.imgMessage);

        ExtensionsKt.onDoubleClick(imgMessage, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), MessageActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//       对消息图标增加点击事件：
        MineMenuItemView itemAttestCenter = (MineMenuItemView) findCachedView(ViewIds.itemAttestCenter);

        ExtensionsKt.onDoubleClick(itemAttestCenter, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), AttestCenterActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//       认证中心 item 绑定：
        MineMenuItemView itemFeedBackCenter = (MineMenuItemView) findCachedView(ViewIds.itemFeedBackCenter);

        ExtensionsKt.onDoubleClick(itemFeedBackCenter, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), FeedBackActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });

//       意见反馈 item 绑定：
        MineMenuItemView itemBindCompany = (MineMenuItemView) findCachedView(ViewIds.itemBindCompany);

        ExtensionsKt.onDoubleClick(itemBindCompany, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), MyBindCompanyListActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//        绑定企业 item 绑定：
        TextView tvWalletMine = (TextView) findCachedView(ViewIds.tvWalletMine);
        ExtensionsKt.onDoubleClick(tvWalletMine, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), MyWalletActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//        钱包  文本绑定
        MineMenuItemView itemWalletMine = (MineMenuItemView) findCachedView(ViewIds.itemWalletMine);
        ExtensionsKt.onDoubleClick(itemWalletMine, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), MyWalletActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//        钱包 item 绑定：
        MineMenuItemView itemHelpCenter = (MineMenuItemView) findCachedView(ViewIds.itemHelpCenter);

        ExtensionsKt.onDoubleClick(itemHelpCenter, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), HelpCenterActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//          帮助中心 item 绑定：
        MineMenuItemView itemLookHistory = (MineMenuItemView) findCachedView(ViewIds.itemLookHistory);
        ExtensionsKt.onDoubleClick(itemLookHistory, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), LookHistoryActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
//        查看历史 item 绑定：
        TextView tvGoLogin = (TextView) findCachedView(ViewIds.tvGoLogin);
        ExtensionsKt.onDoubleClick(tvGoLogin, () -> {
            ARouter.getInstance().build("/user/login").navigation(requireActivity());
            return Unit.INSTANCE;
        });

//        登录入口文本:
        TextView tvOrderMine = (TextView) findCachedView(ViewIds.tvOrderMine);
        ExtensionsKt.onDoubleClick(tvOrderMine, () -> {
            ARouter.getInstance().build("/order/orderList").navigation(requireActivity());
            return Unit.INSTANCE;
        });

//        查看订单文本绑定 item 绑定：
        ImageView imgEdit = (ImageView) findCachedView(ViewIds.imgEdit);
        ExtensionsKt.onDoubleClick(imgEdit, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), EditUserInfoActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });

//        编辑图标 item 绑定：
        MineMenuItemView itemAboutUs = (MineMenuItemView) findCachedView(ViewIds.itemAboutUs);
        ExtensionsKt.onDoubleClick(itemAboutUs, () -> {
            AnkoInternals.internalStartActivity(requireActivity(), InformationDetailsActivity.class, new Pair[]{new Pair<>("type", 1)});
            return Unit.INSTANCE;
        });

//         关于我们 item 绑定：

        MineMenuItemView itemContactKeFu = (MineMenuItemView) findCachedView(ViewIds.itemContactKeFu);
        ExtensionsKt.onDoubleClick(itemContactKeFu, () -> {
            AppConfigBean appConfig = UserCache.instance.getAppConfig();
            if (appConfig != null) {
                Dialer.instance.dial(MineFragment.this, appConfig.getService_phone());
            }
            return Unit.INSTANCE;
        });

//        联系客服 item 绑定：

        MineMenuItemView itemAttestOrder = (MineMenuItemView) findCachedView(ViewIds.itemAttestOrder);

        ExtensionsKt.onDoubleClick(itemAttestOrder, () -> {
            ARouter.getInstance().build("/kind/mySelfOrderList").navigation(requireActivity());
            return Unit.INSTANCE;
        });
//        认证订单 item 绑定：
    }
}
