/*
 * Shows a bottom banner ad through the NGA SDK, using the "ali" platform settings from
 * PublicizesHandler. onInit builds one NGABannerListener and immediately calls onLoad, which
 * attaches a fresh hidden FrameLayout to the activity and asks the SDK to load into it. The
 * listener's onReadyAd stores the controller, which makes isLoaded true. onShow then reveals the
 * container and calls showAd, or starts a new load when nothing is ready.
 */
package lib.core.libadali;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.widget.FrameLayout;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAdController;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.interfaces.ActivityLifeCycle;
import zygame.listeners.AdListener;
import zygame.modules.BannerAd;
import zygame.modules.BannerRefresh;
import zygame.utils.Utils;
import zygame.utils.ZLog;

public class BannerSDK extends BannerAd implements ActivityLifeCycle {

    /**
     * Supplies ALI_APPID and ALI_B_ID; while it is null, onLoad and onShow return at once.
     */
    private PublicizesPlatformConfig config;

    private AdListener mAdListener;

    private FrameLayout _mContainer;

    private ViewManager mWindowManager;
    private NGABannerProperties mProperties;

    private BannerRefresh bannerRefresh;

    @Override
    public void onInit(AdListener adListener) {
        mAdListener = adListener;
        // A missing "ali" entry ends initialisation here, so bannerRefresh and mListener stay
        // unset.
        config = PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("ali");
        if (config == null) {
            ZLog.error("无法读取后台广告位参数配置");
            return;
        }
        bannerRefresh = new BannerRefresh();
        ZLog.log("阿里横幅广告开始初始化");
        mListener = new NGABannerListener() {
            @Override
            public void onShowAd() {
                ZLog.log("阿里横幅广告--展示成功");
                mAdListener.onShow();
            }

            @Override
            public void onRequestAd() {
                ZLog.log("阿里横幅广告--请求数据");

            }

            @Override
            public <T extends NGAdController> void onReadyAd(T controller) {
                ZLog.log("阿里横幅广告--加载");
                // Keeping the controller is what makes isLoaded report true and lets onShow call
                // showAd.
                mController = (NGABannerController) controller;

            }

            @Override
            public void onErrorAd(int code, String reason) {
                ZLog.log("阿里横幅广告--展示失败，错误代码：" + code + "，错误原因：" + reason);
                // Code 404 is reported whatever the SDK code was, with the configured banner id
                // appended to help trace the failing slot.
                mAdListener.onError(404,
                        reason + "，当前广告参数：" + config.getValue("ALI_B_ID"));
            }

            @Override
            public void onCloseAd() {
                ZLog.log("阿里横幅广告--关闭");
                mController = null;
                _mContainer.setVisibility(View.GONE);
                mAdListener.onClick();
            }

            @Override
            public void onClickAd() {
                ZLog.log("阿里横幅广告--点击");
            }
        };
        this.onLoad();
    }


    @Override
    public void onClose() {
        if (mController != null) {
            _mContainer.setVisibility(View.GONE);
            mController.closeAd();
        }
    }

    @Override
    public Boolean isLoaded() {
        if (mController == null) return false;
        else return true;
    }


    @Override
    public void onLoad() {
        if (config == null) return;
        // BannerRefresh throttles reloads; a refused request keeps the current container and
        // controller.
        if (!bannerRefresh.isRefresh()) {
            ZLog.log("广告默认120秒内不可重复加载");
            return;
        }
        // Detaching and emptying the previous container first keeps only one banner container in
        // the activity's content view.
        if(_mContainer != null && _mContainer.getParent() != null){
            ((ViewManager) _mContainer.getParent()).removeView(_mContainer);
            _mContainer.removeAllViews();
        }
        //容器
        _mContainer = new FrameLayout(Utils.getContext());
        final int widthPixels = Utils.getContext().getResources().getDisplayMetrics().widthPixels;

        // Height is width / 6.4, rounded; for a 1080 px wide screen that is 168.75, so 169 px.
        FrameLayout.LayoutParams layoutParamsControl = new FrameLayout.LayoutParams(
                widthPixels,
                Math.round(widthPixels/6.4f)
        );
        layoutParamsControl.gravity = Gravity.BOTTOM | Gravity.CENTER;
        ((Activity) Utils.getContext()).addContentView(_mContainer, layoutParamsControl);

        mProperties = new NGABannerProperties((Activity) Utils.getContext(),config.getValue("ALI_APPID"),config.getValue("ALI_B_ID"), _mContainer);
        mProperties.setListener(mListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(mProperties);

        // The container stays hidden until onShow, so a loaded banner is not seen before it is
        // requested.
        _mContainer.setVisibility(View.GONE);
        mAdListener.onDataResuest();
    }

    /**
     * Set only by onReadyAd and cleared by onCloseAd or onDestroy; non-null means a banner is
     * ready to show.
     */
    private NGABannerController mController;

    /**
     * Built once in onInit and attached to every new NGABannerProperties in onLoad.
     */
    private NGABannerListener mListener;

    @Override
    public void onShow() {
        if (config == null) return;
        // Visibility is set before the loaded check; when nothing is loaded, onLoad replaces this
        // container with a new hidden one.
        _mContainer.setVisibility(View.VISIBLE);
        if (isLoaded()) {
            ZLog.log("---1阿里横幅广告开始展示----");
            mController.showAd();
        } else {
            ZLog.log("---2阿里横幅广告展示失败----");
            // Showing then waits for a later onShow call after onReadyAd has run.
            this.onLoad();
        }
    }

    /**
     * These lifecycle callbacks need no work, since the banner is driven only by the load, show
     * and close calls.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if (mWindowManager != null) {
            _mContainer.setVisibility(View.GONE);
            mWindowManager = null;
        }
        // Closing the ad and dropping the controller makes isLoaded false after the activity is
        // destroyed.
        if (mController != null) {
            mController.closeAd();
            mController = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onStart() {

    }
}
