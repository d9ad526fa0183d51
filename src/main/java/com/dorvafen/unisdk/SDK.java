/*
 * Connects the UniSDK layer to QuickSDK. initSDK must run first: it requests permissions, forwards
 * activity lifecycle calls to QuickSDK, and registers notifiers that turn QuickSDK init, login,
 * logout, switch, pay and exit events into UniSDK results and toasts. It then reads the product
 * code and key from metadata and starts QuickSDK init. The static isInitSdk flag ties these
 * together: it is set by the init notifier and decides whether login actually logs in or starts
 * init again. login, pay, submitExtraData and exitSDK call the QuickSDK singletons directly, and
 * their outcomes come back through the notifiers registered in initSDK.
 */
package com.dorvafen.unisdk;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.dorvafen.unisdk.yht.YhtLoginResult;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONObject;

public class SDK {
    /**
     * Created on the first getInstance call, with no locking, and kept for the life of the
     * process.
     */
    private static SDK instance = null;
    /**
     * Overwritten in initSDK from the QuickCodeAndKey metadata before init is called;
     * onRequestPermissionsResult reuses whatever is stored here.
     */
    private static String ProductCode = "YOUR_PRODUCT_CODE";
    private static String ProductKey = "YOUR_PRODUCT_KEY";
    /**
     * Static, and set to true only by the init notifier's onSuccess, so it stays false if init
     * fails or has not finished.
     */
    private static boolean isInitSdk = false;
    private String uid;

    private SDK() {
    }

    public static SDK getInstance() {
        if (instance == null) {
            instance = new SDK();
        }
        return instance;
    }

    /**
     * Posts the toast through runOnUiThread so notifier callbacks on any thread can call this,
     * since a Toast has to be shown from the UI thread.
     */
    private void showMessage(final String message) {
        UniSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UniSDK.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Must run before any other call here, because it installs every notifier that reports
     * outcomes back to UniSDK.
     */
    public void initSDK() {
        RequestPermissions();
        // Each lifecycle override calls super first and then passes the same event to QuickSDK's
        // Sdk with the host activity.
        UniSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onStart() {
                super.onStart();
                Sdk.getInstance().onStart(UniSDK.getInstance().getContext());
            }

            @Override
            public void onStop() {
                super.onStop();
                Sdk.getInstance().onStop(UniSDK.getInstance().getContext());
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                Sdk.getInstance().onDestroy(UniSDK.getInstance().getContext());
            }

            @Override
            public void onResume() {
                super.onResume();
                Sdk.getInstance().onResume(UniSDK.getInstance().getContext());
            }

            @Override
            public void onPause() {
                super.onPause();
                Sdk.getInstance().onPause(UniSDK.getInstance().getContext());
            }

            @Override
            public void onRestart() {
                super.onRestart();
                Sdk.getInstance().onRestart(UniSDK.getInstance().getContext());
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                Sdk.getInstance().onNewIntent(intent);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                Sdk.getInstance().onActivityResult(UniSDK.getInstance().getContext(), requestCode, resultCode, data);
            }
        });

        // onCreate has no override in the adapter, so it is forwarded once here, when initSDK
        // runs.
        Sdk.getInstance().onCreate(UniSDK.getInstance().getContext());

