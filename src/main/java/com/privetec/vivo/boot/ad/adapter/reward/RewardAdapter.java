package com.privetec.vivo.boot.ad.adapter.reward;

/**
 * A third-party reward ad, as AdCachePool keeps it.
 */
public interface RewardAdapter {
}
