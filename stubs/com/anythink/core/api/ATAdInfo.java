// Stand-in for the TopOn (AnyThink) ad SDK, which is not served here: initialisation succeeds, every load reports "no fill", nothing is shown, no network.
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;
    private final Double publisherRevenue;
    private final String currency;

    public ATAdInfo(int networkFirmId, Double publisherRevenue, String currency) {
        this.networkFirmId = networkFirmId;
        this.publisherRevenue = publisherRevenue;
        this.currency = currency;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return "{networkFirmId:" + networkFirmId + ", publisherRevenue:" + publisherRevenue + ", currency:" + currency + "}";
    }
}
