/*
 * Shows a fixed set of caption strings in either a list or a grid and copies the tapped caption to
 * the clipboard. onCreate inflates both layouts, builds the caption list and reads the saved view
 * mode, then switchView shows one container and binds a matching adapter over the same
 * productList. Because both adapters share that list, a tap's position indexes straight into
 * productList inside the shared click listener. Each tap also opens a popup dialog with its own
 * banner ad, a close label, a follow button and a rate button, and loads an ad into the activity
 * banner as well.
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

public class MenFashionStyle extends AppCompatActivity {

    /**
     * Looked up from the activity layout in onCreate; no listener is attached to it here, unlike
     * the same id inside the popup.
     */
    private Button button;

    static final int VIEW_MODE_GRIDVIEW = 1;

    private static final int VIEW_MODE_LISTVIEW = 0;

    /**
     * Any stored value other than VIEW_MODE_LISTVIEW, not only VIEW_MODE_GRIDVIEW, makes
     * switchView take the grid branch.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private ListView listView;
    private GridView gridView;

    private ViewStub stubList;
    private ViewStub stubGrid;
    /**
     * Kept as a field only on the list path; the grid adapter in setAdapters is a local.
     */
    private ListViewAdapter listViewAdapter;
    private List<Product> productList;
    private ClipboardManager clipboardManager;
    /**
     * Overwritten on every item tap; only the latest copied caption is held here.
     */
    private ClipData clipData;
    private Context context;

    /**
     * Points at the activity banner after onCreate, but each item tap reassigns it to the ad view
     * inside that tap's dialog.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        // Fetched once here and reused by every tap, so the click listener never looks the service
        // up again.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The SDK is initialized before the first loadAd call below, which uses the same SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Saved so the anonymous click listener can build its Dialog with this activity as the
        // context.
        context = this;

        button = findViewById(R.id.rateus);

        stubList = findViewById(R.id.stub_list);
        stubGrid = findViewById(R.id.stub_grid);

        // Inflate ViewStub before get view
        stubList.inflate();
        // Both stubs are inflated up front, so the two inner views exist and can be found and
        // wired no matter which mode is active; switchView later only toggles visibility.
        stubGrid.inflate();

        // These lookups succeed only after inflate(), because a stub's layout is not part of the
        // view tree until it has been inflated.
        listView = findViewById(R.id.mylistview);
        gridView = findViewById(R.id.mygridview);

        // Product (Item) objects.
        this.getProductList();

        // Get the current view mode. (Default is 0).
        SharedPreferences sharedPreferences = this.getSharedPreferences(
                "ViewMode", Context.MODE_PRIVATE);
        // Nothing in this class writes this key, so unless another writer stored it, the default 0
        // applies and the list is shown.
        this.currentViewMode = sharedPreferences.getInt("currentViewMode",
                VIEW_MODE_LISTVIEW);

        // When the user clicks on the Item on listView or gridView.
        listView.setOnItemClickListener(onItemClick);
        // One listener serves both views; it reads only the position, which is valid for either
        // because both adapters are built over productList.
        gridView.setOnItemClickListener(onItemClick);

        // Runs last because setAdapters needs productList, which getProductList filled above, and
        // needs the listeners already attached.
        this.switchView();

    }

    // When user click on the item on ListView or GridView:
    // show the popup and copy the caption to the clipboard.
    private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {

        // Each tap builds a new dialog, wires its three controls and loads its ad. It copies the
        // caption at once, so the caption is copied even if the user only closes the popup.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custompopup);
            // The content view is set before the findViewById calls below, since the dialog's
            // child views exist only after that.
            dialog.show();

            // Replaces the field's reference to the activity banner with this dialog's ad view, so
            // later code using mAdView reaches the most recent popup's ad.
            mAdView = dialog.findViewById(R.id.adViewd);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            TextView txtclose= dialog.findViewById(R.id.txtclose);
            Button btn_follow = dialog.findViewById(R.id.btnfollow);
            Button btn_rate = dialog.findViewById(R.id.rateus);


            txtclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing ends only this dialog; the clipboard copy has already happened by
                    // then.
                    dialog.dismiss();
                }
            });

            btn_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, which triggers the
                    // fallback below.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    } catch (ActivityNotFoundException e) {
                        // The fallback intent has no package set, so the system may pick any
                        // handler for the web profile address, such as a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sample.profile")));
                    }
                }
            });

            btn_rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The market scheme is tried first; on a device without a store app to
                        // handle it, the catch opens the web store page for the same package name.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            {

                // Position is taken directly as a list index. For example, tapping the first row
                // gives position 0, which is the first entry added in getProductList.
                Product product = MenFashionStyle.this.productList.get(position);
                String text = product.getTitle() ;

                // Wraps the tapped item's title as plain text under the label "text"; setting it
                // as primary clip replaces whatever the clipboard held.
                clipData = ClipData.newPlainText("text", text);
                clipboardManager.setPrimaryClip(clipData);

                // Uses the application context because the toast does not need this activity's
                // window.
                Toast.makeText(getApplicationContext(), "Captions Copied!", Toast.LENGTH_SHORT).show();
            }
        }
    } ;

    // Show Listview or Gridview
    private void switchView() {
        // With a stored mode of 1, this test fails, so the list stub is hidden, the grid stub
        // shown, and setAdapters binds the grid adapter.
        if (VIEW_MODE_LISTVIEW == currentViewMode) {
            this.stubList.setVisibility(View.VISIBLE);
            // After inflation, setVisibility on a ViewStub is forwarded to the inflated view, so
            // these calls show or hide the real list and grid.
            this.stubGrid.setVisibility(View.GONE);
        }
        // Or GridView
        else {
            this.stubList.setVisibility(View.GONE);
            this.stubGrid.setVisibility(View.VISIBLE);
        }
        // Only the visible container receives an adapter; the hidden one keeps none from this
        // call.
        this.setAdapters();
    }


    // Adapter for the ListView & GridView
    private void setAdapters() {
        // Uses the same mode test as switchView so the adapter always matches the container just
        // made visible.
        if (currentViewMode == VIEW_MODE_LISTVIEW) {

            // A new adapter is built on every call, each reading the shared productList rather
            // than its own copy.
            listViewAdapter = new ListViewAdapter(this,
                    R.layout.list_item, productList);
            this.listView.setAdapter(listViewAdapter);

        }
        // Gridview
        else {
            // Grid items are bound with the grid_item row layout over the same list the list
            // adapter uses, so positions line up between modes.
            GridViewAdapter viewAdapter = new GridViewAdapter(this,
                    R.layout.grid_item, this.productList);

            this.gridView.setAdapter(viewAdapter);
        }
    }

    /**
     * Rebuilds productList as a fresh ArrayList on each call, dropping any earlier contents;
     * onCreate ignores the return value and relies on the field. The click listener copies each
     * entry's getTitle() text.
     */
    private List<Product> getProductList() {
        productList = new ArrayList<Product>();

        // Every entry uses the same drawable and the same trailing hint string; only the caption
        // text differs from row to row.
        productList.add(new Product(R.drawable.cc, "Fashion is what you adopt when you don’t know who you are", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "To achieve the nonchalance, which is absolutely necessary for a man, one article at least must not match", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Being perfectly well-dressed gives one a tranquillity that no religion can bestow.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If people turn to look at you on the street, you are not well dressed, but either too stiff, too tight, or too fashionable.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If you’re asking someone for money wear a tie", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "People always ask me what the trends are, but I’m not a believer in trends. Individuality is more important to me, to stand out and have the confidence to wear something you’re comfortable in – it just happens. I’m comfortable wearing a suit.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashion is what you’re offered four times a year by designers. And style is what you choose.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashion is a playground up until a certain age. But then you have to find your own signature and your own style.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Clothes mean nothing until someone lives in them.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashion is more about feel than science.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Struggle is knowing who you are, what you want to say, and not giving a damn.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashions fade, style is eternal.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Every man should have a magnifying mirror. If you look good magnified, you are set to go", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "People will stare. Make it worth their while.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Whoever said that money can’t buy happiness, simply didn’t know where to go shopping.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "To be noticed without striving to be noticed, this is what elegance is about.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I like nice clothes, whether they’re dodgy or not.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Create your own visual style… Let it be unique for yourself and yet identifiable for others.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The well-dressed man is he whose clothes you never notice.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Make it simple, but significant.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The difference between style and fashion is quality.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Dirt makes a man look masculine. Let your hair blow in the wind… All you have to do is look neat when you have to look neat.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If you can’t be better than your competition, just dress better.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashion should be a form of escapism, and not a form of imprisonment.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Elegance is not standing out, but being remembered.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I often take a brand new suit or hat and throw it up against the wall a few times to get that stiff, square newness out of it.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Putting on a beautifully designed suit elevates my spirit, extols my sense of self, and helps define me as a man to whom details matter.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "You don’t find a style. A style finds you.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "My style – it’s black and it’s expensive", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Dress like you’ve made something of yourself in the world, even if you haven’t.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Hair is the first thing. And teeth the second. Hair and teeth. A man got those two things he’s got it all.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "A fashion is nothing but an induced epidemic.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Looking good isn’t self-importance; it’s self-respect.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Anyone can get dressed up and glamorous, but it is how people dress in their days off that are the most intriguing", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I think in black.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Anyone can be confident with a full head of hair. But a confident bald man — there’s your diamond in the rough.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "There is one other reason for dressing well, namely that dogs respect it, and will not attack you in good clothes.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "A man should look as if he has bought his clothes with intelligence, put them on with care and then forgotten all about them.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Men with style are great because they have a sense of self.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Clothes make the man. Naked people have little or no influence on society.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "All it takes are a few simple outfits. And there’s one secret — the simpler the better.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Struggle is primarily a matter of instinct.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I can go all over the world with just three outfits: a blue blazer and grey flannel pants, a grey flannel suit, and black tie.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Tis hell to a man of spirit to be contradicted by his tailor.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Every generation laughs at the old fashions, but follows religiously the new.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "A well-tied tie is the first serious step in life.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The style of studied nonchalance is the psychological triumph of grace over order.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Some of the worst mistakes in my life were haircuts", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashion is a form of ugliness so intolerable that we have to alter it every six months.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Clothes and manners do not make the man; but when he is made, they greatly improve his appearance.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashion is an art. You express who you are through what you’re wearing.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Struggle is when they’re running you out of town and you make it look like you’re leading the parade.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Your signature scent should be nothing too overpowering, something that suits the occasion.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Never wear anything that panics the cat.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Good grooming is integral and impeccable style is a must. If you don’t look the part, no one will want to give you time or money.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Struggle is a way to say who you are without having to speak.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Struggle is the perfection of a point of view.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Fashion is what you buy. Struggle is what you do with it.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "The way we dress affects the way we think, the way we feel, the way we act, and the way others react to us.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "To me, clothing is a form of self-expression — there are hints about who you are in what you wear.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Know first who you are, and then adorn yourself accordingly.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Like every good man, I strive for perfection, and, like every ordinary man, I have found that perfection is out of reach — but not the perfect suit.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Almost every man looks more so in a belted trench coat.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Men tell me that I’ve saved their marriages. It costs them a fortune in shoes, but it’s cheaper than a divorce.", "❏ Click to Copy!"));
        // This is the sixty-fifth entry, so valid tap positions run from 0 to 64.
        productList.add(new Product(R.drawable.cc, "Simplicity is the ultimate sophistication.", "❏ Click to Copy!"));

        // Returns the same list object the field now holds.
        return productList;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the action bar from the main menu resource; the super call's result decides
        // whether the menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection is passed to the superclass unchanged.
        return super.onOptionsItemSelected(item);
    }
}
