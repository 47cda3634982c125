/*
 * Launcher screen of the app. onCreate fills the static appDir, which Resultado and the other
 * screens read later, and makes its temp subfolder. doPhoto asks the camera to write straight into
 * temp/imgTemp.jpg. Only a RESULT_OK answer to that TAKE_PHOTO request starts Edicion and finishes
 * this screen; a cancelled capture leaves it open. doGallery hands over to Galerida and finishes.
 */
package com.evvemex.changer.funny;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.evvemex.changer.funny.pbl.classos.ClassosAnuncios;

import java.io.File;

/**
 * Launcher screen: takes a photo into the temp folder for Edicion, or opens the gallery.
 */
public class Inicio extends ClassosAnuncios {

	/** Shared by Edicion and Galerida: the interstitial shows on every other load of either. */
	public static boolean showAd;
	/** The app's folder on external storage, ending with a separator; saved pictures live here. */
	public static String appDir;

	private static final int TAKE_PHOTO = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inicio);

		appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyFaceChanger/";
		// The camera's output file goes in temp, so the folder must exist before doPhoto runs;
		// mkdirs' false result for a folder that already exists is ignored.
		new File(appDir + "temp").mkdirs();
	}

	/**
	 * Asks the camera to write the photo to the temp image that Edicion loads.
	 */
	public void doPhoto(View v){
		Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(appDir + "temp/imgTemp.jpg")));
		startActivityForResult(camera, TAKE_PHOTO);
	}

	public void doGallery(View v){
		startActivity(new Intent(this, Galerida.class));
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == TAKE_PHOTO && resultCode == RESULT_OK){
			startActivity(new Intent(this, Edicion.class));
			finish();
		}
	}
}
