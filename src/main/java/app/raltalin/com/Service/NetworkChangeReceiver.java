/*
 * Shows a short "No internet connection" toast on each connectivity broadcast that finds no
 * connected network; when a connection remains, nothing is shown.
 */
package app.raltalin.com.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Registered by MainActivity for CONNECTIVITY_ACTION; tells the user when no connection is left.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network means none is up at all; a non-null one that is not connected
        // counts as offline too.
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
