/*
 * Shows a fixed set of sunglasses captions in either a list or a grid, picking the layout from a
 * saved preference, and copies a caption to the clipboard when it is tapped. onCreate inflates
 * both view stubs, builds productList, reads the saved mode and calls switchView. switchView
 * reveals one stub and attaches an adapter over productList to the matching view. One item-click
 * listener serves both views: it opens a popup with its own banner ad plus follow and rate
 * buttons, then copies the tapped entry's title and shows a toast. productList must be built
 * before switchView runs, since the adapters and the listener index into it.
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

public class Goggles extends AppCompatActivity{
	private Context context;
	private ListView listView;
	private GridView gridView; 
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListViewAdapter listViewAdapter;
    /**
     * Starts as list mode, but onCreate replaces it with the saved preference before switchView
     * reads it.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * switchView and setAdapters test only for VIEW_MODE_LISTVIEW, so this value, or any value
     * other than 0, selects the grid.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Its order fixes what each position shows and copies; the adapters and the click listener all
     * read this same list.
     */
    private List<Product> productList;
    private ClipboardManager clipboardManager;
    private AdView mAdView;
    private ClipData clipData;
    private Button button;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_shopping);
      clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//Initialize clip board service
      MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");//Initialize AdMob service
      mAdView = findViewById(R.id.adView);
      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);
      

      context = this;
      button = this.findViewById(R.id.rateus);
      stubList = findViewById(R.id.stub_list);
      stubGrid = findViewById(R.id.stub_grid);
      // Both stubs are inflated up front so mylistview and mygridview exist in the hierarchy; the
      // lookups below and the listener setup need both views even though only one is shown.
      stubList.inflate();
      stubGrid.inflate();
      listView = findViewById(R.id.mylistview);
      gridView = findViewById(R.id.mygridview);
      // Fills the productList field; it must run before switchView because setAdapters hands that
      // list to the adapter.
      getProductList();
      // Read saved view mode
      SharedPreferences sharedPreferences = getSharedPreferences("ViewMode", MODE_PRIVATE);
      // A missing key yields VIEW_MODE_LISTVIEW; any stored value other than 0 leads to the grid.
      currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
      // Both views share one listener, and both adapters are built over productList, so the
      // clicked position indexes productList whichever view is showing.
      listView.setOnItemClickListener(onItemClick);
      gridView.setOnItemClickListener(onItemClick);
      // Show view by saved view mode
      switchView();
      
  }
  
  /**
   * Shows one stub and hides the other, then attaches the adapter for the shown one. After
   * inflation, visibility set on a ViewStub is passed to the view it inflated, so these calls
   * toggle the real list and grid.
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
   * Creates a fresh adapter over productList for the current view only; the hidden view is left
   * without an adapter by this call.
   */
  private void setAdapters() {
      if (currentViewMode == VIEW_MODE_LISTVIEW) {        
          listViewAdapter = new ListViewAdapter(this, R.layout.list_item,productList);
          listView.setAdapter(listViewAdapter);
      } else{
          gridView.setAdapter(new GridViewAdapter(this, R.layout.grid_item,productList));
      }
  }

	/**
	 * Declared as a field so both views share one instance. Field initializers run before
	 * onCreate, yet context is read only when an item is clicked, by which time onCreate has set
	 * it.
	 */
	private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, final View item, final int position, long id) {
			final Dialog dialog = new Dialog(context);
			dialog.setContentView(R.layout.custompopup);
			dialog.show();
			// Points the shared mAdView field at the popup's banner, replacing the reference to
			// the activity's banner from onCreate.
			mAdView = dialog.findViewById(R.id.adViewd);
			AdRequest adRequestd = new AdRequest.Builder().build();
			mAdView.loadAd(adRequestd);
			TextView close_popup = dialog.findViewById(R.id.txtclose);
			Button followus = dialog.findViewById(R.id.btnfollow);
			Button rateus = dialog.findViewById(R.id.rateus);
			// Each click builds a new Dialog, so this listener closes just the one created for
			// that click.
			close_popup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});

			followus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Uri uri = Uri.parse("http://instagram.com/_u/example.account");
					Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
					// Pinning the intent to the Instagram package makes startActivity throw
					// ActivityNotFoundException when that app is absent, which sends control to
					// the web fallback below.
					likeIng.setPackage("com.instagram.android");
					try {
						startActivity(likeIng);
					} catch (ActivityNotFoundException e) {
						// No package is set here, so any app that handles the plain web address
						// can open the profile.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://instagram.com/" + "example.account")));
					}
				}
			});

			rateus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						// The market: scheme is handled by an installed store app; getPackageName
						// makes the link open this app's own listing.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + getPackageName())));
					} catch (ActivityNotFoundException anfe) {
						// Reached when no app handles market: links; the same listing is opened as
						// an https page instead.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
					}
				}
			});
			// Copying runs on every item click right after the popup opens, whichever popup button
			// is pressed later. For example, tapping position 2 copies getTitle() of the third
			// Product added in getProductList.
			String caption = productList.get(position).getTitle();
			// "text" is just the clip's label; the caption is the clip's content.
			clipData = ClipData.newPlainText("text",caption);
			clipboardManager.setPrimaryClip(clipData);
			// Shown after the clip is set, so the message confirms a copy already made.
			Toast.makeText(getApplicationContext(),"Captions Copied!",Toast.LENGTH_SHORT).show();
		}

	};

    
    /**
     * Rebuilds productList from scratch with fixed entries that all share the same drawable and
     * tap hint; their order defines the positions the click listener copies from. It both assigns
     * the field and returns it, and onCreate relies on the field.
     */
    private List<Product> getProductList(){

       productList = new ArrayList<Product>();
        productList.add(new Product(R.drawable.cc, "I think sometimes when you want attention you can wear sunglasses and people are like \"Who is that?\"", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Sunglasses are like eye shadow: They make everything look younger and pretty", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Don't be afraid to show your light.. If it ends up being too much for people.. tell them to wear sunglasses!", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Sometimes you just have to bite your upper lip and put sunglasses on.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Do not allow people to dim your shine because they are blinded. Tell them to put on some sunglasses because we were born this way.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I believe that there is a silver lining in everything, and once you begin to see it, you'll need sunglasses to combat the glare.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Sunglasses always hide a multitude of sins. Sunglasses and a great pair of heels can turn most outfits around.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I'm so shy now I wear sunglasses everywhere I go.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I wear dark sunglasses when I want my head to look more like a limousine.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Always have sunglasses with you. They're great for when you can't be bothered to put make-up on.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I never go out during the day without sunglasses.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "You can never go wrong with kindness.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "My sunglasses are like my guitar.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "A man can never have too many pairs of sunglasses or too many guitars.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I wear sunglasses because of the glare of spotlights. I wear gloves because it is very cold.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Sunglasses are great, but I always feel a bit pretentious wearing sunglasses. I mean, I do love to wear them.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "And I wear my sunglasses at night\nSo I can so I can\nKeep track of the visions in my eyes", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Life is more than sunglasses and hit movies. Reality - that's the main event.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I just can't eat without my sunglasses.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "I walk around with a hat, sunglasses, and sunscreen all the time.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "If a man takes off his sunglasses I can hear him better.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "To remove all credibility from what you're saying try wearing sunglasses on your forehead.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "One product that you can never go wrong with is sunglasses because they are easy to misplace. I always get a couple of pairs every year.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "There's no such thing as too many pairs of sunglasses.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Putting on a new pair of glasses or sunglasses is a simple way to completely transform your look\u2014just like a new hairstyle", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Sunglasses are like eye shadow: They make everything look younger and pretty.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Do not allow people to dim your shine because they are blinded. Tell them to put on some sunglasses because we were born this way.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "Sometimes you just have to bite your upper lip and put sunglasses on.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "It's important to accessorize. I always turn to the scarves, hats and sunglasses.", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "", "❏ Click to Copy!"));
        productList.add(new Product(R.drawable.cc, "", "❏ Click to Copy!"));
        

        return productList;
  }

    /**
     * Inflates the main menu resource and keeps the base class result.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Defers every menu selection to the base activity.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }
}
