/*
 * Bridges the native Cocos2d-x game code and Android. The native side calls CppToJavaGetStr for
 * string answers and CppToJava for actions, each dispatched on a command code from Content.
 * Results go back to native through sayHello. Payment, Facebook and analytics commands are handed
 * on to GGPay, Facebook, FacebookShare and Analytics. The helpers read the static mainActivity or
 * MainActivity's statics, so IniAndroidApi and MainActivity.onCreate must run before any command
 * arrives.
 */
package com.fenvelix.fish2.online;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.Log;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AndroidApi {

    /**
     * Set by IniAndroidApi; every helper that needs a Context or starts an activity goes through
     * it.
     */
    public static Cocos2dxActivity mainActivity;

    public  static  void  IniAndroidApi(Cocos2dxActivity  ac ,Class<?> activityClass){
        mainActivity =  ac;
    }

    /**
     * Command codes with no branch here return an empty string, so the native side gets "" rather
     * than null.
     */
    public static String CppToJavaGetStr(int cmd ,String  info){
        if( cmd == Content.CMD_CTJ_WIFI){
            return GetNetStatusName();
        }else if (cmd == Content.CMD_CTJ_PASTE){
            // The clipboard may hold no text, in which case the paste command answers "".
            ClipboardManager cm = MainActivity.clipboardManager;
            CharSequence c = cm.getText();
            if (c != null) {
                return c.toString();
            }
            return "";
        }else if (cmd == Content.CMD_CTJ_VERSION){
           return getVersion();
        }else if (cmd == Content.CMD_CTJ_OFFSET){
            // Concatenates "811", the current milliseconds and a random number from 0 to 999 with
            // no padding; with 1000 ms and a draw of 7 the result is "81110007", so the length
            // varies.
            return Content.PAYTYPE + System.currentTimeMillis()+ new Random().nextInt(1000);
        }else if (cmd == Content.CMD_CTJ_GET_LANGUAGE) {
            return getLanId(MainActivity.locale);
        }else if (cmd == Content.CMD_CTJ_BUNDLE_ID){
            return "com.example.arcadefishing";
        }else if (cmd == Content.CMD_CTJ_IDFA){
            return getDeviceid();
        }

        return "";

    }

    public static void CppToJava(int cmd ,String  info){
        // A fresh GGPay is made per request, but the order details it parses land in GGPay's
        // static fields, which the billing listener in MainActivity reads later.
        if( cmd == Content.CMD_JTC_HW_PAY){////充值

            GGPay ggPay = new GGPay();
            ggPay.sendPay(info);


        }else if (cmd == Content.CMD_CTJ_COPY){////复制
            copy(info);

        }else if (cmd == Content.CMD_CTJ_EXIT) {
            Facebook.outLogin();
            mainActivity.finish();

        }else if (cmd == Content.CMD_CTJ_CUST) {
            launchAppDetail(getFacebookPageURL(MainActivity.getInstance(),"https://social.example/gamepage/"));

        }else if (cmd == Content.CMD_CTJ_WX)//分享
        {
            FacebookShare.share();

        }else if (cmd == Content.CMD_CTJ_FACEBOOK_ENTER)//点击facebook入口
        {
            // With a valid token the native side is told "1" at once; otherwise the login result
            // reaches it later through the callback registered in Facebook.initfacebook.
            if (Facebook.UserIsLogin()) {
                sayHello(Content.CMD_CTJ_FACEBOOK_ENTER, "1");
            } else {
                Facebook.login();
            }
        }if (cmd == Content.CMD_CTJ_FACEBOOK_LANGUAGE) {//保存语言表ID
           Analytics.getLanId(info);
        } else if (cmd == Content.CMD_CTJ_FACEBOOK_ROOM) {//房间人次统计
            Analytics.logFb_qxk_RoomId_UserId_LanIdEvent(info);
        }


    }


    public static String getFacebookPageURL(Context context,String url) {
        String FACEBOOK_PAGE_ID = "YOUR_FACEBOOK_PAGE_ID";
        PackageManager packageManager = context.getPackageManager();
        try {
            // facebook app installed: open the page in the app
            packageManager.getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + FACEBOOK_PAGE_ID;
        } catch (PackageManager.NameNotFoundException e) {
            return url; //normal web url
        }
    }
    /**
     * If no app can handle the URI, the ActivityNotFoundException is logged and nothing opens.
     */
    public static void launchAppDetail(String str)
    {
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            mainActivity.startActivity(intent);
        }catch(ActivityNotFoundException  anfe){
            Log.e("shh",anfe.getMessage());
        }

    }





    /**
     * Implemented in the native library MainActivity loads; Java uses it to report login, share
     * and payment outcomes with "1"/"0" or the original pay parameter.
     */
    public static native String sayHello(int cmd,String info);

    public static String getDeviceid(){
        DeviceFactory deviceFactory = new DeviceFactory(mainActivity);
        // The id is prefixed with "811", and surrounding whitespace is trimmed from the combined
        // string.
        String deviceId = Content.PAYTYPE + deviceFactory.getDeviceid();
        return deviceId.trim();
    }
    /**
     * Eighteen country codes map to themselves and any other code yields "ohters"; a null locale
     * makes the string switch throw NullPointerException.
     */
    public static String getLanId(String locale) {
        String m_Lan_id = null;
        switch (locale) {
            case "IN":
                m_Lan_id = "IN";
                break;
            case "CN":
                m_Lan_id = "CN";
                break;
            case "AU":
                m_Lan_id = "AU";
                break;
            case "NZ":
                m_Lan_id = "NZ";
                break;
            case "KR":
                m_Lan_id = "KR";
                break;
            case "JP":
                m_Lan_id = "JP";
                break;
            case "ID":
                m_Lan_id = "ID";
                break;
            case "FR":
                m_Lan_id = "FR";
                break;
            case "RU":
                m_Lan_id = "RU";
                break;
            case "GR":
                m_Lan_id = "GR";
                break;
            case "MY":
                m_Lan_id = "MY";
                break;
            case "PH":
                m_Lan_id = "PH";
                break;
            case "TH":
                m_Lan_id = "TH";
                break;
            case "KH":
                m_Lan_id = "KH";
                break;
            case "IT":
                m_Lan_id = "IT";
                break;
            case "GB":
                m_Lan_id = "GB";
                break;
            case "DE":
                m_Lan_id = "DE";
                break;
            case "US":
                m_Lan_id = "US";

                break;
            default:
                m_Lan_id = "ohters";
                break;
        }
        return m_Lan_id;
    }

    public static String getVersion()
    {
        try {
            // Any failure while reading the package info is swallowed and the method falls through
            // to "".
            String verCode = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName;
            return Content.PAYTYPE+ verCode;
        } catch (Exception e) {
        }

        return "";
    }

   @TargetApi(Build.VERSION_CODES.FROYO)
    public  static   boolean muteAudioFocus(Context context, boolean bMute) {
        if (context == null) {
            return false;
        }
        boolean bool = false;
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        if (bMute) {
            int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            bool = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        } else {
            int result = am.abandonAudioFocus(null);
            bool = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }
        return bool;
    }

   public static  String GetNetStatusName(){
        ConnectivityManager manager=(ConnectivityManager)mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info=manager.getActiveNetworkInfo();

        // Needs an active network that is both available and connected; Wi-Fi gives "WIFI" and
        // every other connected type gives "3G/GPRS".
        if(info!=null&&info.isAvailable()&&info.isConnected())
        {

            int _nType = info.getType();
            if(_nType == ConnectivityManager.TYPE_WIFI)
            {

                return  "WIFI" ;

            }
            else
            {

                return  "3G/GPRS"  ;

            }

        }
        else
        {

            return  "NO NETWORK"  ;
        }



    }
    /**
     * Returns "1" for mobile, "0" for Wi-Fi, and "-1" for no active network or any other type;
     * unlike GetNetStatusName it does not check that the network is connected.
     */
    public static String GetNetType()
    {

        ConnectivityManager manager=(ConnectivityManager)mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info=manager.getActiveNetworkInfo();

        if(info==null)
            return  String.valueOf(-1);
        int _nType = info.getType();
        if(_nType == ConnectivityManager.TYPE_MOBILE)
            _nType = 1;
        else if(_nType == ConnectivityManager.TYPE_WIFI)
            _nType = 0;
        else
            _nType = -1;

        return String.valueOf(_nType);
    }
    @SuppressLint("NewApi")
    public static void copy(String info) {
        // Relies on MainActivity.onCreate having set clipboardManager first.
        MainActivity.clipboardManager.setText(info);
    }
}
