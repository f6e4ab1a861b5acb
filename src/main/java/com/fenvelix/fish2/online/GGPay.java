/*
 * Starts a Google Play in-app purchase from a native pay request of the form
 * "type,orderId,amount". createPaySKU parses it into static fields and picks the product id.
 * sendPay then looks that product up in MainActivity.skuMap and launches the billing flow. The
 * result arrives in MainActivity's purchase listener, which returns the stored m_szParam to
 * native. If details are missing, the request fails at once with CMD_JTC_HW_PAY_ERROR and the
 * original parameter.
 */
package com.fenvelix.fish2.online;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

public class GGPay {
    public static String m_sku_type;
    public static String m_order_id;
    public static String m_sku_money;
    public static Double money;
    public static String m_sku_id;
    public static String m_szParam;
    public static int m_sku_moneys ;
    public static final String[] skus = {
            "prgem025",
            "prgem018", "prgem019",
            "prgem020",
            "prgem021", "prgem022",
            "prgem023", "prgem024",
            "prgem025"};

    public void sendPay( String param) {

        m_szParam = param;

        createPaySKU(m_szParam);

            // A null map means details were never loaded; they are requested now, but this call
            // still fails, so native must retry.
            if(MainActivity.skuMap==null){

                MainActivity.initSkus();

                AndroidApi.sayHello(Content.CMD_JTC_HW_PAY_ERROR,m_szParam);
            }
            else {

                SkuDetails sku = MainActivity.skuMap.get(m_sku_id);

                if (sku != null) {
                    // An activity reference from which the billing flow will be
                    // launched.
                    Activity activity = MainActivity.getInstance();

                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(sku)
                            .build();

                    MainActivity.billingClient.launchBillingFlow(activity, flowParams);
                } else {
                    // sku details not loaded yet
                    AndroidApi.sayHello(Content.CMD_JTC_HW_PAY_ERROR,m_szParam);
                }
            }

    }



    public static    void  createPaySKU(String info){
        // Fewer than three comma fields throw ArrayIndexOutOfBoundsException; a non-numeric amount
        // throws NumberFormatException, as does a non-numeric type when the amount is 60.
        m_order_id =  info.split(",")[1];
        m_sku_money =  info.split(",")[2];
        m_sku_type = info.split(",")[0];
        m_sku_moneys=Integer.valueOf(m_sku_money);


        // The amount picks the product: "1,A7,250" gives prgem020 with money 4.0, and amount 60
        // gives prgem025 for type 3 but prgem018 otherwise. An amount outside the table leaves
        // m_sku_id and money as the previous call set them.
        switch (m_sku_moneys)
        {
            case 60:
                if(Integer.valueOf(m_sku_type)==3) {
                    m_sku_id = "prgem025";
                    money = 1.000d;
                }else{
                    money =  1.000d;
                    m_sku_id ="prgem018";
                }

                break;
            case 120:
                money =  2.000d;
                m_sku_id = "prgem019";
                break;
            case 250:
                money =  4.000d;
                m_sku_id ="prgem020" ;
                break;
            case 680:
                money =  11.000d;
                m_sku_id ="prgem021" ;
                break;
            case 1280:
                money =  21.000d;
                m_sku_id = "prgem022";
                break;
            case 2680:
                money =  44.000d;
                m_sku_id = "prgem023";
                break;
            case 5880:
                money =  96.000d;
                m_sku_id = "prgem024";
                break;
        }





    }
}
