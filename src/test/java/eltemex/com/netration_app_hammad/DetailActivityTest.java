/*
 * Opens DetailActivity under Robolectric with different intents and reads its three text views
 * back as one space-joined string. A known key should fill in the fruit's facts and give the
 * banner a background. Missing or unknown keys should leave the layout's own texts. Only some
 * fruits should bring up the full-screen dialog.
 */
package eltemex.com.netration_app_hammad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Runs the whole start-up, then drains the main looper so that posted ad loads have finished
     * before any assertion.
     */
    static DetailActivity open(Intent intent) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    static Intent withKey(String key) {
        return new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("key", key);
    }

    /**
     * Returns the name, calories and serving texts in that order; the tests join them with single
     * spaces.
     */
    static String[] facts(DetailActivity detail) {
        return new String[]{
                ((TextView) detail.findViewById(R.id.fruit_name)).getText().toString(),
                ((TextView) detail.findViewById(R.id.calories)).getText().toString(),
                ((TextView) detail.findViewById(R.id.serving)).getText().toString()};
    }

    @Test
    public void showsTheFactsOfTheKeyInAnyCaseAndLoadsTheBanner() {
        // The key is capitalised here, while the other tests pass lower-case keys.
        DetailActivity detail = open(withKey("Watermelon"));
        assertEquals("Watermelon 46 diced (5.4 oz)", String.join(" ", facts(detail)));
        // The banner only gets a background after its posted load has run.
        assertNotNull(detail.findViewById(R.id.adView1).getBackground());
    }

    @Test
    public void noExtrasNoKeyOrAnUnknownKeyLeaveTheLayoutText() {
        Intent noKey = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        noKey.putExtras(new Bundle());
        noKey.putExtra("other", "apple");
        // Three cases: a bare intent with no extras, one whose extras lack "key", and one whose
        // key matches no fruit.
        for (Intent intent : new Intent[]{new Intent(), noKey, withKey("kiwi")}) {
            assertEquals("Fruit Calories Serving", String.join(" ", facts(open(intent))));
        }
    }

    @Test
    public void theInterstitialShowsOnceLoadedForSomeFruitsOnly() {
        open(withKey("cherry"));
        // The cherry page must not show any dialog.
        assertNull(ShadowDialog.getLatestDialog());

        open(withKey("apple"));
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
    }
}
