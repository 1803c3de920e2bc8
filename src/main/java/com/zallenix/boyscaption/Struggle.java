/*
 * Shows a fixed set of quotes about struggle as a list or a grid and copies a quote to the
 * clipboard when its row is tapped, using the same layout and flow as the shopping caption screen.
 * onCreate sets up the clipboard and banner ad, inflates both view stubs, builds the quote list
 * with getProductList, reads the saved view mode and gives both views one shared click listener.
 * switchView then shows the view for that mode, and setAdapters binds the quote list to it. The
 * listener indexes productList by the tapped position, so the order of the entries in
 * getProductList decides which text each row copies. It also opens a popup with its own ad and
 * links to follow or rate.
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

public class Struggle  extends AppCompatActivity {

    /**
     * Assigned this activity in onCreate and read later by the click listener to create each popup
     * Dialog.
     */
    private Context context;
    private Button button;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * Points at the banner from the activity layout until the first click, after which each click
     * replaces it with the ad view of the popup just opened.
     */
    private AdView mAdView;
    private ListView listView;
    private GridView gridView;
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListViewAdapter listViewAdapter;
    /**
     * The single list behind both adapters and the clipboard copy; both views and the listener see
     * the same 40 entries in the same order.
     */
    private List<Product> productList;
    private static final int VIEW_MODE_LISTVIEW = 0;
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Replaced in onCreate by the stored mode; only the value 0 counts as list mode, since every
     * check compares against VIEW_MODE_LISTVIEW alone.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shopping layout, so this screen depends on the same ids: adView, rateus,
        // stub_list, stub_grid, mylistview and mygridview.
        setContentView(R.layout.activity_shopping);

        // Obtained once and kept for every later copy.
        clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);

        // The ads SDK is initialized before the banner's request is built and loaded on the next
        // lines.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        context = this;
        button = findViewById(R.id.rateus);
        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);
        // Inflating both stubs here is what lets both findViewById calls below find mylistview and
        // mygridview; after this, switchView only toggles their visibility.
        stubList.inflate();
        stubGrid.inflate();
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);
        // Has to come before switchView, because setAdapters passes productList to the adapter and
        // would otherwise receive null; the returned list is discarded because the field is set
        // inside the method.
        getProductList();
        SharedPreferences sharedPreferences = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
        // Reads from the private ViewMode preferences file; a stored 1 shows the grid, a stored 0
        // or a missing key shows the list, and a stored 7 would also show the grid because only
        // equality with 0 is tested.
        currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
        // Registering the same listener on both views keeps tap handling identical in either mode.
        listView.setOnItemClickListener(onItemClick);
        gridView.setOnItemClickListener(onItemClick);
        switchView();


    }

    /**
     * Runs on every tap: it builds and shows a new popup, loads an ad in it, attaches handlers to
     * its close, follow and rate controls and then copies the tapped quote. The copy and the toast
     * do not wait for any popup button.
     */
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> l, View v, final int position, long id) {

            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);

            // The popup is shown before its ad and controls are looked up; setContentView above
            // already attached the layout those ids come from.
            dialog.show();

            // The popup's ad view replaces the banner in the mAdView field, and a fresh request is
            // loaded into it on each opening.
            mAdView = dialog.findViewById(R.id.adViewd);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            TextView close = dialog.findViewById(R.id.txtclose);
            Button follow = dialog.findViewById(R.id.btnfollow);
            Button rateus = dialog.findViewById(R.id.rateus);
            close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Closing only dismisses this popup; the quote has already been copied by
                    // then.
                    dialog.dismiss();

                }
            });
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String appPackageName = "com.instagram.android";
                    Uri uri = Uri.parse("http://instagram.com/_u/example.captions");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Pinning the intent to this package makes the launch fail with
                    // ActivityNotFoundException when that app is not installed; the catch then
                    // retries with the plain web address and no package, which other apps can
                    // handle.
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

                        // Uses the market scheme with this app's own package name; when nothing
                        // can handle that scheme, the catch falls back to the https store page for
                        // the same package.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                    } catch (android.content.ActivityNotFoundException anfe) {

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            // The position is used directly as an index into productList; for example, position 4
            // and position 5 both copy If there is no struggle, there is no progress., because
            // that quote is added twice and each copy is kept as its own row.
            String value = productList.get(position).getTitle();


            // The clip carries the quote as plain text under the label text, and setPrimaryClip
            // replaces whatever the clipboard held before.
            clipData = ClipData.newPlainText("text", value);
            clipboardManager.setPrimaryClip(clipData);
            // Confirms the copy with a short toast tied to the application context, so it does not
            // depend on the popup staying open.
            Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();

        }

    };

    /**
     * Chooses which inflated view is visible from currentViewMode and hides the other; on an
     * already inflated ViewStub, setVisibility applies to the view it was replaced by. It then
     * calls setAdapters so the visible view gets its data.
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
     * Binds a new adapter only to the view for the current mode, leaving the other untouched; a
     * mode change therefore needs both switchView and this method to run again.
     */
    private void setAdapters() {
        // Set adapters for views.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            listViewAdapter = new ListViewAdapter(Struggle.this, R.layout.list_item, productList);
            listView.setAdapter(listViewAdapter);
        } else {
            GridViewAdapter gridViewAdapter = new GridViewAdapter(Struggle.this, R.layout.grid_item, productList);
            gridView.setAdapter(gridViewAdapter);
        }
    }


    private List<Product> getProductList() {

        // Starts a new list on each call and adds 40 quotes in display order, each with the same
        // image; some subtitles begin with a space, which affects only the subtitle and not the
        // copied title.
        productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.cc, "Human progress is neither automatic nor inevitable... Every step toward the goal of justice requires sacrifice, suffering, and struggle; the tireless exertions and passionate concern of dedicated individuals.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Change does not roll in on the wheels of inevitability, but comes through continuous struggle. And so we must straighten our backs and work for our freedom. A man can't ride you unless your back is bent.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Strength and growth come only through continuous effort and struggle.", " Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The most beautiful people we have known are those who have known defeat, known suffering, known struggle, known loss, and have found their way out of those depths.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If there is no struggle, there is no progress.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If there is no struggle, there is no progress.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Education comes from within; you get it by struggle and effort and thought.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Despair is typical of those who do not understand the causes of evil, see no way out, and are incapable of struggle. The modern industrial proletariat does not belong to the category of such classes.", " Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "One day, I know the struggle will change. There's got to be a change - not only for Mississippi, not only for the people in the United States, but people all over the world.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "We are all gifted, but we have to discover the gift, uncover the gift, nurture and develop the gift and use it for the Glory of God and for the liberation struggle of our people.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "We were aware of the fact that death walks hand in hand with struggle.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I was trained within a black radical tradition that encouraged struggle within our own movements because it sharpens collective analysis - bringing us closer to the tools we need to achieve liberation.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Women are degraded by the propensity to enjoy the present moment, and, at last, despise the freedom which they have not sufficient virtue to struggle to attain.", " Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "In order to succeed, people need a sense of self-efficacy, to struggle together with resilience to meet the inevitable obstacles and inequities of life.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Disability is articulated as a struggle, an unnecessary burden that one must overcome to the soundtrack of a string crescendo. But disabled lives are multi-faceted - brimming with personality, pride, ambition, love, empathy, and wit.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Our biggest struggle as human beings is to project ourselves as something that society has deemed admirable or likable instead of being honest.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The idea of winning a doctor's degree gradually assumed the aspect of a great moral struggle, and the moral fight possessed immense attraction for me.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "My parents fled from a Cuban dictatorship in search of freedom. Growing up, I saw my parents struggle... I am here today because of them. My success is their success. Their sacrifice and perseverance made my education possible.", " Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Since being in India, I am more convinced than ever before that the method of nonviolent resistance is the most potent weapon available to oppressed people in their struggle for justice and human dignity.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The fact that the adult American Negro female emerges a formidable character is often met with amazement, distaste and even belligerance. It is seldom accepted as an inevitable outcome of the struggle won by survivors, and deserves respect if not enthusiastic acceptance.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "A black person grows up in this country - and in many places - knowing that racism will be as familiar as salt to the tongue. Also, it can be as dangerous as too much salt. I think that you must struggle for betterment for yourself and for everyone.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "It is impossible to struggle for civil rights, equal rights for blacks, without including whites. Because equal rights, fair play, justice, are all like the air: we all have it, or none of us has it. That is the truth of it.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The probability that we may fail in the struggle ought not to deter us from the support of a cause we believe to be just.", " Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "My paramount object in this struggle is to save the Union, and is not either to save or to destroy slavery. If I could save the Union without freeing any slave, I would do it; and if I could save it by freeing some and leaving others alone, I would also do that.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The individual has always had to struggle to keep from being overwhelmed by the tribe. If you try it, you will be lonely often, and sometimes frightened. But no price is too high to pay for the privilege of owning yourself.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Ours is one continued struggle against degradation sought to be inflicted upon us by the European, who desire to degrade us to the level of the raw Kaffir, whose occupation is hunting and whose sole ambition is to collect a certain number of cattle to buy a wife with, and then pass his life in indolence and nakedness.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Today we are engaged in a deadly global struggle for those who would intimidate, torture, and murder people for exercising the most basic freedoms. If we are to win this struggle and spread those freedoms, we must keep our own moral compass pointed in a true direction.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "As a black woman, my politics and political affiliation are bound up with and flow from participation in my people's struggle for liberation, and with the fight of oppressed people all over the world against American imperialism", " Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The names of Dingane and Bambata, Hintsa and Makana, Squngthi and Dalasile, Moshoeshoe and Sekhukhuni, were praised as the glory of the entire African nation. I hoped then that life might offer me the opportunity to serve my people and make my own humble contribution to their freedom struggle.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The battle of life is, in most cases, fought uphill; and to win it without a struggle were perhaps to win it without honor. If there were no difficulties there would be no success; if there were nothing to struggle for, there would be nothing to be achieved.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "When bad men combine, the good must associate; else they will fall one by one, an unpitied sacrifice in a contemptible struggle.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The struggle of my life created empathy - I could relate to pain, being abandoned, having people not love me.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I was the seventh of nine children. When you come from that far down you have to struggle to survive.", " Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The United States was born in revolution and nurtured by struggle. Throughout our history, the American people have befriended and supported all those who seek independence and a better way of life.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "It's strange that words are so inadequate. Yet, like the asthmatic struggling for breath, so the lover must struggle for words.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "In order to speak about all and to all, one has to speak of what all know and of the reality common to us all. The sea, rains, necessity, desire, the struggle against death... these are things that unite us all.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I'm one of the world's most self-conscious people. I really have to struggle.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I'll be honest with you, I really struggle with the conversation around gun control.", " Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I know what it feels like to struggle to get the education that you need.", "Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Listen to the cry of a woman in labor at the hour of giving birth - look at the dying man's struggle at his last extremity, and then tell me whether something that begins and ends thus could be intended for enjoyment.", "Click to Copy!"));
        // Hands back the list it also stored in the field.
        return productList;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // After the main menu has been added, the superclass decides the return value.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles no item itself and sends every selection to the superclass for default handling.
        return super.onOptionsItemSelected(item);
    }


}
