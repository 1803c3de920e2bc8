/*
 * Shows a fixed set of motorcycle captions as either a list or a grid, copies a tapped caption to
 * the clipboard, and opens a popup with a banner ad and follow and rate buttons. onCreate loads a
 * banner ad, inflates both view stubs, builds the caption list and reads the saved view mode from
 * shared preferences. It then calls switchView, which shows one of the two views and gives it a
 * new adapter over productList. Both views share one item-click listener that indexes productList
 * by the clicked position, so the list must be built before any click and both adapters must
 * present it in the same order. The follow and rate buttons each try an app-specific intent first
 * and fall back to a web address when no activity can handle it.
 */
package com.zallenix.boyscaption;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns the caption data, the two alternative item views and the clipboard and popup
 * behaviour triggered by tapping an item.
 */
public class Bike extends AppCompatActivity {

    private ListView listView;
    /**
     * Grid counterpart of listView; both exist at once after the stubs are inflated, and only
     * visibility decides which one the user sees.
     */
    private GridView gridView;
    /**
     * Single backing list shared by both adapters and read by the click listener; it is filled by
     * getProductList during onCreate.
     */
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;
    private GridViewAdapter gridViewAdapter;
    /**
     * Mode values compared against currentViewMode; switchView only tests for the list value, so
     * any other stored number is treated as grid.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Starts as list mode but is overwritten in onCreate by the value stored in shared
     * preferences.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    /**
     * Holds the most recently copied clip; it is replaced on every item click.
     */
    private ClipData clipData;
    private ClipboardManager clipboardManager;
    /**
     * Keeps a reference to the activity so the anonymous click listener can build a Dialog,
     * because inside that listener "this" is the listener itself.
     */
    private Context context;
    private Button button;
    /**
     * Refers to the activity's banner after onCreate, and is reassigned to the popup's banner each
     * time an item is clicked.
     */
    private AdView mAdView;

