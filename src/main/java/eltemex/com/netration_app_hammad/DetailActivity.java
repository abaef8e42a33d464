/*
 * Shows the name, calorie figure and serving text for one fruit, chosen by the string extra "key"
 * that MainActivity sends, alongside a banner ad and, for some fruits, a full-screen ad. onCreate
 * loads the banner, looks up the three text views, then walks a chain of case-insensitive
 * comparisons on the key and fills the views from the matching branch. The apple, banana,
 * watermelon, mango and pineapple branches also request an interstitial, whose listener calls
 * displayInterstitial once it has loaded. onResume and onDestroy pass the lifecycle on to the
 * banner.
 */
package eltemex.com.netration_app_hammad;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailActivity extends AppCompatActivity {


    AdView adView;
    AdRequest adRequest;
    /**
     * Created for every fruit, but only the five branches that call loadAd give it a request, so
     * for the other fruits it never loads.
     */
    private InterstitialAd interstitial;
    /**
     * Starts as the empty string so that, when the activity opens without extras, the branch chain
     * below runs against a non-null key, matches nothing and leaves the views with their layout
     * text.
     */
    String key = "";
    Bundle bundle;
    TextView calories, serving, name;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //BANNER
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }
        });
        // From here on adView refers to the banner in the layout; it receives the request built
        // next and the later resume and destroy calls.
        adView = findViewById(R.id.adView1);
        // The same request object is reused later for the interstitial in the branches that load
        // one.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //INTERSTITIAL
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        calories = this.findViewById(R.id.calories);
        serving = this.findViewById(R.id.serving);
        name = this.findViewById(R.id.fruit_name);

        bundle = getIntent().getExtras();
        // getString returns null when extras exist but hold no "key" entry, which is why the next
        // check tests key for null instead of relying on the empty default.
        if (bundle != null)
            key = bundle.getString("key");
        if (key != null) {
            // Matching ignores case, so "Apple" and "APPLE" select the same branch; the strings
            // tested are exactly those MainActivity puts in its bundle, so a key changed on one
            // side must be changed on the other, and a key with no branch leaves all three views
            // unchanged.
            if (key.equalsIgnoreCase("apple")) {
                name.setText("Apple");
                // Calorie values are shown as fixed text, not computed; for example, apple always
                // displays "53" next to its serving description.
                calories.setText("53");
                serving.setText("cup, slices (3.9 oz).");

                // The listener is attached right after loadAd, and when loading completes it calls
                // displayInterstitial, which shows the ad only if isLoaded reports true.
                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }
                });
            } else if (key.equalsIgnoreCase("cherry")) {
                name.setText("Cherry");
                calories.setText("2");
                serving.setText("(0.2 oz).");
            } else if (key.equalsIgnoreCase("papaya")) {
                name.setText("Papaya");
                calories.setText("55");
                serving.setText("cup, i cube(4.9 oz).");
            } else if (key.equalsIgnoreCase("guava")) {
                name.setText("Guava");
                calories.setText("37");
                serving.setText("(2.5 oz)");
            } else if (key.equalsIgnoreCase("grape")) {
                name.setText("Grape");
                calories.setText("3");
                serving.setText("(0.2 oz)");
            } else if (key.equalsIgnoreCase("banana")) {
                name.setText("Banana");
                calories.setText("48");
                serving.setText("(3 oz with skin)");

                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }
                });
            } else if (key.equalsIgnoreCase("oranges")) {
                name.setText("Orange");
                calories.setText("45");
                serving.setText("(4.6 oz)");
            } else if (key.equalsIgnoreCase("blackberry")) {
                name.setText("Blackberry");
                calories.setText("62");
                serving.setText("(5.1 oz)");
            } else if (key.equalsIgnoreCase("olive")) {
                name.setText("Olive");
                calories.setText("206");
                serving.setText("(5 oz)");
            } else if (key.equalsIgnoreCase("watermelon")) {
                name.setText("Watermelon");
                calories.setText("46");
                serving.setText("diced (5.4 oz)");

                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }
                });
            } else if (key.equalsIgnoreCase("durian")) {
                name.setText("Durian");
                calories.setText("357");
                serving.setText("chopped or diced (5.4 oz).");
            } else if (key.equalsIgnoreCase("lemon")) {
                name.setText("Lemon");
                calories.setText("2");
                serving.setText("slice (0.2 oz).");
            } else if (key.equalsIgnoreCase("cranberry")) {
                name.setText("Cranberry");
                calories.setText("46");
                serving.setText("(3.5 oz).");
            } else if (key.equalsIgnoreCase("strawberry")) {
                name.setText("Strawberry");
                calories.setText("2");
                serving.setText("(0.3 oz).");

            } else if (key.equalsIgnoreCase("pomegrante")) {
                name.setText("Pomegranate");
                calories.setText("72");
                serving.setText("(5.5 oz).");
            } else if (key.equalsIgnoreCase("mango")) {
                name.setText("Mango");
                calories.setText("100");
                serving.setText("(4.9 oz).");

                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }
                });
            } else if (key.equalsIgnoreCase("blueberry")) {
                name.setText("Blueberry");
                calories.setText("1");
                serving.setText("per berry.");
            } else if (key.equalsIgnoreCase("avocado")) {
                name.setText("Avocado");
                calories.setText("234");
                serving.setText("(5.1 oz).");
            } else if (key.equalsIgnoreCase("pineapple")) {
                name.setText("Pineapple");
                calories.setText("28");
                serving.setText("slice (2 oz).");

                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        displayInterstitial();
                    }
                });
            } else if (key.equalsIgnoreCase("grapefruit")) {
                name.setText("Grapefruit");
                calories.setText("64");
                serving.setText("(14.1 oz).");
            }


        }


    }

    /**
     * Shows the interstitial only once it has finished loading; it is reached from the onAdLoaded
     * callbacks and does nothing if the ad is not ready.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the layout banner before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner each time the activity returns to the foreground, including the first
        // start right after onCreate.
        adView.resume();
    }


}
