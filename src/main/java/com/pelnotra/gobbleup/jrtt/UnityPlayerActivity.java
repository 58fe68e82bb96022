/*
 * Makes a new Unity player view the whole content of an activity, with no other setup.
 */
package com.pelnotra.gobbleup.jrtt;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
    }
}
