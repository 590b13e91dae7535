package fxc.dev.app.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.android.billingclient.api.StandInStore;
import com.remote.tvcast.firetv.R;
import fxc.dev.app.AppRun;
import fxc.dev.app.data.model.*;
import fxc.dev.app.firestick.FireConnectionManager;
import fxc.dev.app.ui.connect.*;
import fxc.dev.app.ui.subscription.SubscriptionActivity;
import fxc.dev.common.premium.PremiumManager;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import standin.FireTvStandIn;

/** Main with the stand-in Fire TV. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    FireTvStandIn tv;

    @Before
    public void setUp() {
        StandInStore.reset();
        AppRun.startApplication();
        PremiumManager.getInstance().setPremium(false);
        FireConnectionManager.instance = null;
        MainActivity.wasDestroyed = false;
    }

    @After
    public void tearDown() {
        FireConnectionManager.getInstance().disconnect();
        if (tv != null) tv.stop();
    }

    MainActivity connectedMain() throws Exception {
        tv = new FireTvStandIn(false).start();
        new ConnectDeviceTask(Robolectric.setupActivity(ConnectActivity.class), new Device("TV", "127.0.0.1")).run();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        layOut(activity);
        return activity;
    }

    /**
     * Idles the main looper for one second, then forces a measure and layout of the whole window.
     * OR-ing a size with EXACTLY builds an exact measure spec, so the views get real sizes and
     * positions for swipe to aim at.
     */
    static void layOut(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        root.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger's swipe (a tap when dx and dy are 0) from the middle of the view, sent through the activity's window. */
    static void swipe(MainActivity activity, View view, int dx, int dy, long downTime) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Starts from the view's centre in window coordinates, because the events are dispatched
        // through the activity.
        float x = location[0] + view.getWidth() / 2f, y = location[1] + view.getHeight() / 2f;
        for (int i = 0; i < 4; i++) {
            // Sends four events: down at i = 0, moves at 1 and 2, and up at 3, each 10 ms apart.
            // The position steps by a third of the offset each time; for dx = -300 the x offsets
            // are 0, -100, -200 and -300. With dx and dy at 0 it is a tap.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            activity.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 10 * i, action, x + dx * i / 3f, y + dy * i / 3f, 0));
        }
    }

    @Test
    public void remoteTouchpadAndKeyboardSendKeys() throws Exception {
        MainActivity activity = connectedMain();
        // Each press sends one keyevent. In the expected list, up, left, right, down and OK give
        // 19, 21, 22, 20 and 23.
        for (int id : new int[]{R.id.btnUp, R.id.btnLeft, R.id.btnRight, R.id.btnDown, R.id.flOk}) activity.findViewById(id).performClick();
        ViewPager2 pager = activity.findViewById(R.id.vpRemote);
        activity.findViewById(R.id.btnSwitchRemote).performClick();
        layOut(activity);
        View pad = activity.findViewById(R.id.flGesture);
        // The gestures are a tap, a left swipe, a right swipe, an up swipe and a down swipe; the
        // expected list maps them to 23, 21, 22, 19 and 20.
        int[][] swipes = {{0, 0}, {-300, 0}, {300, 0}, {0, -300}, {0, 300}};
        // Each gesture gets a down time 1000 ms after the previous one, so no two are read as one
        // gesture.
        for (int i = 0; i < swipes.length; i++) swipe(activity, pad, swipes[i][0], swipes[i][1], 1000L * i);
        // Swiping on the touchpad must not turn the remote pager off page 1.
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.btnSwitchRemote).performClick();
        layOut(activity);
        assertEquals(0, pager.getCurrentItem());
        TextView keyboard = activity.findViewById(R.id.edtKeyboard);
        // Text that is only blanks sends nothing; the expected list has no text command before the
        // real one.
        keyboard.setText("  ");
        keyboard.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The text is trimmed and then quoted for the shell: the apostrophe becomes '\'' and the
        // space becomes %s.
        keyboard.setText(" it's on ");
        keyboard.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        keyboard.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        // Waits for 12 commands: 5 from buttons, 5 from the touchpad, 1 text command and 1 delete
        // key.
        tv.awaitCommands(12, 5000);
        String key = "input keyevent ";
        assertEquals(List.of(key + 19, key + 21, key + 22, key + 20, key + 23, key + 23, key + 21, key + 22, key + 19, key + 20,
                "input text 'it'\\''s%son'", key + 67), tv.commands());
    }

    @Test
    public void recycledRemoteButtonShowsItsTitleOrImage() {
        // Binds positions 0, 1 and 0 again on one holder. The row with a title shows only its text
        // view and the row with an image shows only its image view. Going back to row 0 proves
        // that each bind resets the visibility the previous bind set.
        var adapter = new app.ui.adapter.RemoteButtonAdapter();
        adapter.submitList(List.of(new RemoteButton("Home", null, () -> kotlin.Unit.INSTANCE),
                new RemoteButton(null, R.drawable.ic_menu, () -> kotlin.Unit.INSTANCE)));
        var holder = adapter.onCreateViewHolder(new FrameLayout(Robolectric.setupActivity(MainActivity.class)), 0);
        for (int i : new int[]{0, 1, 0}) {
            adapter.onBindViewHolder(holder, i);
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, holder.binding.textView.getVisibility());
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, holder.binding.imageView.getVisibility());
        }
    }

    @Test
    public void drawerListsAppsAndLaunchesNetflix() throws Exception {
        MainActivity activity = connectedMain();
        activity.findViewById(R.id.btnMenu).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        RecyclerView apps = activity.findViewById(R.id.recycler);
        // Polls up to 90 times, 20 ms apart, until the apps list has at least two rows. On each
        // pass it runs the drawer's scroll animation and lays it out again, so the opening drawer
        // gives the list room to create its children.
        for (int i = 0; i < 90 && apps.getChildCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
            drawer.layout(0, 0, 1080, 1920);
        }
        assertEquals("[YouTube, Netflix, ExpressVPN, ES File Explorer, Silk Browser, Firefox]",
                activity.appAdapter.getValue().getCurrentList().stream().map(AppInfo::getAppName).collect(Collectors.toList()).toString());
        // Row 1 is Netflix in the expected list, so its icon must come from the Netflix drawable.
        ImageView icon = apps.getChildAt(1).findViewById(R.id.ivAppInfo);
        assertEquals(R.drawable.ic_netflix, shadowOf(icon.getDrawable()).getCreatedFromResId());
        apps.getChildAt(1).performClick();
        tv.awaitCommands(1, 5000);
        // Tapping the app sends one command that launches Netflix through its leanback launcher
        // category.
        assertEquals(List.of("monkey -p com.netflix.ninja -c android.intent.category.LEANBACK_LAUNCHER 1"), tv.commands());
    }

    /**
     * Not premium and not connected: the premium button opens Subscription, and the connect button
     * leads through the how-to-connect dialog to Connect.
     */
    @Test
    public void premiumAndConnectButtonsWhenUnpaidAndNotConnected() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.button).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnConnect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvHowToConnect).performClick();
        assertEquals(ConnectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * For a premium user the premium button starts nothing and shows no image, and the ads frame
     * is gone.
     */
    @Test
    public void premiumButtonDoesNothingForPremiumUserAndItsArtFollows() {
        PremiumManager.getInstance().setPremium(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling lets the premium state reach the button's image and the ads frame before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        ImageButton button = activity.findViewById(R.id.button);
        button.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(button.getDrawable());
        assertEquals(View.GONE, MainActivity.getMainBinding(activity).flAds.getVisibility());
    }
}
