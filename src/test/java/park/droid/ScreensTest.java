/*
 * Builds each screen and helper class through Robolectric, drives its lifecycle and listener
 * calls, and checks the monodroid log for the activation line and one line per forwarded callback.
 * Some tests count exact lines; others look at the last lines or only check presence, depending on
 * what else is logged during setup. Every loop that reuses the log either clears ShadowLog first
 * or takes only the tail of it.
 */
package park.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static park.droid.Monodroid.park;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.InfoWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import park.droid.activitys.OtherCityActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * onCreate's line as logged for a first creation, where the saved-state Bundle is null.
     */
    private static final String ON_CREATE = " GetOnCreate_Landroid_os_Bundle_Handler [null]";

    @Test
    public void launcherStartsLoadingActivity() throws Exception {
        // Registered before launch so that the launched activity's creation is caught.
        List<Activity> created = Monodroid.created();
        Activity activity = Monodroid.launch();

        assertEquals(LoadingActivity.class, activity.getClass());
        assertEquals(List.of(activity), created);
        // Exactly one activation and one onCreate show that the launcher route created
        // LoadingActivity once.
        assertEquals(1, Monodroid.count("activate " + park("LoadingActivity") + " () []"));
        assertEquals(1, Monodroid.count(park("LoadingActivity") + ON_CREATE));
    }

    @Test
    public void countdownTicksDownThenFinishes() throws Throwable {
        String type = park("LoadingActivity/MyCount");
        String int64 = "System.Int64, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e";
        for (long[] timer : new long[][]{{3000, 1000}, {1500, 500}}) {
            // Cleared so that each timer's lines are compared alone, from its activation on.
            ShadowLog.clear();
            new LoadingActivity_MyCount(timer[0], timer[1]).start();
            // Advances the paused main looper by the whole duration plus one interval, so that the
            // final onFinish is delivered as well as every tick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timer[0] + timer[1]));

            List<String> expected = new ArrayList<>();
            expected.add("activate " + type + " (" + int64 + ":" + int64 + ") [" + timer[0] + ", " + timer[1] + "]");
            // Expected ticks: for 3000/1000 the remaining times are 3000, 2000 and 1000; for
            // 1500/500 they are 1500, 1000 and 500; then comes one onFinish.
            for (long remaining = timer[0]; remaining > 0; remaining -= timer[1]) {
                expected.add(type + " GetOnTick_JHandler [" + remaining + "]");
            }
            expected.add(type + " GetOnFinishHandler []");
            assertEquals(expected, Monodroid.lines());
        }
    }

    @Test
    public void loginCreatesThroughItsOwnHandlerThenFrameActivity() {
        List<Activity> created = Monodroid.created();
        ActivityController<DoLoginActivity> login = Robolectric.buildActivity(DoLoginActivity.class).setup();
        login.get().onBackPressed();
        login.destroy();

        assertEquals(List.of(login.get()), created);
        // DoLoginActivity's forwarded onCreate runs FrameActivity's as its base, and that call is
        // forwarded too; both lines carry the peer's activated type, hence 2.
        assertEquals(2, Monodroid.count(park("DoLoginActivity") + ON_CREATE));
        // The base Activity.onBackPressed ran, and it finishes the activity.
        assertTrue(login.get().isFinishing());
        assertEquals(1, Monodroid.count(park("DoLoginActivity") + " GetOnBackPressedHandler []"));
        assertEquals(1, Monodroid.count(park("DoLoginActivity") + " GetOnDestroyHandler []"));
    }

    @Test
    public void frameScreensGoThroughFrameActivity() {
        List<Class<? extends FrameActivity>> screens = List.of(FailureParkActivity.class, HistoryOrderActivity.class,
                MessageInfoActivity.class, TuiJinInfoActivity.class, UserCenterActivity.class,
                UserJiBenActivity.class, UserZhangHuActivity.class, tixianActivity.class);
        for (Class<? extends FrameActivity> screen : screens) {
            // A new list for each screen; lists from earlier rounds keep filling but are not read
            // again.
            List<Activity> created = Monodroid.created();
            ActivityController<? extends FrameActivity> controller = Robolectric.buildActivity(screen).setup();
            controller.get().onBackPressed();
            controller.destroy();

            String type = park(screen.getSimpleName());
            assertEquals(List.of(controller.get()), created);
            List<String> lines = Monodroid.lines();
            // The log is not cleared between screens, so only the last four lines are checked;
            // these screens log a single onCreate line, unlike DoLoginActivity.
            assertEquals(List.of("activate " + type + " () []", type + ON_CREATE, type + " GetOnBackPressedHandler []",
                    type + " GetOnDestroyHandler []"), lines.subList(lines.size() - 4, lines.size()));
            assertTrue(controller.get().isFinishing());
        }
    }

    @Test
    public void loadingDialogIsBuiltWithItsThemeAndCreated() throws Throwable {
        Activity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        String type = park("FrameActivity/LoadingDialog");
        for (int theme : new int[]{android.R.style.Theme_Dialog, android.R.style.Theme_Panel}) {
            // Cleared so that lines from building LoadingActivity and from the previous theme are
            // not compared.
            ShadowLog.clear();
            FrameActivity_LoadingDialog dialog = new FrameActivity_LoadingDialog(activity, theme);
            dialog.show();

            // The theme given to the constructor reaches the dialog's context, checked for both
            // Theme_Dialog and Theme_Panel.
            assertEquals(theme, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
            // The activation names both managed parameter types, separated by ':', then the
            // arguments: the activity's toString and the theme's resource ID.
            assertEquals(List.of("activate " + type + " (Android.Content.Context, Mono.Android, Version=0.0.0.0, "
                    + "Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.Int32, mscorlib, Version=2.0.5.0, "
                    + "Culture=neutral, PublicKeyToken=7cec85d7bea7798e) [" + activity + ", " + theme + "]",
                    type + ON_CREATE), Monodroid.lines());
        }
    }

    @Test
    public void hotAddressForwardsLocationsAndDestroy() {
        ActivityController<HotAddressActivity> controller = Robolectric.buildActivity(HotAddressActivity.class).setup();
        // The activity is itself the location listener, so the calls go straight to its forwarded
        // methods.
        BDLocationListener client = controller.get();
        BDLocation location = new BDLocation();
        BDLocation poi = new BDLocation();
        client.onReceiveLocation(location);
        client.onReceivePoi(poi);
        controller.destroy();

        String type = park("HotAddressActivity");
        // Each location is logged by its toString, so each expected line names that exact object.
        assertEquals(1, Monodroid.count(type + " GetOnReceiveLocation_Lcom_baidu_location_BDLocation_Handler ["
                + location + "]"));
        assertEquals(1, Monodroid.count(type + " GetOnReceivePoi_Lcom_baidu_location_BDLocation_Handler ["
                + poi + "]"));
        // Its own onDestroy handler, then FrameActivity's as its base.
        assertEquals(2, Monodroid.count(type + " GetOnDestroyHandler []"));
    }

    @Test
    public void parkingMapForwardsItsCallbacks() {
        ActivityController<JiShiCheWeiActivity> controller = Robolectric.buildActivity(JiShiCheWeiActivity.class)
                .setup();
        JiShiCheWeiActivity map = controller.get();
        Intent data = new Intent("pick").putExtra("space", 12);
        // Request code 3 and RESULT_OK, which is -1, appear in the line as 3, -1 and the intent's
        // URI with its extra.
        map.onActivityResult(3, Activity.RESULT_OK, data);
        // Activity's answers: Back is consumed (and tracked, which changes the event), a letter is not.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        String backLogged = back.toString();
        // KEYCODE_BACK is 4 and KEYCODE_A is 29, as they appear in the expected lines below.
        assertTrue(map.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        KeyEvent letter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertFalse(map.onKeyDown(KeyEvent.KEYCODE_A, letter));
        ((InfoWindow.OnInfoWindowClickListener) map).onInfoWindowClick();
        BDLocation location = new BDLocation();
        ((BDLocationListener) map).onReceiveLocation(location);
        ((BDLocationListener) map).onReceivePoi(location);
        // Pause, stop and destroy, after setup's resume, give the resume, pause and destroy lines
        // checked below.
        controller.pause().stop().destroy();

        String type = park("JiShiCheWeiActivity") + " ";
        for (String line : List.of("GetOnResumeHandler []", "GetOnPauseHandler []", "GetOnDestroyHandler []",
                "GetOnActivityResult_IILandroid_content_Intent_Handler [3, -1, " + data.toUri(0) + "]",
                "GetOnKeyDown_ILandroid_view_KeyEvent_Handler [4, " + backLogged + "]",
                "GetOnKeyDown_ILandroid_view_KeyEvent_Handler [29, " + letter + "]",
                "GetOnInfoWindowClickHandler []",
                "GetOnReceiveLocation_Lcom_baidu_location_BDLocation_Handler [" + location + "]",
                "GetOnReceivePoi_Lcom_baidu_location_BDLocation_Handler [" + location + "]")) {
            // Checks presence only, so neither the order nor any extra lines from setup matter.
            assertTrue(line, Monodroid.lines().contains(type + line));
        }
    }

    @Test
    public void otherCityForwardsActivityResultsWithAndWithoutData() {
        OtherCityActivity city = Robolectric.buildActivity(OtherCityActivity.class).setup().get();
        Intent data = new Intent().putExtra("city", "Hangzhou");
        city.onActivityResult(1, Activity.RESULT_OK, data);
        city.onActivityResult(2, Activity.RESULT_CANCELED, null);

        // The managed namespace carries Activitys, matching the Java package this activity comes
        // from.
        String handler = park("Activitys.OtherCityActivity") + " GetOnActivityResult_IILandroid_content_Intent_Handler ";
        assertEquals(1, Monodroid.count(handler + "[1, -1, " + data.toUri(0) + "]"));
        // RESULT_CANCELED is 0, and the missing intent is logged as null.
        assertEquals(1, Monodroid.count(handler + "[2, 0, null]"));
    }

    @Test
    public void alipayCreatesThroughItsOwnHandler() {
        List<Activity> created = Monodroid.created();
        zhifubaoActivity alipay = Robolectric.buildActivity(zhifubaoActivity.class).setup().get();

        assertEquals(List.of(alipay), created);
        // As with DoLoginActivity, one created activity logs two onCreate lines.
        assertEquals(2, Monodroid.count(park("zhifubaoActivity") + ON_CREATE));
    }
}
