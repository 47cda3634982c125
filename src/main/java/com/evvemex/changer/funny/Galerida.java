package com.evvemex.changer.funny;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evvemex.changer.funny.pbl.classos.ClassosAnuncios;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the files in Inicio.appDir. Taps set selectedPosition, while long presses set
 * contextPosition through the context menu.
 */
public class Galerida extends ClassosAnuncios {

	private ArrayList<String> fileNames;
	private File[] files;
	GridView fileGrid;
	/** We keep track of the selected position for updating or sharing. */
	public static int selectedPosition = 0;
	/** Use this variable to access the selected image for updating or sharing. */
	private int contextPosition;
	LinearLayout bannerLayout;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galerida);
		// The screen stays on while the gallery is open.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		
		
		//get the grid view
		fileGrid = findViewById(R.id.grvFiles_ghost);
		//create and set the adapter for showing the icons
		fileGrid.setAdapter(new GalleryAdapter(this));	
		bannerLayout=findViewById(R.id.banner);
		
		showBanner(bannerLayout);
		
		// Same shared alternation as in Edicion: the interstitial appears only when the flag is
		// true, and the flag then flips.
		if(Inicio.showAd){
			showInterstitial(this);
			Inicio.showAd = false;
		}
		else Inicio.showAd = true;
		
		
	}
	
	/**
	 * The GalleryAdapter creates the grid view item views and gets the data for them.
	 *
	 */
	public class GalleryAdapter extends BaseAdapter {
		
		/** We use this context value to create the view items.*/
		private Context galleryContext;
		
		/**
		 * The constructor loads the list of files.
		 * @param c Use this Context value to create the views.
		 */
		public GalleryAdapter(Context c){
			galleryContext = c;
			loadFiles();
		}

		//return the number of images
		@Override
		public int getCount() {
			// fileNames is replaced on each loadFiles call, so the count reflects the latest
			// listing.
			return fileNames.size();
		}

		//return the position as the item
		@Override
		public Object getItem(int position) {
			return position;
		}

		//return the position as the id
		@Override
		public long getItemId(int position) {
			return position;
		}

		//return a view based on the position
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FrameLayout gFrame;
			
			if (convertView == null) {// if it's not recycled, initialize some attributes			
				gFrame = new FrameLayout(galleryContext);
				// Each cell is half the screen width by a third of its height, so a 1080x1920
				// screen gives 540x640 cells.
				gFrame.setLayoutParams(new AbsListView.LayoutParams(getResources().getDisplayMetrics().
						widthPixels/2, (getResources().getDisplayMetrics().heightPixels/3)));
				gFrame.setPadding(30, 30, 30, 30);
			} else {
				gFrame = (FrameLayout)convertView;
				// A recycled cell still holds the children of the picture it showed before.
				gFrame.removeAllViews();
			}
			
			
			ImageView shareIcon = new ImageView(galleryContext);
			shareIcon.setImageResource(R.drawable.med_share);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 
					FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.TOP | Gravity.LEFT;
			shareIcon.setLayoutParams(lp);
			shareIcon.setAdjustViewBounds(true);//needs to be true
			// Integer division: 1080 / 66 gives 16 px of inset.
			shareIcon.setPadding(getResources().getDisplayMetrics().widthPixels/66,0, 0, 0);
			// The click listeners and the context menu read the position back from these tags; it
			// is their only link to a file.
			shareIcon.setTag(position);
			gFrame.addView(shareIcon);
			
			
			
			//create an imageView for the trash icon
			ImageView trashIcon = new ImageView(galleryContext);
			trashIcon.setImageResource(R.drawable.med_delete);
			//position it
			FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 
					FrameLayout.LayoutParams.WRAP_CONTENT);
			tlp.gravity = Gravity.TOP | Gravity.RIGHT;
			trashIcon.setLayoutParams(tlp);
			trashIcon.setAdjustViewBounds(true);//needs to be true
			trashIcon.setPadding(0,0, getResources().getDisplayMetrics().widthPixels/66, 0);
			trashIcon.setTag(position);
			gFrame.addView(trashIcon);
			
			//create the image view object for showing
			ImageView imageView = new ImageView(galleryContext);
			//set the size to fit
			imageView.setAdjustViewBounds(true);
			//scale the image to deal with memory issues
			BitmapFactory.Options bOptions = new BitmapFactory.Options();
			//sample size subsamples to reduce memory use
			bOptions.inSampleSize = 2;
			//get the Bitmap
			Bitmap picture = BitmapFactory.decodeFile(Inicio.appDir+fileNames.get(position), bOptions);
			imageView.setImageBitmap(picture);
			//set position
			imageView.setTag(position);
			imageView.setPadding(0, getResources().getDisplayMetrics().heightPixels / 66, 0, 0);
			gFrame.addView(imageView);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			
			//create an image view for the frame image
			ImageView frameView = new ImageView(galleryContext);
			frameView.setAdjustViewBounds(true);//needs to be true
			Bitmap  frameBitmap=BitmapFactory.decodeResource(Galerida.this.getResources(), R.drawable.gal_marco);
			//set image of marco
			frameView.setImageBitmap(frameBitmap);
			frameView.setTag(position);
			//padding
			frameView.setPadding(0,getResources().getDisplayMetrics().heightPixels/66, 0, 0);
			// Added after the photo so the frame overlay draws above it. The buttons are then
			// raised above both.
			gFrame.addView(frameView);
			frameView.setScaleType(ImageView.ScaleType.FIT_XY);
			
			
			gFrame.setTag(position);
			
			//bring buttons to front
			trashIcon.bringToFront();
			shareIcon.bringToFront();
			
			trashIcon.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					//when the delete button is clicked we remove the current selection
					selectedPosition = Integer.parseInt(v.getTag().toString());
					//confirm deletion
					confirmDelete();
				}
			});
			
			shareIcon.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					//when the share button is clicked we share the current selection
					selectedPosition = Integer.parseInt(v.getTag().toString());
					//call share
					shareFile();
				}
			});
			
			//respond to imageView clicks
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//when the picture is clicked we view it
					selectedPosition = Integer.parseInt(v.getTag().toString());
					viewFile();
				}
			});
			// A long press opens the context menu, which records its own position separately from
			// selectedPosition.
			registerForContextMenu(imageView);
			
			return gFrame;
	}
	}
	
	/**
	 * Create a context menu when a picture is clicked
	 * @param menu The context menu
	 * @param v The view that was clicked
	 * @param menuInfo Information about the menu options
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
		//name the clicked option
		menu.setHeaderTitle(getResources().getString(R.string.accion)+"...");
		//use the menu layout resource to display options
		getMenuInflater().inflate(R.menu.menu_galeria, menu);
		//get the item that was clicked
		contextPosition = (Integer)v.getTag();
		super.onCreateContextMenu(menu, v, menuInfo);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		    // Every item acts on the long-pressed picture: viewFile and shareFile read
		    // selectedPosition, openSetAs reads contextPosition.
		    selectedPosition = contextPosition;
		    switch (item.getItemId()) {
		        case R.id.opc1: //view 
		        	viewFile();
		        	break;  
		        case R.id.opc2: //share 
		        	shareFile();
		        	break;  
		        case R.id.opc3: //set as 
		        	openSetAs();
		        	break; 
		        default:
		        	return super.onContextItemSelected(item);   
		    } 
		    // Returning true marks the item as handled.
		    return true;
	}
	
	//set as
	private void openSetAs () {
		Uri phUri = Uri.fromFile(new File(Inicio.appDir+fileNames.get(contextPosition)));
		
		Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
		setAs.setDataAndType(phUri, "image/jpg");
		setAs.putExtra("mimeType", "image/jpg");
		//use the chooser method
		startActivityForResult(Intent.createChooser (setAs, "Set As"), 200);
			
	}
	
	/**
	 * Confirm a deletion.
	 */
	private void confirmDelete(){
		//create a new dialog
		AlertDialog.Builder userDialog = new AlertDialog.Builder(this);
		//name the new dialog
		userDialog.setTitle(getResources().getString(R.string.elim_titu)+"...");
		//set the description
		userDialog.setMessage(getResources().getString(R.string.elim_descripcion));
		//add ok button
		userDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				//remove the selected item
				new File(Inicio.appDir+fileNames.get(selectedPosition)).delete();
				//get the new list of images
				loadFiles();
				//update the displayed grid view
				fileGrid.invalidateViews();
				}
		});
			//add cancel button
		userDialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {	
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						//dismiss the dialog
						dialog.dismiss();
					}
		});
		//present the new dialog
		userDialog.show();
	}
	
	/**
	 * Share the current file via social media or email etc.
	 */
	private void shareFile(){		
		//create the sharing intent based on the selected file
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Inicio.appDir+fileNames.get(selectedPosition))));
		sharingIntent.setType("image/*");
	    //use the chooser method
		startActivity(Intent.createChooser(sharingIntent,getResources().getString(R.string.compartir)));
        
	}
	
	
	private void viewFile(){
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(Inicio.appDir + fileNames.get(selectedPosition))), "image/*");
		startActivity(intent);
	}
	
	/**
	 * Go back to the main screen.
	 */
	@Override
	public void onBackPressed() {
		Inicio.showAd = false;
		goToMain();
	}
	
	/**
	 * Open the main screen and close this one.
	 */
	private void goToMain(){
		startActivity(new Intent(getApplicationContext(), Inicio.class));
		//destroy the activity
		finish();
	}
	
	/**
	 * Find and add the paths of all files available.
	 */
	private void loadFiles(){
		//get the file paths
		fileNames = new ArrayList<String>();
		//set the directory
		files = new File(Inicio.appDir).listFiles();
		// Inicio.appDir must be an existing, readable directory, because listFiles returns null
		// otherwise.
		for (File inFile : files) {
			if (!inFile.isDirectory()) {
				// For a file directly inside appDir this yields just its name. Callers rebuild the
				// full path as Inicio.appDir + name, which works only if appDir ends with a
				// separator.
				String thepath = (new File(Inicio.appDir).toURI().relativize(new File(inFile.getPath()).toURI()).getPath());
				fileNames.add(thepath);
			}
		}
		// With no files the grid stays empty and only this toast appears.
		if(fileNames.size() == 0) Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_files), 
				Toast.LENGTH_SHORT).show();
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
