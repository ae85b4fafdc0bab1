/*
 * Keeps reward ad adapters by string key in a process-wide singleton backed by a
 * ConcurrentHashMap, so several threads may use it. A null or empty key is ignored by every
 * method: add stores nothing, get returns null and remove does nothing.
 */
package com.privetec.vivo.boot.ad.cache;

import android.text.TextUtils;

import com.privetec.vivo.boot.ad.adapter.reward.RewardAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCachePool {

    private static volatile AdCachePool adCachePool;

    /**
     * 第三方激励视频广告缓存池
     */
    private Map<String, RewardAdapter> rewardAdMap = new ConcurrentHashMap<>();

    public static AdCachePool instance() {
        if (adCachePool == null) {
            synchronized (AdCachePool.class) {
                if (adCachePool == null) {
                    adCachePool = new AdCachePool();
                }
            }
        }
        return adCachePool;
    }

    /**
     * A null adapter is not stored; adding under an existing key replaces the old adapter.
     */
    public void addRewardAd(String key, RewardAdapter value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            if (rewardAdMap.containsKey(key)) {
                rewardAdMap.remove(key);
            }
            rewardAdMap.put(key, value);
        }
    }

    /**
     * Returns null for an empty key or an absent key.
     */
    public RewardAdapter getRewardAd(String key) {
        if (!TextUtils.isEmpty(key) && rewardAdMap.containsKey(key)) {
            return rewardAdMap.get(key);
        }
        return null;
    }

    public void removeRewardAd(String key) {
        if (!TextUtils.isEmpty(key) && rewardAdMap.containsKey(key)) {
            rewardAdMap.remove(key);
        }
    }
}
