package org.trade.saturn.stark.core.api;

/**
 * Stand-in for the ad network SDK's info on a shown ad; the managers read none of it.
 */
public class CacheAdInfo {
}
