/*
 * Shows twenty tappable fruit tiles with a banner ad and opens DetailActivity for whichever tile
 * is tapped. onCreate loads the banner, then builds one Intent and one Bundle that every tile's
 * click listener shares. Each listener writes its own "key" string into that bundle, copies it
 * into the intent and starts the activity. The back button is replaced by a dialog offering to
 * exit the process, cancel, or open the app's store listing. onResume and onDestroy pass the
 * lifecycle on to the banner.
 */
package eltemex.com.netration_app_hammad;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity  extends AppCompatActivity {

    AdView adView;

    AdRequest adRequest;
    /**
     * One clickable layout per fruit, each found by id in onCreate; every id must exist in
     * activity_main, or the setOnClickListener call on the null result throws a
     * NullPointerException.
     */
    LinearLayout Apple,Cherries,Papaya,Guava,Grapes,Banana,Oranges,Blackberies,Olives,Watermelon,Durian,Lemons,Cranberries,Strawberries,Pomegranate,Mango,Blueberries,Avocado,Pineapple,Grapefruit;
    /**
     * Created once in onCreate and shared by all twenty listeners; each click overwrites the
     * single "key" entry, so the extras sent always hold the key of the tile tapped last.
     */
    Bundle bundle;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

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
        // From here on adView refers to the banner in the layout, which gets the request below and
        // the resume and destroy calls.
        adView = findViewById(R.id.adView1);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // Targets DetailActivity, which reads the "key" extra in its onCreate; because this one
        // Intent is reused, every tap starts DetailActivity from the same object carrying the
        // latest extras.
        intent = new Intent(this,DetailActivity.class);
        bundle = new Bundle();

        Apple = this.findViewById(R.id.apple);
        Cherries = this.findViewById(R.id.cherry);
        Papaya = this.findViewById(R.id.papaya);
        Guava = this.findViewById(R.id.guava);
        Grapes = this.findViewById(R.id.grapes);
        Banana = this.findViewById(R.id.banana);
        Oranges = this.findViewById(R.id.oranges);
        Blackberies = this.findViewById(R.id.blackberry);
        Olives = this.findViewById(R.id.olives);
        Watermelon = this.findViewById(R.id.watermelon);
        Durian = this.findViewById(R.id.durian);
        Lemons = this.findViewById(R.id.lemon);
        Cranberries = this.findViewById(R.id.cranberry);
        Strawberries = this.findViewById(R.id.strawberry);
        Pomegranate = this.findViewById(R.id.pomegranate);
        Mango = this.findViewById(R.id.mango);
        Blueberries = this.findViewById(R.id.blueberry);
        Avocado = this.findViewById(R.id.avocado);
        Pineapple = this.findViewById(R.id.pineapple);
        Grapefruit = this.findViewById(R.id.grapefruit);

        // Every listener follows the same steps in this order: putString replaces the previous
        // key, putExtras copies the bundle's entries into the intent, then startActivity launches
        // DetailActivity. Tapping Cherries and then Apple, for example, sends "cherry" and then
        // "apple", never both at once.
        Apple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","apple");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Cherries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","cherry");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Papaya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","papaya");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Guava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","guava");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Grapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grapes sends the singular "grape", the exact string DetailActivity compares
                // against.
                bundle.putString("key","grape");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Banana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","banana");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Oranges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Oranges sends the plural "oranges", matching the plural test in DetailActivity,
                // while Olives and Lemons send singular keys.
                bundle.putString("key","oranges");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Blackberies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","blackberry");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Olives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","olive");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Watermelon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","watermelon");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Durian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","durian");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Lemons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","lemon");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Cranberries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","cranberry");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Strawberries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","strawberry");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Pomegranate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // This key is spelled "pomegrante" in both files; changing it here alone would
                    // leave the detail screen without this fruit's data.
                    bundle.putString("key","pomegrante");
                    intent.putExtras(bundle);
                    startActivity(intent);
            }
        });

        Mango.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","mango");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Blueberries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","blueberry");
                intent.putExtras(bundle);
                startActivity(intent);            }
        });

        Avocado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","avocado");
                intent.putExtras(bundle);
                startActivity(intent);            }
        });

        Pineapple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    bundle.putString("key","pineapple");
                    intent.putExtras(bundle);
                    startActivity(intent);
            }
        });

        Grapefruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putString("key","grapefruit");
                intent.putExtras(bundle);
                startActivity(intent);            }
        });



    }
    @Override
    public void onDestroy() {
        // Releases the layout banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner whenever the activity returns to the foreground.
        adView.resume();
    }
/**
 * Replaces the default back behaviour: super is not called, so pressing back only opens this
 * dialog, and the activity stays open unless Yes is chosen.
 */
@Override
public void onBackPressed() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Alert!");
    builder.setMessage("Are You Sure you want to exit?");
    builder.setIcon(R.drawable.icon_small);

    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {


        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Ends the whole process with status 0 instead of finishing just this activity.
            System.exit(0);
        }
    });

    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancelling only dismisses the dialog and leaves the activity where it was.
            dialog.cancel();
        }
    });

    builder.setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // open the store listing, falling back to the web page if no store app is installed
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            // Uses the same package id as the web URL in the catch below, so both routes open the
            // listing for the running app.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // These flags are applied only from API 21. With NO_HISTORY the store page is not kept
            // once the user leaves it. MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task
            // rather than on top of this one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                );
            }
            // If no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException; the catch then opens the listing over http, and that
            // second intent carries none of the flags added above.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
    });

    // show both creates and displays the dialog, and a new dialog is built on every back press.
    builder.show();

}

}
