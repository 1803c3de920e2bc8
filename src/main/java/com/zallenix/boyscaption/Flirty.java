/*
 * Shows a fixed set of caption entries as either a list or a grid, and copies the tapped entry's
 * title to the clipboard. onCreate loads a banner ad, inflates both view stubs, builds
 * productList, reads the saved view mode and then calls switchView, which shows one container and
 * gives the matching adapter the same productList. Both views share one click listener, so a tap
 * at position n always reads productList.get(n). That tap opens a popup dialog with its own
 * banner, a close link, a follow button and a rate button, and it also copies the caption right
 * away and shows a toast.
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

public class Flirty extends AppCompatActivity {

    /**
     * Starts as the activity layout's banner; the click listener later reassigns it to the banner
     * inside each popup dialog.
     */
    private AdView mAdView;
    private Button button;

    private ListView listView;
    private GridView gridView;
    /**
     * Holds the activity itself so that the anonymous click listener can build a Dialog, because
     * inside that listener "this" refers to the listener and not to an Android Context.
     */
    private Context context;

    /**
     * Both stubs are inflated in onCreate; after inflation, setVisibility on a ViewStub is passed
     * on to the view it inflated, and that is how switchView shows or hides each container.
     */
    private ViewStub stubList;
    private ViewStub stubGrid;

    /**
     * The stored mode is compared only with this value, so any other saved integer, not just
     * VIEW_MODE_GRIDVIEW, selects the grid.
     */
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;

    private int currentViewMode = VIEW_MODE_LISTVIEW;

    /**
     * The single data source for both adapters and for the click handler; positions in either view
     * index straight into this list.
     */
    private List<Product> productList;
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * Only the list adapter is kept in a field; the grid adapter is created inline and not stored.
     */
    private ListViewAdapter listViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        // Fetched once here so that every tap can reuse the same clipboard service.
        clipboardManager=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

        // Mobile ads are initialised before any banner is asked to load, here and later in the
        // popup dialogs.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        context=this;
        button=findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Both stubs must be inflated before the findViewById calls below, because the list and
        // grid views exist in the hierarchy only after inflation.
        stubList.inflate();
        stubGrid.inflate();

        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Fills the productList field as a side effect; the returned list is ignored. This call
        // has to run before switchView, because setAdapters hands productList to the adapters.
        getProductList();

        // đọc chế độ view đã lưu
        SharedPreferences sharedPreferences = getSharedPreferences("ViewMode", MODE_PRIVATE);
        // Falls back to list mode when no value has been saved under this key in the private
        // "ViewMode" preferences.
        currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);

        // The same listener goes on both views, so the copy behaviour does not depend on which
        // layout is visible.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);

        switchView();
    }
    /**
     * Makes exactly one container visible and then attaches the adapter for that mode; the hidden
     * view keeps whatever adapter it had, which is none on first launch.
     */
    private void switchView() {
        if(VIEW_MODE_LISTVIEW == currentViewMode) {
            stubList.setVisibility(View.VISIBLE);
            stubGrid.setVisibility(View.GONE);
        } else {
            stubList.setVisibility(View.GONE);
            stubGrid.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility change so that the adapter is created for the mode just
        // chosen.
        setAdapters();
    }

    /**
     * Creates a new adapter on every call rather than reusing one, each built on the same
     * productList with its own item layout.
     */
    private void setAdapters() {
        if(VIEW_MODE_LISTVIEW == currentViewMode) {
            listViewAdapter = new ListViewAdapter(this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            gridView.setAdapter(new GridViewAdapter(this, R.layout.grid_item, productList));
        }
    }

    /**
     * Replaces productList with a new ArrayList holding the 75 entries below, in display order,
     * and also returns it. Every entry uses the same drawable and the same " Click to Copy!" text,
     * so rows differ only in their caption. Example: a tap at position 0 copies the first caption.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.cc,"My love for you is like dividing by zero - it cannot be defined !"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I'm sorry I wasn't part of your past, can I make it up by being in your future?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"If I freeze, it's not a computer virus. I was just stunned by your beauty."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"If I had a star for every time you brightened my day, I'd have a galaxy in my hand"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Are you made of copper and tellurium Because you're CuTe !"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Forget hydrogen, you're my number one element."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"You're so beautiful you made me forget my pick up line. !"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Do you believe in love at first sight or do i pass by you again. !"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Your smile must be a black hole, nothing can escape its pull. "," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"If you're hotter than me, then that means I'm cooler than you."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"You're more special than relativity. !"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"A girl in a restaurant asked me \"Are you single?\". I happily replied \"Yes\". She took away the extra chair in front of me"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"My name is John but you can call me tonight."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"What do you and your shower have in common You both get wet when I turn you on."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Save your breath... You'll need it to blow up your date."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"S.I.N.G.L.E...sexy! innocent! naughty! gorgeous! lustful! exciting!"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Are you the energizer bunny cause you just keep going and going through my mind."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I may not be the best-looking guy in here, but I'm the only one talking to you."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"You still use Internet Explorer You must like it nice and slow."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I'm new in town. Could you give me directions to your apartment?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I'd like to think inside your box."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Wanna get together and test the spring potential of my mattress?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I saw a woman wearing a sweat shirt with \"Guess\" on it ...so I said \"Implants?\""," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Let's both be naughty this year and save Santa the trip."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Want to meet up so I can excite your natural frequency?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"You must be peanut butter because you're making my legs feel like jelly."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"You must be a full moon, coz everytime you are around me, I turn into a beast."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Are your pants 50% off Cuz they'll be 100% off in my room."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I fell in love at first sight. I should have looked twice."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"What is live Life is love. Whats love Love is kissing. Whats kissing Come here and I show you."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I flirted with disaster last night. Now disaster won't stop texting me."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I don't think it's rude to ask someone in an online dating site to send a picture posing with a copy of today's newspaper."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Do not walk behind me, for I may not lead. Do not walk ahead of me, for I may not follow. Do not walk beside me either. Just pretty much leave me the hell alone.\n"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I bet we can get into some serious Treble together."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Life's a jungle let's go to your place and fuck like animals!"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"You smell like trash..... Can I take you out?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"What's your amplitude for charm-strange mixing?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Why did the lady wear a helmet every time she ate She was on a crash diet!"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"A day without sunshine is like, well, night."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"How about we do some peer-to-peer sharing Your domain or mine?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"If you were a TSA agent, I would be happy to get a body scan."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Does this rag smell like chloroform to you?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Looking at you is getting my dick harder than Chuck Norris !"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"My favorite sexual position: The Chilean miner. That's where you go down on me and stay there till Christmas."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"If I followed you home, would you keep me?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Santa's lap isn't the only place wishes come true."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Do you wanna see a magic trick Watch me pull something out of my pants!"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"My love for you is like a fart. Everything about it is powered by my heart."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I think I've discovered my supersymmetric partner."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"You are my methods. I am nothing without you."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Are you Greek (If No) are you sure cause you look like a goddess to me?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Boy: Have u ever been fishing before Girl: Why Boy: I think we should hook up!"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I don't want your candy, what I really want is your number."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"What's the most popular pick up line in a gay bar Can I push your stool in?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Baby, you've bought yourself a cruise on the Love Boat. I'll be your captain."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Please, Lady, come home with me. You never know what I'll turn into, at midnight!"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I'm being managed by Don King again"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Want to take a look at my benefit package?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"If you were a pole I would dance all over you."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Intimacy is selfish: into me see."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I can feel the gluons being exchanged between us."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"She's single if her man can't beat you up."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Hey Cutie ever do it in a sleigh?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"If you were a basketball, could I drive you, and lay you up?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Girl, if you were a camel, I'd hump you!"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Why does a blonde wear green lipstick Because red means Stop."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"There's a easter parade in my pants...wanna go?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"If a dove is the bird of peace, then is a swallow the bird of love?"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Intimacy is selfish: into me see."," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"There's a easter parade in my pants...wanna go?\n"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Girl, if you were a camel, I'd hump you!"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"How do you pick up a Jewish chick. With a dust pan.\n"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"Am I getting under your skin The only skin you'll be getting under is my ball sack.\n"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"I'd like to think inside your box.\n"," Click to Copy!"));
        productList.add(new Product(R.drawable.cc,"What is live Life is love. Whats love Love is kissing. Whats kissing Come here and I show you."," Click to Copy!"));
        // The same list object that was stored in the field, not a copy.
        return productList;
    }

    /**
     * Inflates the main menu into the action bar before the default handling runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Menu selections are not handled here; every item goes straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shared by the list and the grid. Each tap creates and shows a new popup dialog, wires its
     * three controls, then copies the caption whether or not the user touches the dialog.
     */
    private final AdapterView.OnItemClickListener onItemClick=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Uses the stored activity context because a Dialog needs an Activity context to
                // attach its window.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.custompopup);
                dialog.show();

                // The popup layout has its own banner, which gets a fresh ad request each time a
                // dialog opens.
                mAdView = dialog.findViewById(R.id.adViewd);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                // These lookups search only the dialog's own layout, not the activity's, so the
                // ids must exist in the popup layout.
                final TextView closetxt=dialog.findViewById(R.id.txtclose);
                final Button followbtn=dialog.findViewById(R.id.btnfollow);
                final Button rateus=dialog.findViewById(R.id.rateus);

                // Closing only dismisses the dialog; the caption is already on the clipboard by
                // then.
                closetxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                // Opens the profile through a view intent for the URI on this line, limited to the
                // app package set below.
                followbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Uri uri = Uri.parse("http://instagram.com/_u/sample_account");
                        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                        // Restricting the intent to one package makes startActivity throw
                        // ActivityNotFoundException when that app is missing, and the catch then
                        // opens the plain web address with no package set.
                        likeIng.setPackage("com.instagram.android");

                        try {
                            startActivity(likeIng);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://instagram.com/sample_account")));
                        }
                    }
                });
                rateus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The market scheme targets an installed store app; if none can handle it,
                        // the catch opens the same details page over https, using this app's own
                        // package name in both cases.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                });

            // The position reported by the adapter view indexes productList directly, which works
            // because both adapters were built from that same list.
            String caption=productList.get(position).getTitle();
            clipData=ClipData.newPlainText("text",caption);
            // Replaces the current primary clip with a plain-text clip labelled "text" that holds
            // only the caption.
            clipboardManager.setPrimaryClip(clipData);
            // The toast uses the application context, so it does not depend on the dialog shown
            // above.
            Toast.makeText(getApplicationContext(),"Captions Copied!",Toast.LENGTH_SHORT).show();
        }
};
}
