package com.evvemex.changer.funny;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evvemex.changer.funny.widget.ResourceGridAdapter;
import com.evvemex.changer.funny.widget.TouchImageView;
import com.evvemex.changer.funny.pbl.classos.ClassosAnuncios;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Editing screen that stacks touchable element images over the photo; nothing can be edited until
 * the text panel is closed with exitCloseFrame.
 */
public class Edicion extends ClassosAnuncios implements View.OnClickListener, AdapterView.OnItemClickListener {

	public static final int P_CABELLO=7;
	public static final int P_GAFAS=5;
	public static final int P_BARBAS=1;
	public static final int P_BUFANDAS=3;
	public static final int P_BOCAS=2;
	public static final int P_CEJAS=4;
	public static final int P_HERIDAS=9;
	public static final int P_OJOS=6;
	public static final int P_SOMBREROS=8;
	
	/**
	 * Set by onClick just before the panel opens and read by onItemClick to choose the drawable
	 * prefix; zero matches no category, so the prefix stays empty.
	 */
	public static int elementType = 0;
	
	GridView elementGrid;
	
	FrameLayout photoFrame;
	FrameLayout elementsFrame;
	FrameLayout closeFrame;
	FrameLayout navButtonFrame1;
	FrameLayout navButtonFrame2;
	FrameLayout exitCloseFrame;
	
	LinearLayout elementsPanel;
	LinearLayout textPanel;
	
	ImageView hairButton;
	ImageView hatButton;
	ImageView glassesButton;
	ImageView beardButton;
	ImageView scarfButton;
	ImageView eyesButton;
	ImageView eyebrowsButton;
	ImageView mouthButton;
	ImageView woundButton;
	File tempFolder,savedFile;
	
	ImageView photoView;
	
	ResourceGridAdapter elementAdapter;
	
	LinearLayout bannerLayout;
	
