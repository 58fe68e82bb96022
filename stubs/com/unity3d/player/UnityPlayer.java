// Stand-in for the Unity engine: a plain view; messages to the game go to the log.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
    public UnityPlayer(Context context) { super(context); }

    public static void UnitySendMessage(String gameObject, String method, String value) {
        Log.i("Unity", gameObject + " " + method + " \"" + value + "\"");
    }
}
