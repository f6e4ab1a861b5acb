/*
 * Hosts the Cocos2d-x game and loads its native library. It also owns process-wide state the other
 * classes read through statics: the instance, country code, clipboard, Google Play BillingClient
 * and loaded product details. onCreate wires these up in a fixed order. The purchase listener
 * closes the loop GGPay opens: it reports success or failure to native and consumes the purchases.
 */
package com.fenvelix.fish2.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.WindowManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
    /**
     * Null until onCreate; Analytics reads it during class initialisation, so Analytics must not
     * load earlier.
     */
    private static MainActivity instance;

    public static String locale;
    public static ClipboardManager clipboardManager;
    public static BillingClient billingClient;
    /**
     * Product details keyed by product id, filled asynchronously by initSkus and read by
     * GGPay.sendPay.
     */
    public static HashMap<String,SkuDetails> skuMap;



    public static MainActivity getInstance(){
        return instance;
    }


    static {
        // Runs when the class initialises, before onCreate, so native methods such as
        // AndroidApi.sayHello are bound before any call.
        System.loadLibrary("game");
    }



	@Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible.
        getWindow().setFlags(
                WindowManager.LayoutParams. FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams. FLAG_KEEP_SCREEN_ON
        );
        // The instance and AndroidApi's activity are set before the Facebook, share and billing
        // setup below, which read them.
        instance = this;
        AndroidApi.IniAndroidApi(this,MainActivity.class);
        locale = this.getResources().getConfiguration().locale.getCountry();
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // initfacebook must precede FacebookShare.register so both share one CallbackManager.
        // initGooglePlay must precede the isReady check, which would otherwise dereference a null
        // billingClient.
        Facebook.initfacebook();
        FacebookShare.register();
        FacebookShare.setAnalytics();
        initGooglePlay();
        Log.e("shh","billingClient.isReady():"+billingClient.isReady());

        if (!billingClient.isReady()) {
            startConnection();
        }

    }
    private void initGooglePlay(){

        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                                 @Override
                                 public void onPurchasesUpdated(BillingResult billingResult, @Nullable
                                         List<Purchase> purchases) {
                                     // Success is reported with GGPay.m_szParam, the parameter of
                                     // the latest pay request, before consuming; consuming each
                                     // purchase token lets the same one-time product be bought
                                     // again.
                                     if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                                         Log.e("shh", "BillingClient.BillingResponseCode.OK:"+purchases);
                                         AndroidApi.sayHello(Content.CMD_JTC_HW_PAY, GGPay.m_szParam);
                                         for (Purchase purchase : purchases) {
                                             ConsumeParams consumeParams =
                                                     ConsumeParams.newBuilder()
                                                             .setPurchaseToken(purchase.getPurchaseToken())
                                                             .build();
                                             billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                                         @Override
                                                         public void onConsumeResponse(BillingResult consumeResult, String purchaseToken) {
                                                             Log.e("shh", "onConsumeSuccess:" + purchaseToken);
                                                         }
                                                     });
                                         }
                                     } else {
                                         // Any other response code, including a user cancel, or a
                                         // null purchase list is reported as failure with the same
                                         // parameter.
                                         AndroidApi.sayHello(Content.CMD_JTC_HW_PAY_ERROR, GGPay.m_szParam);
                                         Log.e("shh", "onPurchasesUpdated_else");
                                     }
                                 }
                             }

                        ).enablePendingPurchases()
                .build();

    }
    private void startConnection(){
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Details load only after a successful setup; otherwise skuMap stays null and
                // GGPay requests them on the next pay attempt.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    initSkus();
                    Log.e("shh", "onBillingSetupFinished");

                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.e("shh", "onBillingServiceDisconnected");
            }
        });
    }

    public static void initSkus(){

        // The map is replaced by an empty one at once and filled when the query returns, so a pay
        // request in between finds no product and fails.
        skuMap = new HashMap<String, SkuDetails>();
        List<String> skuList = new ArrayList<String>();
        skuList.add("prgem018");
        skuList.add("prgem019");
        skuList.add("prgem020");
        skuList.add("prgem021");
        skuList.add("prgem022");
        skuList.add("prgem023");
        skuList.add("prgem024");
        skuList.add("prgem025");

        SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
        newBuilder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(newBuilder.build(), new SkuDetailsResponseListener() {

            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                // A null list leaves the map empty, and ids the store did not return are simply
                // absent.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        SkuDetails sku = list.get(i);
                        skuMap.put(sku.getSku(), sku);
                    }
                }
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Login and share dialog results reach their callbacks through this manager, so
        // initfacebook must have created it before any result arrives.
        Facebook.callbackManager.onActivityResult(requestCode, resultCode, data);//交给facebook回调管理者处理


    }

}
