/*
 * Result screen: onCreate decodes temp/imgTemp.jpg under Inicio.appDir, a path set only in
 * Inicio.onCreate, into its image view. Back clears Inicio.showAd, starts Inicio and finishes, so
 * this screen is not kept under the new launcher.
 */
package com.evvemex.changer.funny;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.evvemex.changer.funny.pbl.classos.ClassosAnuncios;

/**
 * Shows the picture Edicion.doSave has just composed, from the temp copy it writes.
 */
public class Resultado extends ClassosAnuncios {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultado);

		ImageView result = findViewById(R.id.imgResultado);
		result.setImageBitmap(BitmapFactory.decodeFile(Inicio.appDir + "temp/imgTemp.jpg"));
	}

	/**
	 * Back loads the main screen, as in Edicion and Galerida.
	 */
	@Override
	public void onBackPressed() {
		Inicio.showAd = false;
		startActivity(new Intent(this, Inicio.class));
		finish();
	}
}
