/*
 * Robolectric tests of the gallery screen, reached through Steps.gallery, which writes small JPEGs
 * into Inicio.appDir before opening it. Helpers find a cell's views by counting back from its last
 * child. They map a grid position to the file at the same index of File.listFiles, so the grid is
 * expected in that order with the temp folder left out. The tests cover listing and view
 * recycling, the empty-folder toast, view and share intents, the long-press menu and deleting with
 * confirmation.
 */
package com.evvemex.changer.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GaleridaTest {

	/** A cell's views, counted from its last child: the share icon, the trash icon, the frame, the picture. */
	private static final int SHARE = 1, TRASH = 2, PICTURE = 4;

	private Galerida gallery;

	private GridView grid() {
		return gallery.findViewById(R.id.grvFiles_ghost);
	}

	private View cell(int position, int part) {
		ViewGroup cell = (ViewGroup) grid().getChildAt(position);
		return cell.getChildAt(cell.getChildCount() - part);
	}

	/** The file a grid position shows, in the folder's listing order. */
	private static Uri file(int position) {
		// Only plain files are kept, so the temp folder never takes a position.
		File[] files = new File(Inicio.appDir).listFiles(File::isFile);
		return Uri.fromFile(files[position]);
	}

	private Intent started() {
		// Each call takes the oldest started intent off Robolectric's queue.
		return shadowOf(gallery).getNextStartedActivity();
	}

	/** Long-presses a picture and picks an item of its context menu. */
	private void contextMenu(int position, int item) {
		cell(position, PICTURE).performLongClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
	}

	@Test
	public void listsThePicturesButNotTheTempFolderInCellsThatRecycleCleanBackReturnsToInicioAndNoneShowsNoFiles() throws Exception {
		gallery = Steps.gallery("img1.jpg", "img2.jpg", "temp/imgTemp.jpg");
		// Three names were written, but temp/imgTemp.jpg sits inside a folder, so only two cells
		// show.
		assertEquals(2, grid().getAdapter().getCount());
		assertEquals(2, grid().getChildCount());
		// Recycling cell 1's view for position 0 must keep four children, not add a second set.
		ViewGroup recycled = (ViewGroup) grid().getAdapter().getView(0, grid().getChildAt(1), grid());
		assertEquals(4, recycled.getChildCount());

		new File(Inicio.appDir, "img1.jpg").delete();
		new File(Inicio.appDir, "img2.jpg").delete();
		gallery.onBackPressed();
		assertTrue(gallery.isFinishing());
		Inicio start = Steps.follow(gallery, Inicio.class);
		start.findViewById(R.id.bGaleria).performClick();
		gallery = Steps.follow(start, Galerida.class);
		assertEquals(0, grid().getAdapter().getCount());
		assertEquals(gallery.getString(R.string.no_files), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTapViewsThePictureAndItsShareIconSendsItThroughAChooser() throws Exception {
		gallery = Steps.gallery("img1.jpg", "img2.jpg", "img3.jpg");
		cell(1, PICTURE).performClick();
		Intent view = started();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(file(1), view.getData());

		cell(2, SHARE).performClick();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(file(2), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void theContextMenuViewsSharesAndSetsAsTheLongPressedPicture() throws Exception {
		gallery = Steps.gallery("img1.jpg", "img2.jpg", "img3.jpg");
		cell(0, PICTURE).performClick();
		// The tap's intent is taken off the queue, so each later started() reads the menu's own
		// intent.
		started();

		// Menu items: 0 views, 1 shares through a chooser, 2 sets as through a chooser wrapping
		// ACTION_ATTACH_DATA.
		contextMenu(2, 0);
		assertEquals(file(2), started().getData());
		contextMenu(1, 1);
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(file(1), share.getParcelableExtra(Intent.EXTRA_STREAM));
		contextMenu(2, 2);
		Intent setAs = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
		assertEquals(file(2), setAs.getData());
	}

	@Test
	public void theTrashIconDeletesOnlyAfterOkAndTheGridShrinks() throws Exception {
		gallery = Steps.gallery("img1.jpg", "img2.jpg", "img3.jpg");
		File doomed = new File(file(1).getPath());
		cell(1, TRASH).performClick();
		// Cancel keeps the file; OK deletes it once the main looper runs, and the grid drops to
		// two cells.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(doomed.exists());

		cell(1, TRASH).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(doomed.exists());
		assertEquals(2, grid().getChildCount());
	}
}
