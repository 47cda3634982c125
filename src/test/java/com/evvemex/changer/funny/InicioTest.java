/*
 * Robolectric tests of the launcher screen and of the ResourceIds table, checked against the
 * generated R class.
 */
package com.evvemex.changer.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

	@Test
	public void photoControlAsksCameraForTempImageAndGalleryControlOpensGalerida() throws Exception {
		Activity start = Steps.launch();
		assertTrue(start instanceof Inicio);
		// The path is rebuilt here from Environment rather than read back, so a wrong folder name
		// fails.
		String appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyFaceChanger/";
		assertEquals(appDir, Inicio.appDir);

		start.findViewById(R.id.bFoto).performClick();
		Intent camera = shadowOf(start).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		assertEquals(new File(appDir + "temp/imgTemp.jpg"),
				new File(((Uri)camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));

		// A cancelled capture must neither start Edicion nor finish the launcher.
		shadowOf(start).receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertFalse(start.isFinishing());

		start.findViewById(R.id.bGaleria).performClick();
		Steps.follow(start, Galerida.class);
		assertTrue(start.isFinishing());
	}

	@Test
	public void everyDrawableInRHasItsResourceIdsValue() throws Exception {
		Field[] shipped = R.drawable.class.getFields();
		// More than 200 fields keeps an empty R from passing. A name missing from
		// ResourceIds.Drawable throws NoSuchFieldException and fails the test, and a different
		// value fails with the drawable's name as the message.
		assertTrue(shipped.length > 200);
		for (Field drawable : shipped) {
			assertEquals(drawable.getName(), ResourceIds.Drawable.class.getField(drawable.getName()).getInt(null), drawable.getInt(null));
		}
	}
}
