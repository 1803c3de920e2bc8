/*
 * Shows a fixed list of quotes as either a list or a grid, and when one is tapped it copies that
 * entry's title to the clipboard and opens a popup with a banner ad and buttons to close it, open
 * a social profile, or rate the app. onCreate sets things up in a fixed order: the clipboard
 * service, the ads, both ViewStubs, the two adapter views, the quote data, the saved view mode and
 * the click listeners, and only then switchView. switchView and setAdapters both read
 * currentViewMode and productList, so these must be set before they run. One click listener serves
 * both views and uses the tapped position as an index into productList.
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
 * Holds a ListView and a GridView over the same productList, and at any time only the one matching
 * currentViewMode is visible and given an adapter.
 */
public class MrPerfect extends AppCompatActivity {

    private ListView listView;
    private GridView gridView;
    private List<Product> productList;
    private ListViewAdapter listViewAdapter;
    /**
     * Set to this activity in onCreate so the anonymous click listener can build its Dialog with
     * it.
     */
    private Context context;

    private Button button;

    private ViewStub stubGrid;
    private ViewStub stubList;

    /**
     * Mode 1 is grid and 0 is list, but switchView and setAdapters only test for
     * VIEW_MODE_LISTVIEW, so any stored value other than 0 shows the grid.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * The list mode here is only a starting value, because onCreate replaces it with the value
     * read from preferences before anything is shown.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * Refers first to the activity's banner, and each item click points it at the banner inside
     * the new popup instead.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        // Fetched in onCreate, before any click can happen, because onItemClick uses it without a
        // null check.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Ads are initialized before the banner request below is loaded.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        context = this;

        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated whichever mode is saved, so both the list and the grid exist and
        // switching later only changes visibility.
        stubGrid.inflate();

        // These ids exist only after the stubs have inflated, and called any earlier these lookups
        // would return null, so the listener and adapter calls would fail.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Get ListView and GridView Data
        getProductList();

        // Get saved view state
        SharedPreferences sharePref = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Returns VIEW_MODE_LISTVIEW (0) when nothing is stored under this key, so a first launch
        // shows the list.
        currentViewMode = sharePref.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        // Both views share one listener, and since both adapters are built over productList, the
        // position it receives always indexes that list.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        // Use saved view state to switchView
        switchView();
    }

    private void switchView()//Shows the list or the grid depending on the current view mode
    {
        // Once a stub has inflated, setting its visibility applies to the view it inflated, so
        // these calls show or hide the real list or grid. For example, a saved mode of 1 takes the
        // else branch, which hides the list and shows the grid.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            // Hide gridView, show listView
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            // Hide listView, show gridView
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Set Adapter for Grid View and List View
        setAdapters();
    }

    /**
     * Only the visible view is given an adapter, and the hidden one keeps whatever adapter it
     * already had, which is none on the first call. Each call builds a new adapter over the same
     * productList.
     */
    private void setAdapters() {
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            GridViewAdapter gridViewAdapter = new GridViewAdapter(this, R.layout.grid_item, productList);
            gridView.setAdapter(gridViewAdapter);
        }
    }

    /**
     * Replaces productList with a new list in a fixed order, and onCreate relies on the field
     * rather than the return value. Order matters, because position n on screen copies entry n, so
     * inserting, removing or reordering entries changes what each row copies.
     */
    private List<Product> getProductList() {

        productList = new ArrayList<>();
        productList.add(new Product(R.drawable.cc, "If you want to be perfect, go, sell your possessions and give to the poor, and you will have treasure in heaven.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "A good plan violently executed now is better than a perfect plan executed next week.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Everything is perfect in the universe - even your desire to improve it.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "You can't live a perfect day without doing something for someone who will never be able to repay you.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The important work of moving the world forward does not wait to be done by perfect men.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "An arrogant person considers himself perfect. This is the chief harm of arrogance. It interferes with a person's main task in life - becoming a better person.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Nobody on this earth is perfect. Everybody has their flaws; everybody has their dark secrets and vices.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I don't like these cold, precise, perfect people, who, in order not to speak wrong, never speak at all, and in order not to do wrong, never do anything.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "For me, doing a show, the excitement of singing live, and the possibility that you're not gonna be perfect - that's the thrill of it.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Sometimes you're looking to play perfect tennis but it's not going to happen all the time and you have to accept it.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I had great success with Ivan Lendl. Was he a perfect coach? No. Was he a very good coach? Yeah. He had some very strong qualities and some things that weren't so good.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Me shooting 40% at the foul line is just God's way to say nobody's perfect.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "We know from chaos theory that even if you had a perfect model of the world, you'd need infinite precision in order to predict future events. With sociopolitical or economic phenomena, we don't have anything like that.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "We can't always play the perfect game.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "There are always things we can still learn to perfect.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "To live is to change, and to be perfect is to have changed often.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I've got to perfect my game. Keep working.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "People see the celebrity lifestyle and assume everything is perfect, but we're just like everyone else.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "It is relatively easy to design for the perfect cases, when everything goes right, or when all the information required is available in proper format.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I am an open book, and I'm fine being me: I'm not a perfect person.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Life is about growth. People are not perfect when they're 21 years old.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I tend to like the most basic pieces with the perfect fit and fabric, like a simple tank.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The universe is so unique and perfect that it could not have originated by chance but was divined by flawless, creative design.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The rule is perfect: in all matters of opinion our adversaries are insane.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The rule is perfect: in all matters of opinion our adversaries are insane.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The most perfect political community is one in which the middle class is in control, and outnumbers both of the other classes.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Perfect friendship is the friendship of men who are good, and alike in excellence; for these wish well alike to each other qua good, and they are good in themselves.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Simulated disorder postulates perfect discipline; simulated fear postulates courage; simulated weakness postulates strength.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Simulated disorder postulates perfect discipline; simulated fear postulates courage; simulated weakness postulates strength.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "A man who was completely innocent, offered himself as a sacrifice for the good of others, including his enemies, and became the ransom of the world. It was a perfect act.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Silence is the most perfect expression of scorn.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The perfect love affair is one which is conducted entirely by post.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "There is only one sort of discipline, perfect discipline.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Needing to have things perfect is the surest way to immobilize yourself with frustration.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Complete abstinence is easier than perfect moderation.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "To many, total abstinence is easier than perfect moderation.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "There is no such thing as a perfect basketball player, and I don't believe there is only one greatest player either.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Practice does not make perfect. Only perfect practice makes perfect.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "To me, every hour of the day and night is an unspeakably perfect miracle.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "All faults may be forgiven of him who has perfect candor.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I'm not always going to say things the perfect way, the right way. But I'm going to say how I feel.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Do you not realize that the love the Father bestowed on the perfect Christ He now bestows on you?", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "'9 to 5 the Musical' is perfect for anyone that's ever wanted to string up their boss, which is almost all of us.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If the world were perfect, it wouldn't be.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Studies perfect nature and are perfected still by experience.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Courage - a perfect sensibility of the measure of danger, and a mental willingness to endure it.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The universe is not required to be in perfect harmony with human ambition.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Like a French poem is life; being only perfect in structure when with the masculine rhymes mingled the feminine are.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The world is still a weird place, despite my efforts to make clear and perfect sense of it.", "❏ Click to Copy!"));

        // The same list is also stored in the field, which is what setAdapters and the click
        // listener read.
        return productList;
    }

    /**
     * Each tap builds and shows a new popup with its own ad and buttons, and then copies the
     * tapped entry's title.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> a, View v, final int position, long id) {
            // A new Dialog is made on every tap, and its close button dismisses it.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            dialog.show();
            // Reassigns the shared field, so after the first tap it no longer refers to the
            // activity's own banner.
            mAdView = dialog.findViewById(R.id.adViewd);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            TextView btnclose = dialog.findViewById(R.id.txtclose);
            Button btnfollow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);
            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First asks the app named by setPackage to open the profile, and if that app
                    // is not installed, startActivity throws ActivityNotFoundException and the
                    // catch opens the web address in any app that can view it.
                    Uri uri = Uri.parse("http://instagram.com/_u/example_profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_profile")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The market scheme opens the store app on this app's own page, since
                        // getPackageName supplies its id. When no app handles that scheme, the
                        // catch opens the same page over https instead.
                        Intent gotoPlaystore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(gotoPlaystore);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });
            // The position is used directly as an index, so tapping the third row (position 2)
            // copies the third entry's title. The copy happens as soon as the popup is shown,
            // without any button press.
            String text = (productList.get(position).getTitle());
            clipData = ClipData.newPlainText("text", text);
            // Replaces whatever was on the clipboard before.
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Inflates R.menu.main into the given menu and then returns the superclass result.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here, so every selection falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