    /**
     * Placeholders whose layouts hold listView and gridView; after inflation, setVisibility on a
     * stub is forwarded to the view it inflated.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;


    /**
     * Sets up ads, views, data and the saved mode in a fixed order: the stubs must be inflated
     * before their inner views are looked up, and the list must exist before switchView builds an
     * adapter around it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity_shopping layout must contain the adView, rateus, stub_list and stub_grid
        // ids looked up below, or findViewById returns null and the later calls fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        // Fetched once here so the click listener can reuse it for every copy.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        //Initializing the Mobile Ads SDK with an AdMob App ID.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //adding id to Adview
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting, loaded straight into the activity's banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Stored before any listener can run, since clicks read this field to create the popup.
        context = this;

        // getting the id of the buttons xml
        button = findViewById(R.id.rateus);

        // Both stubs are found and inflated, not just the one for the current mode, so switching
        // only has to change visibility.
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // inflate ViewStubs before get view reference.
        stubList.inflate();
        stubGrid.inflate();

        // These ids live inside the inflated stub layouts, so the lookups only succeed after both
        // inflate calls above.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Fills the productList field as a side effect; the list must be ready before switchView
        // hands it to an adapter.
        getProductList();

        // Private preferences file holding the last view mode; when no value is stored the default
        // keeps the list view, e.g. a first launch reads 0 and shows the list.
        SharedPreferences pre = getSharedPreferences("ViewMode", MODE_PRIVATE);
        currentViewMode = pre.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // One listener serves both views, so tapping an item copies the same caption whichever
        // layout is showing.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        // Runs last so the mode read above decides which view becomes visible and gets an adapter.
        switchView();
    }

    // switch view mode.
    private void switchView() {
        // Equality with the list constant is the only test; for example a stored 1 fails it and
        // the else branch hides the list and shows the grid.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }

        // Adapters are attached after visibility changes, and only the view for the current mode
        // receives one; the hidden view keeps whatever adapter it had before, which is none on
        // first creation.
        setAdapters();
    }

    // set adapters to view.
    private void setAdapters() {

        // Each call builds a brand new adapter, with its own row layout, over the same productList
        // instance rather than reusing the field's previous adapter.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {

            listViewAdapter = new ListViewAdapter(this,
                    R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {

            gridViewAdapter = new GridViewAdapter(this, R.layout.grid_item,
                    productList);
            gridView.setAdapter(gridViewAdapter);
        }

    }

    /**
     * Rebuilds productList from scratch with 60 fixed captions in display order, each using the
     * same drawable and, with one exception, the same " Click to Copy!" suffix; list position
     * equals insertion order, which is what the click handler relies on.
     */
    private List<Product> getProductList() {

        productList = new ArrayList<>();

        // Each Product takes a drawable resource, the caption text and a trailing label; the
        // caption strings may contain line breaks that the item layouts display.
        Product prod = new Product(
                R.drawable.cc,
                "If you want to be happy for a day, drink.\nIf you want to be happy for a year, marry.\nIf you want to be happy for a lifetime, ride a motorcycle"," Click to Copy!");
        productList.add(prod);


        Product prod1 = new Product(
                R.drawable.cc,
                "You don't stop riding when you get old, you get old when you stop riding."," Click to Copy!");
        productList.add(prod1);

        Product prod2 = new Product(
                R.drawable.cc,
                "Bikes don't leak oil, they mark their territory."," Click to Copy!");
        productList.add(prod2);

        Product prod3 = new Product(
                R.drawable.cc,
                "Note to self: Never ride a motorcycle in stilettos and a miniskirt."," Click to Copy!");
        productList.add(prod3);

        Product prod4 = new Product(
                R.drawable.cc,
                "I don't really feel like going for a ride today. Said no motorcycle rider ever."," Click to Copy!");
        productList.add(prod4);


        Product prod5 = new Product(
                R.drawable.cc,
                "My prince charming doesn't ride a horse...he rides wheelies."," Click to Copy!");
        productList.add(prod5);

        Product prod6 = new Product(
                R.drawable.cc,
                "The only thing better than a streetbike.. is a woman riding one."," Click to Copy!");
        productList.add(prod6);

        Product prod7 = new Product(
                R.drawable.cc,
                "Life is not about waiting for the storms to pass: it's about learning how to ride in the rain!"," Click to Copy!");
        productList.add(prod7);

        Product prod8 = new Product(
                R.drawable.cc,
                "A bike on the road is worth two in the shed."," Click to Copy!");
        productList.add(prod8);

        Product prod9 = new Product(
                R.drawable.cc,
                "Four wheels move the body,\nTwo wheels move the soul."," Click to Copy!");
        productList.add(prod9);

        Product prod10 = new Product(
                R.drawable.cc,
                "It wasn't until I went to college and I got my first motorcycle that I understood the thrill of speed."," Click to Copy!");
        productList.add(prod10);

        Product prod11 = new Product(
                R.drawable.cc,
                "I look my best when i take my helmet off after a long motorcycle ride. I have a glow and a bit of helmet hair."," Click to Copy!");
        productList.add(prod11);

        Product prod12 = new Product(
                R.drawable.cc,
                "Only a biker knows why a dog sticks his head out of a car window."," Click to Copy!");
        productList.add(prod12);

        Product prod13 = new Product(
                R.drawable.cc,
                "There's two kinds of riders: Those who have crashed and those who will."," Click to Copy!");
        productList.add(prod13);

        Product prod14 = new Product(
                R.drawable.cc,
                "The older I get, the faster I was. There are old bikers and there are bold bikers, but there are no old, bold bikers"," Click to Copy!");
        productList.add(prod14);

        Product prod15 = new Product(
                R.drawable.cc,
                "I asked God for a bike, but I know God doesn't work that way. So I stole a bike and asked for forgiveness."," Click to Copy!");
        productList.add(prod15);

        Product prod16 = new Product(
                R.drawable.cc,
                "You do not need a therapist if you own a motorcycle, any kind of motorcycle!"," Click to Copy!");
        productList.add(prod16);

        Product prod17 = new Product(
                R.drawable.cc,
                "When I was old enough to ride a motorcycle and got my license, I bought a '69 Sportster."," Click to Copy!");
        productList.add(prod17);

        Product prod18 = new Product(
                R.drawable.cc,
                "That is why, as soon as I felt a real attraction for my first passion which was the motorcycle, and in spite of the danger it could represent, they encouraged me."," Click to Copy!");
        productList.add(prod18);

        // Unlike the other entries, this one carries extra caption-like text in its third argument
        // in front of the usual label.
        Product prod19 = new Product(
                R.drawable.cc,
                "The perfect man A poet on a motorcycle.","'Faster, faster, faster, until the thrill of speed overcomes the fear of death Click to Copy!");
        productList.add(prod19);

        Product prod20 = new Product(
                R.drawable.cc,
                "Never ride faster than your guardian angel can fly"," Click to Copy!");
        productList.add(prod20);

        Product prod21 = new Product(
                R.drawable.cc,
                "Animals travel on all fours. Mankind on two. Motorcycling is not a means of transport but an ideology, a nomadic way of life."," Click to Copy!");
        productList.add(prod21);

        Product prod22 = new Product(
                R.drawable.cc,
                "Most motorcycle problems are caused by the nut that connects the handlebars to the saddle."," Click to Copy!");
        productList.add(prod22);

        Product prod23 = new Product(
                R.drawable.cc,
                "If you don't ride in the rain, you don't ride"," Click to Copy!");
        productList.add(prod23);

        Product prod24 = new Product(
                R.drawable.cc,
                "A cold hamburger can be reheated quite nicely by strapping it to an exhaust pipe and riding forty miles"," Click to Copy!");
        productList.add(prod24);

        Product prod25 = new Product(
                R.drawable.cc,
                "Young riders pick a destination and go... Old riders pick a direction and go."," Click to Copy!");
        productList.add(prod25);

        Product prod26 = new Product(
                R.drawable.cc,
                "I want to ride my motorcycle up the side of the Luxor to the light and vanish."," Click to Copy!");
        productList.add(prod26);

        Product prod27 = new Product(
                R.drawable.cc,
                "People are more violently opposed to fur than leather because it's safer to harass rich women than motorcycle gangs."," Click to Copy!");
        productList.add(prod27);

        Product prod28 = new Product(
                R.drawable.cc,
                "People are like Motorcycles: each is customized a bit differently."," Click to Copy!");
        productList.add(prod28);

        Product prod29 = new Product(
                R.drawable.cc,
                "Thin leather looks good in the bar, but it won't save your butt from \"road rash\" if you go down."," Click to Copy!");
        productList.add(prod29);

        Product prod30 = new Product(
                R.drawable.cc,
                "The only good view of a thunderstorm is in your rearview mirror."," Click to Copy!");
        productList.add(prod30);


        Product prod31 = new Product(
                R.drawable.cc,
                "Sometimes it takes a whole tankful of fuel before you can think straight."," Click to Copy!");
        productList.add(prod31);

        // From here on the variable suffix is one higher than the list index, e.g. prod33 sits at
        // position 32, so match entries by position rather than by variable name.
        Product prod33 = new Product(
                R.drawable.cc,
                "Death may have no master but the bike is, most emphatically, not its slave."," Click to Copy!");
        productList.add(prod33);

        Product prod34 = new Product(
                R.drawable.cc,
                "The sharpest mind often ruin their lives by overthinking the next step, while the dull win the race with eyes closed."," Click to Copy!");
        productList.add(prod34);

        Product prod35 = new Product(
                R.drawable.cc,
                "Everyone crashes. Some get back on. Some don't some can't."," Click to Copy!");
        productList.add(prod35);

        Product prod36 = new Product(
                R.drawable.cc,
                "Got in a wreck with a smart car today, its totaled my bike if fine though."," Click to Copy!");
        productList.add(prod36);

        Product prod37 = new Product(
                R.drawable.cc,
                "Why cant't a bike stand on its own Because it is two-tired."," Click to Copy!");
        productList.add(prod37);

        Product prod38 = new Product(
                R.drawable.cc,
                "Cheating is not an accident guys. Falling off a bike is an accident"," Click to Copy!");
        productList.add(prod38);

        Product prod39 = new Product(
                R.drawable.cc,
                "Everyone crashes. Some get real interesting until about 150."," Click to Copy!");
        productList.add(prod39);

        Product prod40 = new Product(
                R.drawable.cc,
                "Anybody can jump a motorcycle. The trouble begins when you try to land it."," Click to Copy!");
        productList.add(prod40);

        Product prod41 = new Product(
                R.drawable.cc,
                "You do not need a therapist if you own a motorcycle, any kind of motorcycle."," Click to Copy!");
        productList.add(prod41);

        Product prod42 = new Product(
                R.drawable.cc,
                "Do not complete with anyone in the race of life. Compete with yourself."," Click to Copy!");
        productList.add(prod42);

        Product prod43 = new Product(
                R.drawable.cc,
                "I relay love to ride my motorcycle. When I want to just get away and be by myself and clear my head, that's what i do."," Click to Copy!");
        productList.add(prod43);

        Product prod44 = new Product(
                R.drawable.cc,
                "I look my best when i take my helmet off after a long motorcycle ride. I have a glow and a bit of helmet hair."," Click to Copy!");
        productList.add(prod44);

        Product prod45 = new Product(
                R.drawable.cc,
                "You do not need a therapist if you own a motorcycle, any kind of motorcycle.\n\nAny body can jump a motorcycle. The trouble begins when you try to land it."," Click to Copy!");
        productList.add(prod45);

        Product prod46 = new Product(
                R.drawable.cc,
                "My son was't too pleased about me giving him a bath earlier. Apparently he wanted a bike for his birthday."," Click to Copy!");
        productList.add(prod46);

        Product prod47 = new Product(
                R.drawable.cc,
                "Your Motorcycle never wants a night out alone with the other Motorcycles."," Click to Copy!");
        productList.add(prod47);

        Product prod48 = new Product(
                R.drawable.cc,
                "In the race of life, you need self confidence, courage and faith in our abilities to win the race."," Click to Copy!");
        productList.add(prod48);

        Product prod49 = new Product(
                R.drawable.cc,
                "Don't limit your challenges. As challenge your limit."," Click to Copy!");
        productList.add(prod49);

        Product prod50 = new Product(
                R.drawable.cc,
                "To live is the rarest thing in the world. Most people just exit. That's why we ride."," Click to Copy!");
        productList.add(prod50);

        Product prod51 = new Product(
                R.drawable.cc,
                "Take the journey, soar like an eagle, there are so many road to explore so little."," Click to Copy!");
        productList.add(prod51);

        Product prod52 = new Product(
                R.drawable.cc,
                "No road is too long when you have good company."," Click to Copy!");
        productList.add(prod52);

        Product prod53 = new Product(
                R.drawable.cc,
                "Any body can jump a motorcycle. The trouble begins when you try to land it."," Click to Copy!");
        productList.add(prod53);

        Product prod54 = new Product(
                R.drawable.cc,
                "I look my best when i take my helmet off after a long motorcycle ride. I have a glow and a bit of helmet hair."," Click to Copy!");
        productList.add(prod54);

        Product prod55 = new Product(
                R.drawable.cc,
                "Why is it to hard to find an exercise bike with a nice little basket where I can put my nachos'"," Click to Copy!");
        productList.add(prod55);

        Product prod56 = new Product(
                R.drawable.cc,
                "On a bike no one ever asks, 'Are we there yet'"," Click to Copy!");
        productList.add(prod56);

        Product prod57 = new Product(
                R.drawable.cc,
                "That's all the motorcycle is, a system of concepts worked out in steel."," Click to Copy!");
        productList.add(prod57);

        Product prod58 = new Product(
                R.drawable.cc,
                "Love is the feeling you get when you like something as much as your motorcycle."," Click to Copy!");
        productList.add(prod58);

        Product prod59 = new Product(
                R.drawable.cc,
                "At the end of the day, it's still a show about guys who ride extremely fast motorcycles for a living"," Click to Copy!");
        productList.add(prod59);

        Product prod60 = new Product(
                R.drawable.cc,
                "Although motorcycle riding is romantic, motorcycle maintenance is purely classic."," Click to Copy!");
        productList.add(prod60);


        // The same list object is also stored in the field; callers can use either reference.
        return productList;
    }

