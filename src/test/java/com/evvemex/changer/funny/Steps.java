/*
 * Test helpers that reach each screen the way a user would. launch starts the manifest's launcher
 * with storage mounted and the fake media provider registered, and follow opens whatever activity
 * the last one started. editor and gallery build on both, writing the camera photo or the pictures
 * into Inicio.appDir, which exists only after launch. motion builds multi-pointer MotionEvents for
 * the touch tests.
 */
package com.evvemex.changer.funny;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** What a user does to reach each screen, starting from the launcher. */
final class Steps {

	/**
	 * Colour of the fake camera photo; tests read it back within the JPEG tolerance.
	 */
	static final int PHOTO_COLOR = 0xFF3366CC;

	/**
	 * Plays the device's media provider, which Android asks to scan the camera's file: output of
	 * an app that targets SDK 22; the scan keeps the file's URI.
	 */
	static class Media extends ContentProvider {
		/**
		 * Answers any call with its path argument turned into a file URI under EXTRA_STREAM; the
		 * other operations only return null, 0 or true.
		 */
		@Override public Bundle call(String method, String path, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return out;
		}
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/** Starts the activity the manifest declares as launcher, with external storage mounted. */
	static Activity launch() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registered under MediaStore's authority, so media calls from the app reach Media.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is loaded by name from the launch intent, so a change of launcher in the
		// manifest is followed; setup brings the activity to a resumed, visible state.
		return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class), launcher).setup().get();
	}

	/** Opens the screen the given one has just started, which must be of the expected class. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// Takes the oldest intent the given activity started and builds the next screen with that
		// same intent, so its extras arrive.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Takes a photo from the launcher, playing the camera, and opens the editor on it. */
	static Edicion editor(boolean closeInstructions) throws Exception {
		Activity start = launch();
		start.findViewById(R.id.bFoto).performClick();
		Intent camera = shadowOf(start).getNextStartedActivityForResult().intent;
		// The photo is 400 by 300, not square, so the editor's square output at screen width is
		// really tested.
		Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		photo.eraseColor(PHOTO_COLOR);
		// The JPEG goes to the file the camera intent names, in the temp folder Inicio.onCreate
		// made; RESULT_OK then makes Inicio start Edicion.
		try (FileOutputStream out = new FileOutputStream(((Uri)camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
			photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		shadowOf(start).receiveResult(camera, Activity.RESULT_OK, null);
		Edicion editor = follow(start, Edicion.class);
		if (closeInstructions) editor.findViewById(R.id.exCerrar).performClick();
		return editor;
	}

	/** Puts JPEGs in the app's folder and opens the gallery from the launcher. */
	static Galerida gallery(String... names) throws Exception {
		Activity start = launch();
		// Names may include temp/, which launch has already created, so a file can be put in that
		// folder too.
		for (String name : names) {
			Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
			try (FileOutputStream out = new FileOutputStream(new File(Inicio.appDir, name))) {
				picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
		}
		start.findViewById(R.id.bGaleria).performClick();
		return follow(start, Galerida.class);
	}

	/** A touch event with one pointer per x, y pair, pointer ids counting from 0. */
	static MotionEvent motion(int action, float... xy) {
		// xy holds x, y pairs; an odd last value is dropped by the halving.
		int[] ids = new int[xy.length / 2];
		for (int i = 0; i < ids.length; i++) ids[i] = i;
		return motion(action, ids, xy);
	}

	/** A touch event with one pointer per x, y pair, carrying the given pointer ids. */
	static MotionEvent motion(int action, int[] ids, float... xy) {
		// The pointer count comes from ids, so xy needs at least two values per id or indexing
		// fails.
		int count = ids.length;
		MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			pointers[i] = new MotionEvent.PointerProperties();
			pointers[i].id = ids[i];
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, count, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
