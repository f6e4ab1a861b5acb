/*
 * Wraps Facebook login: initfacebook creates the shared CallbackManager and registers the login
 * callback, and login starts the flow. The outcome is reported to native through
 * AndroidApi.sayHello as "1" or "0". MainActivity.onActivityResult feeds the same manager, and
 * FacebookShare registers on it through getCallbackManager. So initfacebook must run before
 * FacebookShare.register, or the two would hold different managers.
 */
package com.fenvelix.fish2.online;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class Facebook {


    /**
     * Shared by the login and share callbacks; must be non-null before any activity result is
     * delivered.
     */
    public static CallbackManager callbackManager;
    public static int callBackType;

    public static void initfacebook() {

        // Always builds a new manager, replacing one that getCallbackManager may have created
        // lazily earlier.
        callbackManager = CallbackManager.Factory.create();//这里初始化一个管理者
        Log.e("shh", "初始化facebook完成,准备进入注册");

        LoginManager.getInstance().registerCallback(callbackManager,
                //注册一个回调
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Success sends "1" under the Facebook-entry command, the same reply
                        // AndroidApi gives an already logged-in user.
                        AndroidApi.sayHello(Content.CMD_CTJ_FACEBOOK_ENTER, "1");
                        Log.e("shh", "facebook注册成功" + loginResult.toString());
                        Toast.makeText(MainActivity.getInstance(), "Login Success", Toast.LENGTH_LONG).show();



                    }

                    @Override
                    public void onCancel() {
                        Log.e("shh", "facebook login onCancel");
                        // Cancel and error both send "0", so the native side cannot tell them
                        // apart.
                        AndroidApi.sayHello(Content.CMD_CTJ_FACEBOOK_ENTER, "0");


                    }

                    @Override
                    public void onError(FacebookException exception) {

                        AndroidApi.sayHello(Content.CMD_CTJ_FACEBOOK_ENTER, "0");
                        Log.e("shh", "facebook login onError-------------" + exception.getMessage());
                    }
                });
    }

    //获取facebook KeyHash
    public static void getKeyHash() {
        try {
            // Reads the signing certificates of the named package; each is hashed with SHA and the
            // Base64 digest is written to the log.
            PackageInfo info = MainActivity.getInstance().getPackageManager().getPackageInfo(
                    "com.example.arcadefishing",
                    //这个要和你的包名相对应
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.e("shh", "这里可以获取facebook KeyHash-------" + Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            System.out.println("error" + e.toString());
        } catch (NoSuchAlgorithmException e) {
            System.out.println("error" + e.toString());
        }
    }



    public static void se(String uid) {
        // Runs an asynchronous Graph API GET on "/<uid>/likes" with the current token; the
        // response is only logged.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + uid + "/likes",
                null,
                HttpMethod.GET,
                new GraphRequest.Callback()
                {
                    public void onCompleted(GraphResponse response){

                        Log.e("shh",
                                response.getError()
                                        + "这里"
                                        + response.getJSONArray());

                    }
                }
        ).executeAsync();
    }

    /////登陆
    public static void login() {
        Log.e("shh", "正在登陆");
        // Asks only for the public_profile read permission; the result arrives through the
        // callback registered in initfacebook.
        LoginManager.getInstance().logInWithReadPermissions(//调用登陆的意图
                MainActivity.getInstance(),//传递当前一个上下文,
                Arrays.asList("public_profile"));//调用权限
        //public_profile 基本公共个人信息(name, gender, connection)
    }

    public static boolean UserIsLogin() {
        boolean ret = false;
        AccessToken accessToken = AccessToken.getCurrentAccessToken();//用于判断是否已经登陆
        // Counts as logged in only when a token exists and has not expired.
        if (accessToken != null && !accessToken.isExpired()) {
            ret = true;
        }
        return ret;
    }

    /////退出登陆
    public static void outLogin() {
        Log.e("shh", "退出登陆");
        LoginManager.getInstance().logOut();

    }

    public static CallbackManager getCallbackManager() {
        // Creates a manager on demand if initfacebook has not run yet.
        if (callbackManager == null)
            callbackManager = CallbackManager.Factory.create();
        return callbackManager;
    }

    public static void setCallbackManager(CallbackManager callbackManager) {
        Facebook.callbackManager = callbackManager;
    }

    public static int getCallBackType() {
        return callBackType;
    }

    public static void setCallBackType(int callBackType) {
        Facebook.callBackType = callBackType;
    }


}
