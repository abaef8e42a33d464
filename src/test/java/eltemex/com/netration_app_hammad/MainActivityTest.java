/*
 * Exercises MainActivity under Robolectric across four areas. First, on opening, all twenty rows
 * are checked and the banner load is followed until destroy. Second, each row click must start
 * DetailActivity with a key that names its fruit. Third, back must raise an exit dialog. Fourth,
 * that dialog's buttons must stay, end the process, or open the store. Tests share the
 * application's queue of started intents and the latest-dialog record. One test swaps the JVM-wide
 * security manager and puts it back in a finally block.
 */
package eltemex.com.netration_app_hammad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Each row's id, the name it shows, and the name DetailActivity shows for the key it sends. */
    static final Object[][] ROWS = {
            {R.id.apple, "Apple", "Apple"}, {R.id.cherry, "Cherry", "Cherry"},
            {R.id.papaya, "Papaya", "Papaya"}, {R.id.guava, "Guava", "Guava"},
            {R.id.grapes, "Grapes", "Grape"}, {R.id.banana, "Banana", "Banana"},
            {R.id.oranges, "Oranges", "Orange"}, {R.id.blackberry, "Blackberry", "Blackberry"},
            {R.id.olives, "Olives", "Olive"}, {R.id.watermelon, "Watermelon", "Watermelon"},
            {R.id.durian, "Durian", "Durian"}, {R.id.lemon, "Lemon", "Lemon"},
            {R.id.cranberry, "Cranberry", "Cranberry"}, {R.id.strawberry, "Strawberry", "Strawberry"},
            {R.id.pomegranate, "Pomegranate", "Pomegranate"}, {R.id.mango, "Mango", "Mango"},
            {R.id.blueberry, "Blueberry", "Blueberry"}, {R.id.avocado, "Avocado", "Avocado"},
            {R.id.pineapple, "Pineapple", "Pineapple"}, {R.id.grapefruit, "Grapefruit", "Grapefruit"},
    };

    /**
     * The neutral button is expected to try this store link first.
     */
    static final String MARKET = "market://details?id=eltemex.com.netration_app_hammad";
    /**
     * Used when nothing on the device takes market: links.
     */
    static final String WEB = "http://play.google.com/store/apps/details?id=eltemex.com.netration_app_hammad";

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each row must be visible and clickable, and its first child must hold the display name.
     * After destroy the banner loses its background again, because AdView.destroy drops any
     * pending load and clears it.
     */
    @Test
    public void openingShowsEveryRowAndLoadsTheBannerUntilDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        for (Object[] row : ROWS) {
            ViewGroup view = main.findViewById((Integer) row[0]);
            assertTrue(view.isShown());
            assertTrue(view.hasOnClickListeners());
            assertEquals(row[1], ((TextView) view.getChildAt(0)).getText().toString());
        }
        // Lets the banner's posted load run, so that its background is set.
        idle();
        assertNotNull(main.findViewById(R.id.adView1).getBackground());

        controller.pause().stop().destroy();
        assertNull(main.findViewById(R.id.adView1).getBackground());
    }

    /**
     * getNextStartedActivity pops the queue, so each click's intent is read before the next click.
     * Some rows send a singular name: Grapes shows as Grape, Oranges as Orange, Olives as Olive.
     */
    @Test
    public void everyRowOpensItsFruit() {
        MainActivity main = open();
        Application app = RuntimeEnvironment.getApplication();
        for (Object[] row : ROWS) {
            main.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
            // No idle is needed here, because only the fruit name is read and it is checked right
            // after setup.
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
            assertEquals(row[2], ((TextView) detail.findViewById(R.id.fruit_name)).getText().toString());
        }
    }

    static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Expects onBackPressed to show an AlertDialog and returns the most recent one.
     */
    static AlertDialog pressBack(MainActivity main) {
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksBeforeExitAndCancelStays() {
        MainActivity main = open();
        AlertDialog dialog = pressBack(main);
        assertEquals("Alert!", shadowOf(dialog).getTitle().toString());
        assertEquals("Are You Sure you want to exit?", shadowOf(dialog).getMessage().toString());
        assertEquals(R.drawable.icon_small, shadowOf(dialog).getIconId());

        // The negative button must only close the dialog; the activity keeps running and is not
        // finishing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    /**
     * Carries the status given to System.exit. Because it is a RuntimeException, it can travel out
     * of performClick to the catch block.
     */
    static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    @Test
    public void yesEndsTheProcess() {
        AlertDialog dialog = pressBack(open());
        SecurityManager old = System.getSecurityManager();
        // checkExit throws instead of letting the JVM halt. The empty checkPermission allows every
        // other check, including restoring the old manager afterwards.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // fail throws an AssertionError, which is not a RuntimeException, so it skips the
            // catch and fails the test.
            fail("System.exit was not called");
        } catch (RuntimeException e) {
            Throwable cause = e;
            // The Exit may arrive wrapped in other exceptions, so the cause chain is followed
            // until it is found.
            while (!(cause instanceof Exit)) {
                cause = cause.getCause();
            }
            // The yes button must exit with status 0.
            assertEquals(0, ((Exit) cause).status);
        } finally {
            // Restores the JVM-wide manager so that later tests can exit normally.
            System.setSecurityManager(old);
        }
    }

    @Test
    public void rateUsOpensTheStoreOrElseTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        pressBack(open()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse(MARKET), market.getData());
        // The mask only requires these three flags to be set, so other flags on the intent are
        // still allowed.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        assertEquals(flags, market.getFlags() & flags);

        // Only a browser is there: nothing takes market: links.
        shadowOf(app).checkActivities(true);
        // Registers a browser that resolves only the web URL. The store link then has no handler,
        // and the next attempt is expected to fall back to WEB.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(app.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        pressBack(open()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        // The market intent was already taken from the queue above, so the next one comes from the
        // second dialog.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse(WEB), web.getData());
    }
}
