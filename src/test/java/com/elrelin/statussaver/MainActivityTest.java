/*
 * Robolectric tests that drive each screen through clicks and check the resulting intents, files,
 * preferences and notifications. setUp creates the WhatsApp status folder with an empty v.mp4
 * before every test, so that video is always among the listed statuses. tearDown clears the static
 * pro flag and the test billing purchases, which would otherwise carry over between tests.
 */
package com.elrelin.statussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.status.core.util.AppSettings;

import com.ads.AppFlags;
import com.elrelin.status.saver.R;
import com.elrelin.statussaver.model.Status;
import com.elrelin.statussaver.service.StatusService;
import com.elrelin.statussaver.ui.main.MainActivity;
import com.elrelin.statussaver.ui.main.imageview.ImageViewActivity;
import com.elrelin.statussaver.ui.main.settings.*;
import com.elrelin.statussaver.ui.main.videoview.VideoViewActivity;
import com.elrelin.statussaver.ui.main.whatsapp.WhatsAppActivity;
import com.elrelin.statussaver.ui.privacy.PrivacyActivity;
import com.elrelin.statussaver.ui.subscribe.SubscribeActivity;
import com.elrelin.statussaver.utils.*;
import com.google.android.material.tabs.TabLayout;
import com.thmobile.billing.Billing;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final File folder = FileUtils.getStatusDir();
    private final File video = new File(folder, "v.mp4");
    private final File saved = new File(FileUtils.getStorageDir(), "v.mp4");

    @Before
    public void setUp() throws IOException {
        folder.mkdirs();
        video.createNewFile();
    }

    @After
    public void tearDown() {
        AppFlags.isPro = false;
        Billing.INSTANCE.getInstance().purchasedForTest().clear();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as posted callbacks and delivered
        // broadcasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent click(Activity activity, View view) {
        view.performClick();
        // Returns the next intent the activity started, or null if the click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    private static View child(Activity activity, int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the view the activity set, and index picks among
        // its children.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void waitFor(File file, boolean exists) throws InterruptedException {
        // Saves and deletes run on a SaveHelper thread, so this polls up to 100 times, 50 ms
        // apart, about five seconds in all. It idles the main looper each round before the final
        // assertion.
        for (int i = 0; i < 100 && file.exists() != exists; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(exists, file.exists());
    }

    private VideoViewActivity openVideo(File file) {
        return open(VideoViewActivity.class, new Intent().putExtra("status_key", new Status(file)));
    }

    @Test
    public void launcherOpensBothScreens() {
        // The package's launch intent must resolve to MainActivity, whose buttons open WhatsApp at
        // child 0 and settings at child 1.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elrelin.status.saver");
        assertOpens(MainActivity.class, launch);
        MainActivity activity = open(MainActivity.class, launch);
        assertOpens(WhatsAppActivity.class, click(activity, child(activity, 0)));
        assertOpens(SettingsActivity.class, click(activity, child(activity, 1)));
    }

    @Test
    public void whatsAppTabsListStatusesAndOpenTheirViewers() throws Exception {
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Writes real 4 by 4 PNG data so the files decode, even though they are named
                // .jpg.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // A hidden .nomedia file must not be listed.
        new File(folder, ".nomedia").createNewFile();
        // Marks the sheet as done so no options sheet covers the screen.
        AppSettings.INSTANCE.setSheetCompleted(true);
        WhatsAppActivity activity = open(WhatsAppActivity.class, null);
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Videos", ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).getText());
        RecyclerView[] grids = new RecyclerView[2];
        for (int tab = 0; tab < 2; tab++) {
            grids[tab] = (RecyclerView) pager.getChildFragmentManager().getFragments().get(tab).getView();
            // Laying the grid out at 900 by 900 makes it create its cells. The image tab holds
            // a.jpg and b.jpg and the video tab holds only v.mp4, which gives counts of 2 and 1.
            grids[tab].layout(0, 0, 900, 900);
            assertEquals(2 - tab, grids[tab].getAdapter().getItemCount());
        }
        // The click's intent is fed to the image viewer, whose full decode keeps the 4 px width.
        ImageViewActivity viewer = open(ImageViewActivity.class, click(activity, grids[0].getChildAt(0)));
        ImageView picture = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, picture.getDrawable().getIntrinsicWidth());
        assertOpens(VideoViewActivity.class, click(activity, grids[1].getChildAt(0)));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsSheetShowsUntilCompleted() {
        WhatsAppActivity activity = open(WhatsAppActivity.class, null);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("OptionsBottomSheet");
        ((ViewGroup) sheet.getView()).getChildAt(1).performClick();
        idle();
        assertFalse(sheet.isAdded());
        activity = open(WhatsAppActivity.class, null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OptionsBottomSheet"));
    }

    @Test
    public void videoPlaysSavesDeletesSharesAndOpens() throws Exception {
        // A missing file must leave the player without a URI.
        assertNull(shadowOf((VideoView) openVideo(new File("none.mp4")).findViewById(R.id.video_view)).getVideoURIString());
        VideoViewActivity activity = openVideo(video);
        ShadowVideoView player = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        assertEquals(video.getPath(), player.getVideoURIString());
        // Simulates a playback error to check the toast.
        player.getOnErrorListener().onError(null, 1, 0);
        assertEquals("This video can't be played", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.save_button);
        assertEquals("Saved", ((TextView) activity.findViewById(R.id.save_label)).getText().toString());
        waitFor(saved, true);
        activity = openVideo(video);
        // Once the copy exists, a fresh viewer hides the save button.
        assertEquals(View.GONE, activity.findViewById(R.id.save_button).getVisibility());
        click(activity, R.id.info_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(saved, false);

        // The share chooser wraps the send intent, whose stream must be a content URI.
        Intent send = click(activity, R.id.share_button).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        Intent view = click(activity, R.id.open_button);
        assertEquals("video/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        // Back must still finish the screen with the pro flag set.
        AppFlags.isPro = true;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsRowsShowAndToggleTheStoredOptions() {
        // Presets notify and pro to on, so the notify switch starts checked and the get-pro row is
        // hidden.
        AppPrefs.INSTANCE.setNotifyOn(true);
        AppFlags.isPro = true;
        SettingsActivity activity = open(SettingsActivity.class, null);
        CompoundButton saver = activity.findViewById(R.id.switch_saver);
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_notify)).isChecked());
        assertEquals("Version: 1.0.7", ((TextView) activity.findViewById(R.id.text_version)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_get_pro).getVisibility());

        ShadowApplication app = shadowOf(activity.getApplication());
        // Clicking the notify row turns notify off and must stop the service. Clicking the saver
        // row must check its switch, store the flag and start the service.
        click(activity, R.id.layout_notify);
        assertNotNull(app.getNextStoppedService());
        click(activity, R.id.layout_saver);
        assertTrue(saver.isChecked() && AppPrefs.INSTANCE.isSaverOn());
        assertNotNull(app.getNextStartedService());
        click(activity, R.id.layout_fashionList);
        assertTrue(AppPrefs.INSTANCE.isFashionOn());

        // A STOP_ACTION broadcast must uncheck the saver switch once the main looper delivers it.
        activity.sendBroadcast(new Intent(SettingFragment.STOP_ACTION));
        idle();
        assertFalse(saver.isChecked());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsShareRatePrivacyAndGetPro() {
        SettingsActivity activity = open(SettingsActivity.class, null);
        Intent share = click(activity, R.id.layout_share).getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must end with the app's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.elrelin.status.saver"));
        assertEquals(Intent.ACTION_VIEW, click(activity, R.id.layout_rate).getAction());
        assertOpens(PrivacyActivity.class, click(activity, R.id.layout_privacy));

        Intent subscribe = click(activity, R.id.layout_get_pro);
        SubscribeActivity screen = open(SubscribeActivity.class, subscribe);
        // Child 2 is the yearly button. With nothing purchased the purchase fails, and the screen
        // stays open.
        child(screen, 2).performClick();
        assertFalse(screen.isFinishing());
        shadowOf(activity).receiveResult(subscribe, Activity.RESULT_OK, null);
        // A RESULT_OK alone must not grant pro. Only after pro_yearly is recorded as purchased
        // does the result set the flag.
        assertFalse(AppFlags.isPro);
        Billing.INSTANCE.getInstance().purchasedForTest().add("pro_yearly");
        child(screen, 2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(activity).receiveResult(subscribe, Activity.RESULT_OK, null);
        assertTrue(AppFlags.isPro);
    }

    @Test
    public void serviceAnnouncesOrSavesNewStatusesUntilStopped() throws Exception {
        AppPrefs.INSTANCE.setNotifyOn(true);
        // Creating the service posts the first check, which the idle runs, so v.mp4 is recorded as
        // already known.
        StatusService service = Robolectric.buildService(StatusService.class).create().get();
        idle();
        for (String name : new String[]{"new.jpg", "next.jpg"}) {
            new File(folder, name).createNewFile();
            // Each file is picked up by the next five-second check. Saver turns on only after
            // new.jpg is handled, so only next.jpg is copied.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            AppPrefs.INSTANCE.setSaverOn(true);
        }
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Id 2 is the first status notification, since id 1 belongs to the foreground
        // notification.
        assertEquals("New status: new.jpg", shadowOf(manager).getNotification(2).extras.get("android.text"));
        waitFor(new File(FileUtils.getStorageDir(), "next.jpg"), true);
        assertArrayEquals(new String[]{"next.jpg"}, FileUtils.getStorageDir().list());

        // Sends the stop action's pending intent, as tapping the notification button would.
        shadowOf(service).getLastForegroundNotification().actions[0].actionIntent.send();
        idle();
        assertFalse(AppPrefs.INSTANCE.isSaverOn() || AppPrefs.INSTANCE.isNotifyOn());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
