/*
 * Lists happiness captions as a list or grid chosen by a stored preference and copies a caption to
 * the clipboard on tap. onCreate loads a banner ad, inflates both view stubs, fills productList
 * and then calls switchView, which makes one view visible and gives it an adapter over
 * productList. A single click listener, attached to both views, opens a popup carrying a second
 * banner and follow and rate buttons, then copies the tapped entry's title and shows a toast.
 * Because adapters and listener read productList, it has to be filled before switchView.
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

public class HappyMe extends AppCompatActivity{
	private Context context;
	private ListView listView;
	private GridView gridView; 
    private ViewStub stubList;
    private ViewStub stubGrid;
    private ListViewAdapter listViewAdapter;
    /**
     * Only a placeholder until onCreate loads the saved mode into it.
     */
    private int currentViewMode = VIEW_MODE_LISTVIEW;
    private static final int VIEW_MODE_LISTVIEW = 0;
    /**
     * Anything not equal to VIEW_MODE_LISTVIEW is treated as grid by switchView and setAdapters,
     * this value included.
     */
    static final int VIEW_MODE_GRIDVIEW = 1;
    /**
     * Shared by the adapter and the click listener; an entry's index in this list is the position
     * it is shown and copied at.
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
      // Inflating both stubs puts mylistview and mygridview into the hierarchy, so both lookups
      // below find a view and both get the click listener.
      stubList.inflate();
      stubGrid.inflate();
      listView = findViewById(R.id.mylistview);
      gridView = findViewById(R.id.mygridview);
      // Must come before switchView, since setAdapters builds its adapter from the list this
      // fills.
      getProductList();
      // Read saved view mode
      SharedPreferences sharedPreferences = getSharedPreferences("ViewMode", MODE_PRIVATE);
      // With no stored value the list view is used; a stored value other than 0 picks the grid.
      currentViewMode = sharedPreferences.getInt("currentViewMode", VIEW_MODE_LISTVIEW);
      // Since both adapters wrap productList, the position passed to the shared listener indexes
      // productList in either mode.
      listView.setOnItemClickListener(onItemClick);
      gridView.setOnItemClickListener(onItemClick);
      // Show view by saved view mode
      switchView();
      
  }
  
  /**
   * Makes exactly one of the two inflated views visible, then calls setAdapters for it. Once a
   * stub has been inflated, setVisibility on it applies to the inflated view.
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
   * Attaches a new adapter over productList to whichever view the current mode shows; the other
   * view gets none from this call.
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
	 * Held in a field so one instance can be set on both views. It is built before onCreate runs,
	 * but reads context only on a click, after onCreate has assigned it.
	 */
	private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, final View item, final int position, long id) {
			final Dialog dialog = new Dialog(context);
			dialog.setContentView(R.layout.custompopup);
			dialog.show();
			// Reassigns mAdView to the popup's banner, so the field no longer refers to the
			// activity's banner loaded in onCreate.
			mAdView = dialog.findViewById(R.id.adViewd);
			AdRequest adRequestd = new AdRequest.Builder().build();
			mAdView.loadAd(adRequestd);
			TextView close_popup = dialog.findViewById(R.id.txtclose);
			Button followus = dialog.findViewById(R.id.btnfollow);
			Button rateus = dialog.findViewById(R.id.rateus);
			// Closes only the Dialog created by this click, since every click creates its own.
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
					// With the package set, a missing Instagram app makes startActivity throw
					// ActivityNotFoundException, and the catch below opens the web page instead.
					likeIng.setPackage("com.instagram.android");
					try {
						startActivity(likeIng);
					} catch (ActivityNotFoundException e) {
						// This intent names no package, so whatever handles the web address opens
						// the profile.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://instagram.com/" + "example.account")));
					}
				}
			});

			rateus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						// Opens this app's store listing through the market: scheme, using
						// getPackageName for the id.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + getPackageName())));
					} catch (ActivityNotFoundException anfe) {
						// Runs when nothing handles market: links and opens the same listing over
						// https.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
					}
				}
			});
			// The copy happens on each item click, straight after the popup is shown and
			// independent of its buttons. For example, tapping position 0 copies getTitle() of the
			// first Product in getProductList.
			String caption = productList.get(position).getTitle();
			// The first argument is the clip's label; the caption is the clip's text.
			clipData = ClipData.newPlainText("text",caption);
			clipboardManager.setPrimaryClip(clipData);
			// Comes after setPrimaryClip, so the toast reports a copy that has already been made.
			Toast.makeText(getApplicationContext(),"Captions Copied!",Toast.LENGTH_SHORT).show();
		}

	};
    
    /**
     * Replaces productList with a new list of thirty fixed entries sharing one drawable and one
     * tap hint; their order sets which caption each position copies. The list is stored in the
     * field as well as returned, and onCreate uses the field.
     */
    private List<Product> getProductList(){

       productList = new ArrayList<>();
            productList.add(new Product(R.drawable.cc,"Happiness is acceptance.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Learn to let go. That is the key to happiness.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"I have only two kinds of days: happy and hysterically happy.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Doing what you like is freedom. Liking what you do is happiness.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Happiness is not something ready-made. It comes from your own actions.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"We don\u2019t laugh because we\u2019re happy \u2013 we\u2019re happy because we laugh.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Sometimes your joy is the source of your smile, but sometimes your smile can be the source of your joy.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"It\u2019s the moments that I stopped just to be, rather than do, that have given me true happiness.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"The secret of happiness is not in doing what one likes, but in liking what one does.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"The moments of happiness we enjoy take us by surprise. It is not that we seize them, but that they seize us.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"I am very happy because I have conquered myself and not the world. I am very happy because I have loved the world and not myself.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Happiness is the art of never holding in your mind the memory of any unpleasant thing that has passed.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"The foolish man seeks happiness in the distance, the wise grows it under his feet.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"If you don\u2019t embrace who you are and accept who you are, you won\u2019t be able to live a happy life.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Very little is needed to make a happy life; it is all within yourself, in your way of thinking.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Happiness is not a good looking guy. If it doesn\u2019t come to you it means you are not easily impressed.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"This is my day, I will live my life how I want it to be, who knows what will happen tomorrow.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"I like what I am doing and there is freedom in doing the things that you like, so I am happy.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Happiness, not in another place but this place\u2026not for another hour, but this hour.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Sorry, even the latest update of my life does not feature an unhappy button.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Happiness isn\u2019t rare or limited. It\u2019s just not for the complicated minds.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Happiness is something that comes into our lives through doors we don\u2019t even remember leaving open.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"What a wonderful life I\u2019ve had! I only wish I\u2019d realized it sooner.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"You will never be happy if you continue to search for what happiness consists of. You will never live if you are looking for the meaning of life.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"There is only one way to happiness and that is to cease worrying about things which are beyond the power of our will.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"You see happiness ‘in’ other people but why don\u2019t you look for it ‘in’ you?","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"If happiness was kidnapped and locked in a room, simplicity would be the only key for the lock.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Lead a simple life with good intention. Happiness will find you.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Happiness doesn\u2019t have an address, it\u2019s everywhere.","❏ Click to Copy!"));
            productList.add(new Product(R.drawable.cc,"Do you know why Wise people don\u2019t waste time looking for happiness? Because they know it\u2019s an abstract noun.","❏ Click to Copy!"));

        return productList;
  }

    /**
     * Inflates the main menu resource and returns what the base class returns.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Hands each selected menu item to the base activity.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }
}
