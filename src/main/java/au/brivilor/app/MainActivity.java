/*
 * Activity with no code of its own, inheriting everything from Capacitor's BridgeActivity, which
 * hosts the web app in a WebView.
 */
package au.brivilor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
