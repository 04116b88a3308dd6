package com.zenvotra.player.billingmodule.billing;

/**
 * Provides the billing manager and the current purchase state
 */
public interface BillingProvider_IFace {

    /**
     * Purchase flows go through this manager; the flags report current ownership.
     */
    BillingManager getBillingManager();

    boolean isGoldMonthlySubscribed();

    boolean isGoldYearlySubscribed();

    boolean isTankFull();

    boolean isPremiumPurchased();
}
