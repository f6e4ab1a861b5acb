/*
 * Shows the Facebook share dialog for a fixed link and reports its outcome to native. register
 * must run first: it creates the dialog through getShareDialog and registers the result callback
 * on Facebook's CallbackManager. share then uses the dialog field directly.
 */
package com.fenvelix.fish2.online;

import android.net.Uri;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class FacebookShare {
    //facebook 分享 第一步
    static ShareDialog shareDialog;

    public static ShareDialog getShareDialog() {


        if (shareDialog == null)
            shareDialog = new ShareDialog(MainActivity.getInstance());
        return shareDialog;

    }

    //分享注册 主要是返回状态 第二步
    public static void register() {

        ShareDialog dialog = getShareDialog();
        // Success sends "1" and error "0" under CMD_CTJ_WX; a cancel only prints and sends nothing
        // to native.
        dialog.registerCallback(Facebook.getCallbackManager(), new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                System.out.println("Facebook的onSuccess分享"+result.toString());
                AndroidApi.sayHello(Content.CMD_CTJ_WX,"1");

            }

            @Override
            public void onCancel() {
                System.out.println("Facebook的onCancel分享");
            }

            @Override
            public void onError(FacebookException exception) {
                System.out.println("Facebook的error分享"+exception);
                AndroidApi.sayHello(Content.CMD_CTJ_WX,"0");
            }
        });
    }

    public static void share() {

        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse("https://social.example/sharepage/?modal=composer")).build();

        // shareDialog is null until getShareDialog has run, which register does during
        // MainActivity.onCreate.
        shareDialog.show(content);

    }

    public  static void  setAnalytics(){
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }



}
