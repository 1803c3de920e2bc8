/*
 * Shows a fixed set of shopping captions as either a list or a grid, and copies a caption to the
 * clipboard when its row is tapped. onCreate loads a banner ad, inflates both view stubs, builds
 * the caption list, reads the saved view mode and attaches one shared click listener to both
 * views. It then calls switchView, which makes one view visible, and setAdapters binds the caption
 * list to that view only. On a tap the listener opens a popup with its own ad and follow and rate
 * buttons, copies the title at the tapped position and shows a toast.
 */
package com.zallenix.boyscaption;

import android.app.Dialog;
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

public class Shopping extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the click listener builds each popup Dialog from it.
     */
    private Context context;
    private Button button;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * Starts as the banner in the activity layout, but every item click reassigns it to the ad
     * view inside the new popup.
     */
    private AdView mAdView;
    private ListView listView;
    private GridView gridView;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListViewAdapter listViewAdapter;
    /**
     * Filled by getProductList in onCreate and shared by both adapters and the click listener,
     * whose position argument indexes it directly.
     */
    private List<Product> productList;
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Overwritten in onCreate from preferences; 0 selects the list and any other value the grid,
     * because switchView and setAdapters only test for equality with VIEW_MODE_LISTVIEW.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        // Fetched once here and reused by every click, so each copy goes through the same manager.
        clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);

        // Initializes the ads SDK before the banner request below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        context = this;
        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Both stubs are inflated up front, so the list and the grid both exist and can be found
        // by id below; switchView later hides one of them rather than inflating it on demand.
        stubList.inflate();
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // Must run before switchView, because setAdapters hands productList to the adapter; the
        // return value is ignored since the method also stores the list in the field.
        getProductList();
        SharedPreferences sharedPreferences = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Reads the mode from the private ViewMode preferences file, defaulting to the list when
        // nothing is stored.
        currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        // One listener serves both views, so a tap maps to the same caption whichever layout is
        // showing.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        switchView();


    }

    /**
     * Each tap opens a fresh popup, wires its three controls and then copies the tapped caption;
     * the copy and the toast happen right away, whichever popup button is pressed afterwards or
     * none.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> l, View v, final int position, long id) {

            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);

            dialog.show();

            // Loads a separate ad inside the popup each time it opens.
            mAdView = dialog.findViewById(R.id.adViewd);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            TextView close = dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);
            close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();

                }
            });
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String appPackageName = "com.instagram.android";
                    Uri uri = Uri.parse("http://instagram.com/_u/example.captions");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting the intent to this package makes startActivity throw
                    // ActivityNotFoundException when that app is absent; the catch then opens the
                    // plain web address without a package, so any handler for the link can take
                    // it.
                    likeIng.setPackage(appPackageName);
                    try {
                        startActivity(likeIng);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example.captions")));
                    }
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    try {

                        // The market scheme opens a store app on this app's own listing; if no app
                        // handles that scheme, the https store page is opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                    } catch (android.content.ActivityNotFoundException anfe) {

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            // The position is the tapped row index into the same list the adapters show; for
            // example, position 2 copies It's an "add to cart" kind of day!, with the escaped
            // quotes becoming ordinary quote marks.
            String value = productList.get(position).getTitle();


            // A plain-text clip labelled text; setting it as the primary clip replaces whatever
            // the clipboard held.
            clipData = ClipData.newPlainText("text", value);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

    }

};

    /**
     * Makes one of the two inflated views visible and hides the other; calling setVisibility on a
     * ViewStub that has already been inflated applies to the view that replaced it. It then binds
     * the adapter for the chosen mode.
     */
    private void switchView() {

        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        setAdapters();
    }



    /**
     * Only the view for the current mode gets a new adapter and the other is left as it was, so
     * changing currentViewMode needs another call here.
     */
    private void setAdapters() {
        // Set adapters for views.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            listViewAdapter = new ListViewAdapter(Shopping.this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            GridViewAdapter gridViewAdapter = new GridViewAdapter(Shopping.this, R.layout.grid_item, productList);
            gridView.setAdapter(gridViewAdapter);
        }
    }
















    // shopping
    private List<Product> getProductList() {

        // Rebuilds the list from scratch on every call; the insertion order below is the row order
        // and the position order the click listener relies on, with all 32 captions sharing one
        // image and one subtitle.
        productList = new ArrayList<Product>();

        productList.add(new Product(R.drawable.cc, "It's shop o'clock somewhere!", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Nothing haunts us like the things we didn't buy", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "It's an \"add to cart\" kind of day!", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Shortest horror story every told: sold out.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Life is too short to wear boring clothes.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I wish retail therapy was covered by my health insurance.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Buy now or cry later.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Me, every morning: I really need some new clothes.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Shopping is always a good idea.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Life is short. Buy the dress.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I could give up shopping, but I'm not quitter.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Work hard so you can shop harder.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Born to shop. Forced to work.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Just let me shop and no one gets hurt.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I'm nicer when I like my outfit.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If you can't stop thinking about it, then buy it.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "It's all about good friends and good shopping.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Shopping is an art and I'm an artist.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "My favorite words: It's on sale.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If you can’t stop thinking about it, then buy it.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Whoever said money can‘t buy happiness didn‘t know where to go shopping", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashion is what you buy, style is what you do with it.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Whoever said that money can’t buy happiness simply didn’t know where to go shopping.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Happiness is not in money, but in shopping.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Each day is a page in your fashion story.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Keep calm and go shopping.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Shopping is an art and I’m an artist.", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Shopping is the only sport I need", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "My favorite words: It’s on sale", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "When I get tired of shopping, I sit down and try on shoes", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I love to go shopping and see what catches my eye", "\u274F Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I always say shopping is cheaper than a psychiatrist.", "\u274F Click to Copy!"));
        // Returns the same list it just stored in the field.
        return productList;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The result returned is the superclass's, after the main menu has been added.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * No item is handled here; every selection is passed straight to the superclass, so menu items
     * get only its default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
                return super.onOptionsItemSelected(item);
    }


}
