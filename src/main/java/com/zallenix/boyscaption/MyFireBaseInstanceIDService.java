/*
 * When the messaging registration token is refreshed, logs only whether a token is now available,
 * never the token's value.
 */
package com.zallenix.boyscaption;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFireBaseInstanceIDService extends FirebaseInstanceIdService {

    public void onTokenRefresh(){

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("ContentValues", "Refreshed token received: " + (refreshedToken != null));
    }
}
