package org.trade.saturn.stark.core.api;

/**
 * Stand-in for the ad network SDK's error: carries the reason a load failed.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
