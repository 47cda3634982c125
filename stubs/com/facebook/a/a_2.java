package com.facebook.a;

import android.content.Context;

/**
 * Stand-in for an analytics SDK class that no registry serves under this name: the screens call
 * a(Context) on resume and b(Context) on pause, and nothing is recorded or sent.
 */
public class a_2 {

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}
}
