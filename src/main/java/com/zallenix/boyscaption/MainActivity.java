/*
 * Shows the start screen as one list built in code: each name in R.array.screens becomes a row,
 * and a tap starts the activity class at the same position in SCREENS. The two arrays are matched
 * only by index, so they must keep the same length and order, or a row would open the wrong screen
 * or throw ArrayIndexOutOfBoundsException.
 */
package com.zallenix.boyscaption;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen: lists the caption screens by the names in R.array.screens and opens the one
 * tapped.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * In the order of R.array.screens.
     */
    private static final Class<?>[] SCREENS = {Beard.class, Bike.class, Flirty.class, Goggles.class,
            HappyMe.class, MenFashionStyle.class, MrPerfect.class, Shopping.class, Struggle.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.screens)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position indexes SCREENS directly, so row 0 opens Beard and row
                // 8 opens Struggle; the view and id are ignored.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
        setContentView(listView);
    }
}
