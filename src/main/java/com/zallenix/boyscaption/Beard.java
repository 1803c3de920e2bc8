/*
 * Shows a fixed set of beard-themed captions in either a list or a grid, and when one is tapped it
 * copies that caption's title to the clipboard and opens a popup dialog. onCreate loads a banner
 * ad and inflates both view stubs. It then builds the caption list, reads the saved view mode and
 * attaches one shared click listener to both views, after which switchView shows one of them and
 * gives it an adapter. The caption list is shared state: the adapters display it and the click
 * listener indexes it by tapped position, so it must exist before either runs. The popup offers an
 * Instagram profile link and this app's store page.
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

public class Beard extends AppCompatActivity {

	/**
	 * Holds the adapter only when list mode is chosen; grid mode builds its adapter without
	 * keeping a reference.
	 */
	private ListViewAdapter listViewAdapter;
	/**
	 * After both stubs are inflated in onCreate, ViewStub.setVisibility is passed on to the
	 * inflated view, which is how switchView shows one layout and hides the other.
	 */
	private ViewStub stubList, stubGrid;
	private ListView listView;
	private GridView gridView;
	/**
	 * Set to the activity itself in onCreate; the click listener uses it to build each popup
	 * Dialog, so it must be set before any item can be tapped.
	 */
	private Context context;
	/**
	 * Filled once by getProductList and not changed afterwards; both adapters receive this same
	 * list, so a tapped position maps straight to an index here.
	 */
	private List<Product> productList;
	/**
	 * Replaced on every tap by a new plain-text clip holding the tapped title.
	 */
	private ClipData clipData;
	private ClipboardManager clipboardManager;
	private Button button;
	/**
	 * Starts as the screen's banner, but each item tap reassigns it to the banner inside that
	 * tap's popup.
	 */
	private AdView mAdView;

	/**
	 * The two values that can be stored under the saved view-mode preference; switchView and
	 * setAdapters treat any value other than VIEW_MODE_LISTVIEW as grid mode, so a stored 1 (or
	 * any other non-zero number) shows the grid.
	 */
	private static final int VIEW_MODE_LISTVIEW = 0;
	static final int VIEW_MODE_GRIDVIEW = 1;

	/**
	 * Only a starting value; onCreate overwrites it with the stored preference before switchView
	 * reads it.
	 */
	private int currentViewMode = VIEW_MODE_LISTVIEW;

	/**
	 * Order matters here: views are looked up only after the stubs are inflated, the caption list
	 * is built before the adapters and listener that read it, and the saved mode is read before
	 * switchView uses it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping);

		// Obtained once here and reused by every tap in the click listener.
		clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

		// Initializes the Mobile Ads SDK with the app ID before the banner below requests its
		// first ad.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mAdView= findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		context = this;

		button = findViewById(R.id.rateus);

		stubList = findViewById(R.id.stub_list);
		stubGrid = findViewById(R.id.stub_grid);

		// Inflate ViewStub before get view
		stubList.inflate();
		// Both stubs are inflated even though only one is shown, so both the list and the grid
		// exist, can receive the shared click listener and can be toggled later without inflating
		// again.
		stubGrid.inflate();

		listView = findViewById(R.id.mylistview);
		gridView = findViewById(R.id.mygridview);

		// The list is stored in productList as a side effect; the returned reference is that same
		// list, so ignoring it loses nothing.
		getProductList();

		SharedPreferences sharedPreferences = getSharedPreferences("ViewMode",
				Context.MODE_PRIVATE);
		// Falls back to VIEW_MODE_LISTVIEW when nothing is stored, as on first launch; nothing in
		// this class writes this key, so the value only changes through other writers of the
		// "ViewMode" preferences.
		currentViewMode = sharedPreferences.getInt("currentViewMode",
				VIEW_MODE_LISTVIEW);

		// One listener serves both views because they display the same list in the same order, so
		// position means the same item in either.
		listView.setOnItemClickListener(onItemClick);
		gridView.setOnItemClickListener(onItemClick);

		switchView();
	}

	/**
	 * Each tap builds a fresh popup with its own ad and button handlers, then copies the tapped
	 * caption's title and shows a toast. The dialog's views are looked up after setContentView,
	 * which is what makes findViewById on the dialog return them.
	 */
	private final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
			final Dialog dialog = new Dialog(context);
			dialog.setContentView(R.layout.custompopup);
			dialog.show();

			// Points the shared field at the popup's own banner; after this the field no longer
			// refers to the screen's banner.
			mAdView= dialog.findViewById(R.id.adViewd);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			TextView textView=dialog.findViewById(R.id.txtclose);
			final Button instabtn=dialog.findViewById(R.id.btnfollow);

			final Button rate = dialog.findViewById(R.id.rateus);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			instabtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The _u path plus setPackage targets the Instagram app itself; if that app is
					// not installed, startActivity throws ActivityNotFoundException and the catch
					// opens the plain profile web link with no package restriction, so a browser
					// can handle it.
					Uri uri = Uri.parse("http://instagram.com/_u/example.account");
					Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

					likeIng.setPackage("com.instagram.android");

					try {
						startActivity(likeIng);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://instagram.com/example.account")));
					}


				}
			});
			rate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
					}
				}
			});

			// Position indexes productList directly, so tapping the first item copies "With great
			// Beard comes great responsibility!"; most later titles end with a newline, which is
			// copied along with the text.
			String caption =productList.get(position).getTitle();
			clipData = ClipData.newPlainText("text", caption);
			clipboardManager.setPrimaryClip(clipData);
			// Uses the application context, so the toast does not depend on the dialog just shown.
			Toast.makeText(getApplicationContext(), "Captions Copied!",
					Toast.LENGTH_SHORT).show();

		}
	};

	/**
	 * Toggles visibility on the stubs, which reaches the inflated list and grid, then attaches an
	 * adapter for the mode that is now visible.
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
	 * Builds a new adapter over the same productList on every call, but only for the visible view;
	 * the hidden view keeps whatever adapter it had before, or none.
	 */
	private void setAdapters() {

		if (VIEW_MODE_LISTVIEW == currentViewMode) {
			listViewAdapter = new ListViewAdapter(this,R.layout.list_item, productList);
			listView.setAdapter(listViewAdapter);
		} else {
			gridView.setAdapter(new GridViewAdapter(this,R.layout.grid_item, productList));
		}
	}

	/**
	 * Replaces productList with a new ArrayList of fixed entries, each with the same drawable, a
	 * caption title and the same " Click to Copy!" subtitle. The order of the add calls is the
	 * display order and the tap position, so inserting an entry shifts the position of every later
	 * one. Entries with equal text still occupy separate positions.
	 */
	private List<Product> getProductList() {
		productList = new ArrayList<Product>();

		productList.add(new Product(R.drawable.cc,
				"With great Beard comes great responsibility!",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Growing a beard is a habit most natural, scriptural, manly and beneficial.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"One can always trust a man with beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"If your dad doesn't have a beard, you've got two Mums.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"A man without beard is like lion without mane.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"It's not a beard, I've trained to sit very still.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"A beard is a gift you give your face.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"When a bearded man is around I can't keep Calm.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"I don't have many hobbies, but my beard collects bras.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Man who have beard look Beardsome'!\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Any man can start a beard A true man never finishes one.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"The world is full of boys, be a man of beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Love your beard.. it will love u back.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"He who sacrifices his beard for a woman deserves neither.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"I don't work out much But my beard lifts skirts.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Guys wear a suit to look important, I grew a beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Beard under construction.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Shave off your beard and wear a dress you would be a great female impersonator\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"The beard tells the world that you spend more time.. in Morning Prayer than morning primping.\n",
				" Click to Copy!"));
		// Adjacent literals joined with + form a single caption, so this is still one entry and
		// one position.
		productList.add(new Product(R.drawable.cc,
				"Our character tells the world you are a real man.. " +
						"Your beard is mostly the exclamation point.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"The beard signifies the courageous. The beard distinguishes the grown men. The earnest. The active. The vigorous.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Beards makes a Guy Hotter.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Don't be jealous, it's my beard!\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"True Love story is like a beard of men. It never ends, it only grows..!!\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Growing a beard is a habit most natural, scriptural, manly and beneficial.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"One can always trust a man with beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"What are you so defensive I'm not saying your clean shaven face makes you less of a man. " +
						"You just look like less of a man.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Kissing a man with a beard is a lot like going to a picnic " +
						"You don't mind going through a little brush to get there.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Sometimes I think about shaving, but then I think, 'NAH. I like my legs the way they are'.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"The beard isn't novel, it's natural. " +
						"But your continued efforts to maintain a boyish look by shaving your face, is truly a peculiar habit.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"A man who can grow a beard is the kind of man you want to be with because a man who has patience to grow a beard has the patience to deal with your shit.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"The Men without Beard is like a Lion without hair.!!\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"I totally understand. A beard would not compliment the feminine look you're going for. " +
						"KEEP SHAVING.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"A beard is a gift you give your face.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"A man without beard is like lion without mane\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Everytime a Man shaves, an Angel looses it's wings.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Some fathers teach their sons to shave.. others teach them to be men.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Man without a Beard is like a cup of a Tea without sugar\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"The only reason to shave your beard is the joy of growing it again.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Any man can start a beard A true man never finishes one.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Guys wear a suit to look important, I grew a beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Extremely Busy with my Beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Don't be jealous, it's my beard!\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Keep calm and grow longgg beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Beard guy, Excuse me miss'My eyes are up here.'\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"I know you are looking at my beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"You call it facial hair, I call it awesomeness escaping through my face.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Men don't cry, they water their beard !\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Time is measured in days, weeks and beards.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"If u don't like my beard'..then leave me baby.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"I grew my beard out a little bit just to show that, indeed, I am a man.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"I'm Sorry; I can't hear you over my awesome beard.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Beard makes ugly men handsome since the beginning of time.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Growing a beard is a habit most natural, scriptural, manly and beneficial.\n",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"You don't know the power of the beard.\n",
				" Click to Copy!"));
		// The entries from here to the end carry no trailing newline, so the copied text ends with
		// the caption's last character, which for one of them is a space.
		productList.add(new Product(R.drawable.cc,
				"A decent moustache can intimidate a man, while a great moustache can frighten an army.",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"Not for a moment, beautiful aged Walt Whitman, have I failed to see your beard full of butterflies",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"You know what I like about a beard You can always look contemplative",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"If you want to grow a beard like mine, the only thing I can tell you is that you have to have patience. You just have to let it grow. ",
				" Click to Copy!"));
		productList.add(new Product(R.drawable.cc,
				"t's good to have beardless friends. When you go out, people will assume you are their leader",
				" Click to Copy!"));


		// Returns the same list that was just stored in the field.
		return productList;
	}

	/**
	 * Adds the items from R.menu.main to the action bar; the super call keeps the default result
	 * so the menu is displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * No item is handled in this class; every selection is passed unchanged to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

}
