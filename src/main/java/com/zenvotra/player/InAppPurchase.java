/*
 * Sells one in-app product through the Play Billing library and records a successful sale in
 * preferences. The constructor builds the client with a purchases-updated listener and starts
 * connecting at once. When setup returns OK, getProducts fetches the product's details into
 * skuDetailsList_Responce, and a caller picks an entry from it to pass to launchPurchaseFlow.
 * Purchases in the PURCHASED state go to verifyPayment, whether the listener reports them or
 * onResume finds them still unacknowledged; verifyPayment consumes the token and, on an OK result,
 * sets the purchased flag. onDestroy ends the connection.
 */
package com.zenvotra.player;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zenvotra.player.utils_project.MyPrefrences;

import java.util.ArrayList;
import java.util.List;

public class InAppPurchase {
    Activity activity;
    /**
     * Product id used both in the details query and to match the consumed purchase's first SKU.
     */
    public final String SKU_REMOVEADS="com.zenvotra.player";
    private BillingClient billingClient;

    public InAppPurchase(Activity activity) {
        this.activity=activity;


        // Fires after a billing flow ends. Anything but OK with a non-null list, such as a cancel,
        // is ignored, and purchases not yet in the PURCHASED state are skipped here.
        billingClient= BillingClient.newBuilder(activity).setListener((billingResult, list) -> {
            if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK && list!=null)
            {
                for (Purchase purchase: list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                        verifyPayment(purchase);
                }
            }

        }).enablePendingPurchases().build();
        connectGooglePlayBilling();
    }

    void connectGooglePlayBilling() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    getProducts();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Retries by calling itself straight away on every disconnect; each later
                // successful setup runs getProducts again.
                connectGooglePlayBilling();
            }
        });
    }

    /**
     * Empty until a details query returns OK, then replaced by the returned list rather than added
     * to; a failed query leaves the previous contents.
     */
    public List<SkuDetails> skuDetailsList_Responce=new ArrayList<>();
    void getProducts(){
        List<String> skuList = new ArrayList<>();
        skuList.add(SKU_REMOVEADS);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);


        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            skuDetailsList_Responce=skuDetailsList;
                        }
                    }
                });
    }

    /**
     * Takes one SkuDetails from skuDetailsList_Responce; the outcome comes back through the
     * listener set in the constructor, not from this call.
     */
    public void launchPurchaseFlow(SkuDetails productDetailsParamsList){
        BillingFlowParams billingFlowParamsBuilder=BillingFlowParams.newBuilder().setSkuDetails(productDetailsParamsList).build();

        billingClient.launchBillingFlow(activity,billingFlowParamsBuilder);
    }

    public void onResume() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,(billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : list) {
                    // Skipping acknowledged purchases keeps ones already handled from being
                    // consumed a second time.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                        verifyPayment(purchase);
                    }
                }
            }
        });
    }

    public void onDestroy() {
        billingClient.endConnection();
    }


    void verifyPayment(Purchase purchase)
    {
        // Consuming, rather than only acknowledging, finishes the purchase and lets the same
        // product be bought again.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Handle the success of the consume operation.
                    if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                            && purchase.getSkus().get(0).equals(SKU_REMOVEADS)) {
                        System.out.println("");
                        // The state and SKU checked above come from the Purchase captured when
                        // verifyPayment was called, and only its first SKU is compared; this flag
                        // is the only record of the sale kept by this class.
                        new MyPrefrences(activity).setIspurchased(true);
                    }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }
}