        // Replaced by the init notifier set below, which reports the same codes to UniSDK.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                UniSDK.getInstance().onResult(1, "init success");
            }

            @Override
            public void onFailed(String message, String trace) {
                UniSDK.getInstance().onResult(2, "init fail");
            }
        });

        // Only onYhtResult does any work: it parses the expansion JSON and reads sign and
        // username. A missing key or bad JSON throws, and the exception is logged by the catch.
        UniSDK.getInstance().setSDKListener(new IUniSDKListener() {
            @Override
            public void sendCallback(EnumCallback enumCallback, String msg) {

            }

            @Override
            public void onYhtResult(LoginResult loginResult, YhtLoginResult yhtLoginResult) {
                try {
                    Log.d("UniSDK", "onYhtResult:" + yhtLoginResult.getExpansion());

                    JSONObject result = new JSONObject(yhtLoginResult.getExpansion());
                    result.getString("sign");
                    result.getString("username");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSwitchAccount(LoginResult loginResult) {

            }

            @Override
            public void onSwitchAccount() {

            }

            @Override
            public void onResult(int code, String msg) {

            }

            @Override
            public void onLogout() {

            }

            @Override
            public void onLoginResult(LoginResult loginResult) {

            }
        });

        // On success, the QuickSDK user becomes a LoginResult and code 4 is reported; cancel and
        // failure both toast and report code 5.
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                UniSDK.getInstance().onLoginResult(
                        encodeLoginResult(
                                userInfo.getUID(),
                                userInfo.getToken(),
                                String.valueOf(Extend.getInstance().getChannelType()),
                                userInfo.getUserName()
                        )
                );
                UniSDK.getInstance().onResult(4, "login success");
            }

            @Override
            public void onCancel() {
                showMessage("登录取消");
                UniSDK.getInstance().onResult(5, "登录取消");
            }

            @Override
            public void onFailed(String message, String trace) {
                showMessage("登录失败");
                UniSDK.getInstance().onResult(5, "登录失败");
            }
        });

        // A successful QuickSDK logout is passed on as UniSDK.onLogout, which is how changeAccount
        // and logout finally reach the game.
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                UniSDK.getInstance().onLogout();
                showMessage("账号登出成功");
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });

        // A successful switch passes the new account to UniSDK as a LoginResult; cancel and
        // failure only toast.
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                UniSDK.getInstance().onSwitchAccount(
                        encodeLoginResult(
                                userInfo.getUID(),
                                userInfo.getToken(),
                                String.valueOf(Extend.getInstance().getChannelType()),
                                userInfo.getUserName()
                        )
                );

                showMessage("账号登出成功");
            }

            @Override
            public void onCancel() {
                showMessage("切换账号取消");
            }

            @Override
            public void onFailed(String message, String trace) {
                showMessage("切换账号失败");
            }
        });

        // Payment outcomes only show a toast; nothing is passed on to UniSDK from here.
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                showMessage("支付成功");
            }

            @Override
            public void onCancel(String cpOrderID) {
                showMessage("支付取消");
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                showMessage("支付失败");
            }
        });

        // Runs after Sdk.exit succeeds: it finishes the activity and then ends the process with
        // System.exit(0).
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                //退出游戏
                UniSDK.getInstance().getContext().finish();
                System.exit(0);
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });

        // Replaces the first init notifier; its onSuccess is what sets isInitSdk, which login
        // checks, and it reports code 1 on success and code 2 on failure to UniSDK.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                //初始化成功
                showMessage("初始化成功");
                isInitSdk = true;
                UniSDK.getInstance().onResult(1, "init success");
            }

            @Override
            public void onFailed(String message, String trace) {
                //初始化失败
                showMessage("初始化失败");
                UniSDK.getInstance().onResult(2, "init fail");
            }
        });

        // 元数据格式为 "code@key"
        String[] CodeAndKey = UniSDK.getInstance().getMetaData().getString("QuickCodeAndKey").split("@");
        // The metadata value is split on '@'; for example "abc@xyz" gives code "abc" and key
        // "xyz". A value with no '@' makes index 1 throw, and a missing key gives a null string,
        // so split throws.
        ProductCode = CodeAndKey[0];
        ProductKey = CodeAndKey[1];

        Log.d("ProductCode", ProductCode);

        // Init starts here only if it has not already succeeded; onRequestPermissionsResult can
        // also start it once permissions are granted.
        if (!isInitSdk) {
            Sdk.getInstance().init(UniSDK.getInstance().getContext(), ProductCode, ProductKey);
        }
    }

    /**
     * A check result other than PERMISSION_GRANTED means the permission is missing. If either
     * permission is missing, both are requested together with request code 1. Any exception
     * during the check also leads straight to the request.
     */
    public void RequestPermissions() {
        try {
            // 没有获取 返回-1 已获取 返回0
            boolean readPhoneStateMissing = ContextCompat.checkSelfPermission(UniSDK.getInstance().getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED;//选择判断有没有 这个权限
            boolean writeExternalStorageMissing = ContextCompat.checkSelfPermission(UniSDK.getInstance().getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;//选择判断有没有 这个权限

            if (readPhoneStateMissing || writeExternalStorageMissing) {
                //没有授权，申请权限
                ActivityCompat.requestPermissions(UniSDK.getInstance().getContext(), new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (Exception e) {
            ActivityCompat.requestPermissions(UniSDK.getInstance().getContext(), new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Only grantResults[0] is checked, which is READ_PHONE_STATE because it is first in the
     * requested array, and requestCode is ignored. A grant starts init if it has not succeeded
     * yet; a denial toasts, finishes the activity and exits the process. An interrupted request
     * brings empty arrays and is ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }
        //grantResults[0] 获取第一个权限申请结果 获取失败是-1 成功是0
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//授权返回
            if (!isInitSdk) {
                Sdk.getInstance().init(UniSDK.getInstance().getContext(), ProductCode, ProductKey);
            }
        } else {
            showMessage("设置必要权限失败");
            UniSDK.getInstance().getContext().finish();
            System.exit(0);
        }
    }

    /**
     * Copies the server, role, balance, level and creation time from UserExtraData into a
     * GameRoleInfo and fills the other fields with fixed constants. dataType 1 submits with the
     * flag true, 2 and 3 submit with it false, and any other type submits nothing. Exceptions are
     * only logged.
     */
    public void submitExtraData(UserExtraData data) {
        try {
            GameRoleInfo roleInfo = new GameRoleInfo();
            roleInfo.setServerID(String.valueOf(data.getServerID()));//角色服务器 ID
            roleInfo.setServerName(data.getServerName());//角色服务器名称
            roleInfo.setGameRoleName(data.getRoleName());//角色名称
            roleInfo.setGameRoleID(data.getRoleID());//角色 ID
            // Concatenating with "" turns the numeric balance into a string, so 250 becomes "250".
            roleInfo.setGameBalance("" + data.getMoneyNum());//用户游戏币余额
            roleInfo.setVipLevel("1");//用户 vip 级别
            roleInfo.setGameUserLevel("" + data.getRoleLevel());//用户游戏等级
            roleInfo.setPartyName("");//用户所在帮派
            roleInfo.setRoleCreateTime(data.getRoleCreateTime());//角色创建时间
            roleInfo.setPartyId("1100");//帮派 Id
            roleInfo.setGameRoleGender("男");//角色性别
            roleInfo.setGameRolePower("38");//角色权力
            roleInfo.setPartyRoleId("11");//角色帮派 ID
            roleInfo.setPartyRoleName("帮主");//角色帮派名称
            roleInfo.setProfessionId("38");//角色职业 ID
            roleInfo.setProfession("法师");//角色职业名称
            roleInfo.setFriendlist("无");//好友关系列表

            switch (data.getDataType()) {
                case 1:
                    User.getInstance().setGameRoleInfo(UniSDK.getInstance().getContext(), roleInfo, true);
                    break;
                case 2:
                    User.getInstance().setGameRoleInfo(UniSDK.getInstance().getContext(), roleInfo, false);
                    break;
                case 3:
                    User.getInstance().setGameRoleInfo(UniSDK.getInstance().getContext(), roleInfo, false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Before init has succeeded, this starts init using the ProductCode and ProductKey metadata
     * entries and does not log in, so the caller has to call login again after init succeeds.
     * After init, failures that throw are reported as code 5 with the exception message.
     */
    public void login() {
        if (!isInitSdk) {
            Sdk.getInstance().init(UniSDK.getInstance().getContext(), UniSDK.getInstance().getMetaData().getString("ProductCode"), UniSDK.getInstance().getMetaData().getString("ProductKey"));
        } else {
            try {
                User.getInstance().login(UniSDK.getInstance().getContext());

            } catch (Exception e) {
                UniSDK.getInstance().onResult(5, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Only asks QuickSDK to log out; UniSDK hears about it through the LogoutNotifier, so both
     * changeAccount and logout end the same way.
     */
    public void changeAccount() {
        User.getInstance().logout(UniSDK.getInstance().getContext());
    }

    public void logout() {
        changeAccount();
    }

    /**
     * If QuickSDK shows its own exit dialog, exit is requested directly. Otherwise a local confirm
     * dialog is shown, where confirm calls exit and the null cancel listener just closes the
     * dialog. The process itself ends in the ExitNotifier.
     */
    public void exitSDK() {
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(UniSDK.getInstance().getContext());
        } else {
            new AlertDialog.Builder(UniSDK.getInstance().getContext())
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            Sdk.getInstance().exit(UniSDK.getInstance().getContext());

                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }


    /**
     * Callers pass the token as sid, the channel type as sdk and the user name as app. The
     * expansion becomes a JSON object holding these three; for example uid "1001", sid "t", sdk
     * "5", app "bob" gives token t, sdk 5, app bob. If building the JSON throws, expansion stays
     * the raw token. userName reuses uid and the password is empty.
     */
    private LoginResult encodeLoginResult(String uid, String sid, String sdk, String app) {
        int loginType = 1;
        // Appending "" turns the channel value into a string for LoginResult.
        String channel = UniSDK.getInstance().getCurrChannel() + "";
        String userName = uid;
        String password = "";
        String expansion = sid;
        String sdkVersion = UniSDK.getInstance().getSDKVersion();
        String version = UniSDK.getInstance().getGameVersion();
        try {
            JSONObject data = new JSONObject();
            data.put("token", sid);
            data.put("sdk", sdk);
            data.put("app", app);
            expansion = data.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new LoginResult(loginType, uid, channel, userName, password, expansion, sdkVersion, version);
    }

    /**
     * Builds role and order objects from PayParams and hands them to QuickSDK; the outcome comes
     * back through the PayNotifier registered in initSDK.
     */
    public void pay(PayParams data) {
        Log.d("payprice", data.getPrice() + "");
        Log.d("getProductName", data.getProductName() + "");
        Log.d("getCoinNum", data.getCoinNum() + "");
        Log.d("getProductId", data.getProductId() + "");
        Log.d("setCpOrderID", data.getExtension() + "");

        //调用支付接口
        GameRoleInfo info = new GameRoleInfo();
        info.setServerID(data.getServerId());//角色服务器 ID
        info.setServerName(data.getServerName());//角色服务器名称
        info.setGameRoleName(data.getRoleName());//角色名称
        info.setGameRoleID(data.getRoleId());//角色 ID
        info.setGameUserLevel(String.valueOf(data.getRoleLevel()));//角色等级
        info.setVipLevel(data.getVip());//VIP等级
        info.setGameBalance(data.getCoinNum() + ""); //角色虚拟货币余额
        info.setPartyName("xx联盟");//所属帮派、仙盟、阵营
        // Current epoch milliseconds divided by 1000 gives seconds, so 1700000000123 becomes
        // "1700000000".
        info.setRoleCreateTime(String.valueOf(System.currentTimeMillis() / 1000));// 角色创建时间。

        OrderInfo order = new OrderInfo();
        // The extension is used as both the game order ID and the extras, so the same value comes
        // back as cpOrderID in the pay callbacks.
        order.setCpOrderID(data.getExtension());//游戏订单号
        order.setGoodsName(data.getProductName());// 商品名称
        order.setCount(data.getBuyNum());// 购买个数
        // Amount and price both come from getPrice, so the total does not change with buyNum.
        order.setAmount(data.getPrice()); //订单总金额
        order.setPrice(data.getPrice()); //价格
        order.setGoodsID(data.getProductId()); //游戏计费点标识

        order.setExtrasParams(data.getExtension());
        order.setGoodsDesc(data.getBuyNum() + "元宝");//物品描述

        Payment.getInstance().pay(UniSDK.getInstance().getContext(), order, info);
    }
}
