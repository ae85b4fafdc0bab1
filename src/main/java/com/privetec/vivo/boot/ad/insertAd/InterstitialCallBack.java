package com.privetec.vivo.boot.ad.insertAd;

/**
 * 插页广告监听
 */
public interface InterstitialCallBack {

    //关闭了广告
    void adInterstitialDismiss();

    //广告异常
    void adInterstitialError();
}
