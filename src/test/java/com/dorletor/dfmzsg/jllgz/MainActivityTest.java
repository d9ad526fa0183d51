/*
 * Each job of the app, started as the app starts it: MainActivity under Robolectric, with the
 * QuickSDK stand-in. What the game heard is read from its listener's log.
 */
package com.dorletor.dfmzsg.jllgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.dorvafen.unisdk.PayParams;
import com.dorvafen.unisdk.SDK;
import com.dorvafen.unisdk.UniSDK;
import com.dorvafen.unisdk.UserExtraData;
import com.quicksdk.QuickSDK;
import com.quicksdk.StandIn;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every test starts MainActivity through setup(), so its listener is set and UniSDK.init has run
 * before the test body; the game's side is read from the log under MainActivity.TAG and the
 * QuickSDK side from the QuickSDK tag.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The first test expects exactly this array, in this order, with request code 1; the
     * permission tests pass it back with grant results where 0 means granted and -1 denied.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    // The singletons and SDK's isInitSdk outlive a test in one sandbox: each test starts anew.
    @Before
    public void clearState() throws Exception {
        // With instance set to null, the next getInstance builds a new object, so UniSDK's
        // listener list no longer holds listeners from earlier tests' activities.
        for (Class<?> c : new Class<?>[]{SDK.class, UniSDK.class, QuickSDK.class}) {
            setStatic(c, "instance", null);
        }
        setStatic(SDK.class, "isInitSdk", false);
    }

    @After
    public void unpaid() {
        // Payment.paid is static and clearState leaves it alone, so it is reset here; otherwise a
        // test run after the pay test would see every order succeed.
        StandIn.setPaid(false);
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        // getDeclaredField only finds fields declared on c itself and throws if the name is
        // missing, which fails setup; setAccessible is needed because these fields are private.
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static ActivityController<MainActivity> start() {
        // setup() runs create, start, postCreate, resume and visible, so the whole start of the
        // app has run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void setMetaData(String name, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // Changes the application info that UniSDK.init reads with GET_META_DATA, so it only has
        // an effect before start(); the tests that set QuickCodeAndKey to "@product_key" expect
        // init to fail.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString(name, value);
    }

    private static List<String> log(String tag) {
        // Keeps only each entry's message, in logged order, so tests can compare whole sequences
        // with equals.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> heard() {
        return log(MainActivity.TAG);
    }

    private static String toast() {
        // Toasts are posted through the main looper, so pending tasks must run first; only the
        // latest toast is returned, so each check has to follow the action that made it.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    private static JSONObject expansion(String prefix) throws Exception {
        // Takes the first heard line with the prefix and parses the rest as JSON: after
        // "onLoginResult guest 1001 1.0.0 " only the expansion text is left; later matches are
        // ignored.
        for (String line : heard()) {
            if (line.startsWith(prefix)) {
                return new JSONObject(line.substring(prefix.length()));
            }
        }
        // No match fails here with the prefix in the message, instead of a null surfacing later.
        throw new AssertionError("not heard: " + prefix);
    }

    // System.exit ends the test JVM unless a SecurityManager refuses it.
    @SuppressWarnings("removal")
    private static void assertExits(ThrowingRunnable runnable) {
        SecurityManager old = System.getSecurityManager();
        // checkPermission allows everything, as the base SecurityManager would refuse other
        // actions the test needs; only checkExit throws, turning System.exit into the
        // SecurityException that assertThrows expects.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertThrows(SecurityException.class, runnable);
        } finally {
            // Restored in finally, so a runnable that never exits still leaves later tests with
            // the old manager.
            System.setSecurityManager(old);
        }
    }

    @Test
    public void initRequestsPermissionsAndSucceeds() {
        // start() alone inits: the only line heard is result code 1, and permissions are requested
        // with request code 1.
        MainActivity activity = start().get();
        assertEquals(Arrays.asList("onResult 1 init success"), heard());
        assertEquals("初始化成功", toast());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));

        // A grant after init has succeeded starts no second init.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0});
        assertEquals(1, heard().size());
    }

    @Test
    public void permissionGrantRetriesFailedInit() throws Exception {
        setMetaData("QuickCodeAndKey", "@product_key");
        MainActivity activity = start().get();
        assertEquals(Arrays.asList("onResult 2 init fail"), heard());
        assertEquals("初始化失败", toast());

        // After a failed init a grant runs init again; with the metadata unchanged it fails again,
        // so the same line is heard twice.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0});
        assertEquals(Arrays.asList("onResult 2 init fail", "onResult 2 init fail"), heard());
    }

    @Test
    public void permissionDeniedFinishesAndExits() {
        MainActivity activity = start().get();
        // An interrupted request brings empty arrays: no denial, the game goes on.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(activity.isFinishing());
        // One denied result among two is enough to show the toast, finish the activity and call
        // System.exit, which assertExits turns into an exception.
        assertExits(() -> activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{-1, 0}));
        assertEquals("设置必要权限失败", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesQuickSdk() {
        ActivityController<MainActivity> controller = start();
        Intent intent = new Intent("next");
        controller.pause().stop().restart().newIntent(intent);
        // Called directly, as no activity was started for a result; containsAll checks only
        // presence, not order, and the intent is matched by its toString.
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        controller.destroy();
        assertTrue(log("QuickSDK").containsAll(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onStop",
                "onRestart", "onNewIntent " + intent, "onActivityResult 7 -1", "onDestroy")));
    }

    @Test
    public void loginAfterInitHandsTheAccountToTheGame() throws Exception {
        start();
        // After a successful init, login gives result code 4 and then an onLoginResult whose
        // expansion holds a non-empty token, sdk "0" and app "guest".
        SDK.getInstance().login();
        assertTrue(heard().contains("onResult 4 login success"));
        JSONObject expansion = expansion("onLoginResult guest 1001 1.0.0 ");
        assertFalse(expansion.getString("token").isEmpty());
        assertEquals("0", expansion.getString("sdk"));
        assertEquals("guest", expansion.getString("app"));
    }

    @Test
    public void loginBeforeInitOnlyStartsInit() throws Exception {
        setMetaData("QuickCodeAndKey", "@product_key");
        start();
        // With init failed, the first login only runs init again, which the test expects to
        // succeed this time; only the second login signs in.
        SDK.getInstance().login();
        assertEquals(Arrays.asList("onResult 2 init fail", "onResult 1 init success"), heard());

        SDK.getInstance().login();
        assertTrue(heard().contains("onResult 4 login success"));
    }

    @Test
    public void loginCancelAndFailureReportCode5() {
        start();
        // Cancel and failure come from QuickSDK's own UI, so the test calls the notifiers SDK
        // registered, through StandIn; each gives result code 5 with the toast text as its
        // message, and subList(1, 3) skips the init line.
        StandIn.loginNotifier().onCancel();
        assertEquals("登录取消", toast());
        StandIn.loginNotifier().onFailed("down", "");
        assertEquals("登录失败", toast());
        assertEquals(Arrays.asList("onResult 5 登录取消", "onResult 5 登录失败"), heard().subList(1, 3));
    }

    @Test
    public void logoutAndChangeAccountReachTheGame() {
        start();
        SDK.getInstance().logout();
        SDK.getInstance().changeAccount();
        // Both logout and changeAccount end in onLogout for the game; the toast checked is the
        // latest, from changeAccount.
        assertEquals(Arrays.asList("onLogout", "onLogout"), heard().subList(1, 3));
        assertEquals("账号登出成功", toast());
    }

    @Test
    public void switchAccountHandsTheNewAccountToTheGame() throws Exception {
        start();
        // The new account's uid u2 starts the logged line, while its token t2 and name bob appear
        // in the expansion as token and app.
        StandIn.switchAccountNotifier().onSuccess(new UserInfo("u2", "t2", "bob"));
        JSONObject expansion = expansion("onSwitchAccount u2 1001 1.0.0 ");
        assertEquals("t2", expansion.getString("token"));
        assertEquals("bob", expansion.getString("app"));

        // For cancel and failure the test checks only the toasts, not what the game heard.
        StandIn.switchAccountNotifier().onCancel();
        assertEquals("切换账号取消", toast());
        StandIn.switchAccountNotifier().onFailed("down", "");
        assertEquals("切换账号失败", toast());
    }

    @Test
    public void roleDataIsSubmittedForTypes1To3Only() {
        start();
        UserExtraData data = new UserExtraData();
        data.setServerID(7);
        data.setRoleName("hero");
        data.setMoneyNum(250);
        // One object is sent with types 1 to 4; each submitted type logs one setGameRoleInfo line,
        // so a fourth line would break the equals below.
        for (int type : new int[]{1, 2, 3, 4}) {
            data.setDataType(type);
            SDK.getInstance().submitExtraData(data);
        }
        List<String> submitted = new ArrayList<>();
        for (String line : log("QuickSDK")) {
            if (line.startsWith("setGameRoleInfo")) {
                // The word after the method name is the isCreateRole flag: true is expected for
                // type 1, false for 2 and 3; the field checks rely on GameRoleInfo's toString
                // naming its fields.
                submitted.add(line.split(" ")[1]);
                assertTrue(line, line.contains("ServerID=7") && line.contains("GameRoleName=hero") && line.contains("GameBalance=250"));
            }
        }
        assertEquals(Arrays.asList("true", "false", "false"), submitted);
    }

    @Test
    public void payEndsUnpaidUnlessBillingPays() {
        start();
        PayParams params = new PayParams();
        params.setExtension("order-1");
        params.setPrice(6);
        // With paid unset, billing reports failure; the last QuickSDK log line is the pay call,
        // whose order text carries the extension as CpOrderID.
        UniSDK.getInstance().pay(params);
        assertEquals("支付失败", toast());
        List<String> quickSdk = log("QuickSDK");
        assertTrue(quickSdk.get(quickSdk.size() - 1).contains("CpOrderID=order-1"));

        // The same order now succeeds; unpaid() resets the flag after the test.
        StandIn.setPaid(true);
        UniSDK.getInstance().pay(params);
        assertEquals("支付成功", toast());
    }

    @Test
    public void exitAsksFirstAndCancelKeepsTheGame() {
        MainActivity activity = start().get();
        // exitSDK is expected to show the game's AlertDialog; its negative button only dismisses
        // it and the activity keeps running.
        SDK.getInstance().exitSDK();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        SDK.getInstance().exitSDK();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive click's work runs when the looper is idled, so both steps sit inside the
        // guarded block where System.exit is caught.
        assertExits(() -> {
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        });
        assertTrue(activity.isFinishing());
    }
}