    /**
     * Adds the items from R.menu.main to the app bar, then lets the superclass decide whether the
     * menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
    // when click on listview or gridview item get that items position and copy the caption.
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        // Each tap opens a new popup, wires its three controls and copies the tapped caption; the
        // copy happens immediately, not in response to any popup button.
        @Override
        public void onItemClick(AdapterView<?> parent, final View view,
                                final int position, long id) {

            // A fresh Dialog is built on every tap using the activity context saved in onCreate,
            // so earlier popups are not reused.
            final Dialog dialog = new Dialog(context);
            // custompopup must define adViewd, txtclose, btnfollow and rateus, otherwise the
            // lookups below return null.
            dialog.setContentView(R.layout.custompopup);
            dialog.show();
            // Overwrites the field with the popup's banner and loads a separate ad into it; after
            // a tap the field no longer points at the activity's banner.
            mAdView = dialog.findViewById(R.id.adViewd);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // These lookups run on the dialog, so the rateus id here resolves to the popup's
            // button, not the activity's.
            final TextView txtclose = dialog
                    .findViewById(R.id.txtclose);
            final Button follow = dialog.findViewById(R.id.btnfollow);
            final Button rate = dialog.findViewById(R.id.rateus);

            // Closing only dismisses the popup; the clipboard has already been updated, so
            // dismissing does not undo the copy.
            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Tries to open the profile in the Instagram app first, falling back to a plain web
            // address.
            follow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View clickedView) {
                    // The deep link is restricted to the Instagram package below, so it opens only
                    // in that app.
                    Uri uri = Uri.parse("http://instagram.com/_u/example_account");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    // If the app is not installed no activity matches the package-restricted
                    // intent, startActivity throws ActivityNotFoundException and the catch opens
                    // the profile without a package restriction.
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/example_account")));
                    }
                }

            });

            // Opens this app's own store listing, built from getPackageName so the id always
            // matches the installed app.
            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The market scheme needs a store app; when none is present the catch retries
                    // with the https store page, which a browser can open.
                    try {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="
                                        + getPackageName())));
                    } catch (ActivityNotFoundException exception) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + getPackageName())));
                    }
                }
            });

            // position comes from whichever view was tapped and is used directly as an index into
            // productList, which is valid because both adapters were built over this same list in
            // the same order.
            String value = productList.get(position).getTitle();

            // Wraps the caption as plain text with the label "text"; setting it as the primary
            // clip replaces whatever the clipboard held before.
            clipData = ClipData.newPlainText("text", value);
            clipboardManager.setPrimaryClip(clipData);

            // Uses the application context because the toast only needs a context to display text
            // and is not tied to the popup.
            Toast.makeText(getApplicationContext(), "Captions Copied!",
                    Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Every menu selection is passed straight to the superclass, so no item from R.menu.main gets
     * special handling in this activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