	/** Used to turn user interactions on and off. */
	private boolean editingLocked = true;
	/** True only while the elements panel is open. */
	private boolean panelOpen = false;
	
	
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.edicion);
		
		elementGrid = findViewById(R.id.gvListaElemtos);
		elementsFrame = findViewById(R.id.frElements);
		elementsPanel = findViewById(R.id.linearElements);
		textPanel=findViewById(R.id.lineartext);
		hairButton = findViewById(R.id.bPelo);
		hatButton = findViewById(R.id.bSombrero);
		glassesButton = findViewById(R.id.bGafas);
		beardButton = findViewById(R.id.bBarbas);
		scarfButton = findViewById(R.id.bBufanda);
		eyesButton = findViewById(R.id.bOjos);
		eyebrowsButton = findViewById(R.id.bCejas);
		mouthButton = findViewById(R.id.bBocas);
		woundButton = findViewById(R.id.bHeridas);
		closeFrame = findViewById(R.id.cerrar);
		photoView = findViewById(R.id.foto);
		photoFrame = findViewById(R.id.frFoto);
		navButtonFrame1 = findViewById(R.id.sinBut1);
		navButtonFrame2 = findViewById(R.id.sinBut2);
		exitCloseFrame=findViewById(R.id.exCerrar);
		bannerLayout = findViewById(R.id.banner);
		
		showBanner(bannerLayout);
		
		hairButton.setOnClickListener(this);
		hatButton.setOnClickListener(this);
		glassesButton.setOnClickListener(this);
		beardButton.setOnClickListener(this);
		scarfButton.setOnClickListener(this);
		eyesButton.setOnClickListener(this);
		eyebrowsButton.setOnClickListener(this);
		mouthButton.setOnClickListener(this);
		woundButton.setOnClickListener(this);
		closeFrame.setOnClickListener(this);
		exitCloseFrame.setOnClickListener(this);
		
		//the spacer frames are only shown on devices with a permanent menu key
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			// On API levels below 14 this check is skipped and both spacer frames keep the
			// visibility the layout gives them.
			if(ViewConfiguration.get(this).hasPermanentMenuKey()){
				navButtonFrame1.setVisibility(View.VISIBLE);
				navButtonFrame2.setVisibility(View.VISIBLE);
			
			} else{
				navButtonFrame1.setVisibility(View.GONE);
				navButtonFrame2.setVisibility(View.GONE);
			}
		}
		
		//the full-screen ad is shown on every other load of this screen
		if(Inicio.showAd){
			// Inicio.showAd is shared with Galerida, and both back handlers clear it, so the
			// every-other-load alternation runs across screens.
			showInterstitial(this);
			Inicio.showAd = false;
		}
		else Inicio.showAd = true;
		
		
		
		//get the screen size so we can make our scaled bitmap
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Only the width is used for the photo: a 720 px wide screen gives a 720x720 bitmap,
		// whatever the photo's aspect ratio. The temp image must already exist, because decodeFile
		// returns null for a missing file.
		int curWidth = metrics.widthPixels;
		
		//load the temporary photo and show it as a square of the screen width
		Bitmap scaledPic = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyFaceChanger/temp/imgTemp.jpg"), curWidth, curWidth, true);
		photoView.setImageBitmap(scaledPic);
	}

	/**
	 * Detect when the user clicks a gridview item.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The prefix plus the 1-based grid index names the drawable: position 0 under P_BARBAS
		// looks up "bbar_1", and position 4 looks up "bbar_5".
		String elemName = "";
		switch(elementType){
		case P_BARBAS:
			elemName = "bbar_";
			break;
		case P_BOCAS:
			elemName = "bboc_";
			break;
		case P_BUFANDAS:
			elemName = "bbuf_";
			break;
		case P_CEJAS:
			elemName = "ccej_";
			break;
		case P_GAFAS:
			elemName = "ggaf_";
			break;
		case P_OJOS:
			elemName = "ooj_";
			break;
		case P_CABELLO:
			elemName = "ppel_";
			break;
		case P_SOMBREROS:
			elemName = "ssom_";
			break;
		case P_HERIDAS:
			elemName = "hher_";
			break;
		}		
		
		//get the resID of the grid item the user clicked
		int theElemResID = getResources().getIdentifier(elemName + (position + 1), "drawable", getPackageName());
		//create a bitmap using the matching resource for the clicked element
		Bitmap theElemPic = BitmapFactory.decodeResource(getResources(), theElemResID);
		//set up the layout properties of the touchable image (fill the parent and anchor it to the top)
		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        frameParams.gravity = Gravity.TOP;
        // Each pick adds a new child on top of the earlier ones, so the newest element draws above
        // the rest and dropElements removes it first.
        TouchImageView newElem = new TouchImageView(this, theElemPic);
        //add the new element to the frame
        elementsFrame.addView(newElem, frameParams);
        
		//hide the elements panel as soon as a selection has been made
		elementsPanel.setVisibility(View.GONE);
		// Clearing panelOpen lets the category, drop and save actions respond again.
		panelOpen = false;
	}

	/**
	 * Determine what action to take for the clicked button.
	 */
	@Override
	public void onClick(View v) {
		// Category buttons respond only after editing is unlocked and while no panel is open. Each
		// opening builds a fresh adapter after elementType has been set.
		if(v.getId() == hairButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_CABELLO;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == hatButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_SOMBREROS;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == glassesButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_GAFAS;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == beardButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_BARBAS;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == scarfButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_BUFANDAS;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == eyesButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_OJOS;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == eyebrowsButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_CEJAS;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == mouthButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_BOCAS;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == woundButton.getId() && !editingLocked && !panelOpen){
			//prepare the elements panel for selection
			elementType = P_HERIDAS;
			elementAdapter = new ResourceGridAdapter(getBaseContext());	
			elementGrid.setAdapter(elementAdapter);
			elementGrid.setOnItemClickListener(this);
			//show the panel
			elementsPanel.setVisibility(View.VISIBLE);
			panelOpen = true;
		}
		else if(v.getId() == closeFrame.getId()){
			elementsPanel.setVisibility(View.GONE);
			panelOpen = false;
		}
		else if(v.getId() == exitCloseFrame.getId()){
			textPanel.setVisibility(View.GONE);
			editingLocked = false;
		}
	}

	/**
	 * Removes the most recently added element, which is the top child. Ignored while locked or
	 * while the panel is open.
	 */
	public void dropElements(View v){
		if(!editingLocked && !panelOpen){
			//remove the last element if one is available to remove
			int numElements = elementsFrame.getChildCount();
			if(numElements > 0)
				elementsFrame.removeViewAt(numElements-1);
		}
	}
	
	/**
	 * Removes every placed element at once, under the same conditions as dropElements.
	 */
	public void dropTodo(View v){
		if(!editingLocked && !panelOpen){
			//remove all elements if there are any
			int numElements = elementsFrame.getChildCount();
			if(numElements > 0)
				elementsFrame.removeAllViews();
		}
	}
	
	/**
	 * When the user taps the back button from the edit screen we load the main screen.
	 */
	@Override
	public void onBackPressed() {
		// With the flag cleared, Edicion or Galerida, if opened next, skips the interstitial and
		// sets the flag back to true.
		Inicio.showAd = false;
		startActivity(new Intent(this, Inicio.class));
		finish();	
	}
	
	/**
	 * Called when a user taps one of the save buttons.
	 * @param v The button that was chosen
	 */
	public void doSave(View v){
		// The drawing cache of photoFrame captures the photo together with every placed element,
		// so bm is the composed picture.
		if(!editingLocked && !panelOpen){
			
			
			photoFrame.setDrawingCacheEnabled(true);
			photoFrame.buildDrawingCache();
			Bitmap bm = photoFrame.getDrawingCache();
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				tempFolder=new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyFaceChanger/");
				// mkdir creates only the last folder level. Its result is ignored, and an existing
				// folder is fine.
				tempFolder.mkdir();
				Time today = new Time();
				today.setToNow();
				String date=today.format2445();
				// format2445 gives a timestamp to the second, so two saves in the same second
				// share a name and the second overwrites the first.
				savedFile=new File(tempFolder, "img"+date+".jpg");
				
				FileOutputStream fOut;
				try {
						// On a write failure the user is told and stays in the editor.
						fOut = new FileOutputStream(savedFile);				
						boolean written = bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
						fOut.close();
						// compress reports a failed write, such as a full card, by returning false.
						if (!written) throw new IOException("JPEG not written");
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(getBaseContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
					return;
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getBaseContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
					return;
				}
				//savedFile is reused for the temp copy below, so keep the path for the scanner
				final String savedPath = savedFile.getAbsolutePath();
				// The client connects in its own initializer, scans once the connection is up, and
				// disconnects when the scan completes.
				new MediaScannerConnection.MediaScannerConnectionClient(){

					public MediaScannerConnection scanner = null;
					{
						scanner = new MediaScannerConnection(getApplicationContext(), this);
						scanner.connect();
					}
					
					@Override
					public void onMediaScannerConnected() {
						scanner.scanFile(savedPath, null);					
					}				
					@Override
					public void onScanCompleted(String path, Uri uri) {
						scanner.disconnect();
					}				
				};
				Toast.makeText(getBaseContext(), "Image saved in  "+ savedFile.getAbsolutePath(), Toast.LENGTH_LONG)
				.show();
				
				
			}
			else {
				Toast.makeText(getBaseContext(),"Image only can saved in External SD", Toast.LENGTH_SHORT)
				.show();
			}
			// Runs whether or not storage is mounted, overwriting the same temp path that onCreate
			// reads.
			tempFolder=new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyFaceChanger/temp");
			tempFolder.mkdir();
			
			savedFile=new File(tempFolder, "imgTemp.jpg");
			
			FileOutputStream fOut;
			try {
					fOut = new FileOutputStream(savedFile);				
					bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
					fOut.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The cache is released only after both writes, because bm belongs to it.
			photoFrame.destroyDrawingCache();
			photoFrame.setDrawingCacheEnabled(false);
			
			startActivity(new Intent(this, Resultado.class));
			// Zero resources turn off the transition animation between the screens.
			overridePendingTransition(0,0);
			finish();
			
			
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		com.facebook.a.a_2.a(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.facebook.a.a_2.b(this);
		
	}
	
	
	

	
}
