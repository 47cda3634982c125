/*
 * Robolectric tests of the editor screen, reached as a user would through Steps.editor, which
 * takes a camera photo from the launcher. They find views by id and read a placed element's
 * private fields by reflection. They cover the instructions overlay, category panels and
 * thumbnails, placing, dragging, scaling and turning elements, undo, clear, saving, the screens
 * that follow, the ad flag and the grid's size rule.
 */
package com.evvemex.changer.funny;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static com.evvemex.changer.funny.Steps.motion;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.evvemex.changer.funny.widget.ResourceGridAdapter;
import com.evvemex.changer.funny.widget.TouchImageView;
import com.evvemex.changer.funny.widget.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EdicionTest {

	/**
	 * Category buttons in order; the same index picks the thumbnail prefix in THUMBNAILS and the
	 * placed-element prefix in ELEMENTS, so the three arrays must stay aligned.
	 */
	private static final int[] CATEGORIES = {R.id.bPelo, R.id.bSombrero, R.id.bGafas, R.id.bBarbas, R.id.bBufanda,
			R.id.bOjos, R.id.bCejas, R.id.bBocas, R.id.bHeridas};
	private static final String[] THUMBNAILS = {"pel_", "som_", "gaf_", "bar_", "buf_", "oj_", "cej_", "boc_", "her_"};
	private static final String[] ELEMENTS = {"ppel_", "ssom_", "ggaf_", "bbar_", "bbuf_", "ooj_", "ccej_", "bboc_", "hher_"};
	private static final int GLASSES_COLOR = 0xFF00796B;
	/**
	 * Matches only saved pictures named img, eight digits, T, six digits, .jpg, so the temp folder
	 * and other files are not counted.
	 */
	private static final FilenameFilter SAVED = (folder, name) -> name.matches("img\\d{8}T\\d{6}\\.jpg");

	private Edicion editor;

	private void tap(int id) {
		editor.findViewById(id).performClick();
	}

	private int panel() {
		return editor.findViewById(R.id.linearElements).getVisibility();
	}

	private GridView grid() {
		return editor.findViewById(R.id.gvListaElemtos);
	}

	private FrameLayout elements() {
		return editor.findViewById(R.id.frElements);
	}

	/** Opens a category and picks a grid cell; returns the element placed over the photo. */
	private TouchImageView place(int category, int position) {
		tap(category);
		grid().performItemClick(null, position, position);
		// A pick adds its element as the last child of frElements, so the newest child is the one
		// just placed.
		return (TouchImageView) elements().getChildAt(elements().getChildCount() - 1);
	}

	private String name(int drawable) {
		return editor.getResources().getResourceEntryName(drawable);
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * Channels are compared within 12 and alpha is ignored, since the pictures pass through JPEG
	 * and lose exact values.
	 */
	private static void assertColor(int expected, int actual) {
		assertEquals(Color.red(expected), Color.red(actual), 12);
		assertEquals(Color.green(expected), Color.green(actual), 12);
		assertEquals(Color.blue(expected), Color.blue(actual), 12);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void showsThePhotoAndOpensNoCategoryUntilTheInstructionsClose() throws Exception {
		editor = Steps.editor(false);
		// The 400 by 300 camera photo must come back as a square as wide as the screen, with the
		// photo colour at its centre.
		Bitmap photo = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.foto)).getDrawable()).getBitmap();
		int width = editor.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, photo.getWidth());
		assertEquals(width, photo.getHeight());
		assertColor(Steps.PHOTO_COLOR, photo.getPixel(width / 2, width / 2));

		// While the instructions overlay is open, a category tap opens no panel; once exCerrar
		// hides lineartext, the same tap does.
		tap(R.id.bBarbas);
		assertEquals(View.GONE, panel());
		tap(R.id.exCerrar);
		assertEquals(View.GONE, editor.findViewById(R.id.lineartext).getVisibility());
		tap(R.id.bBarbas);
		assertEquals(View.VISIBLE, panel());
	}

	@Test
	public void eachCategoryOpensItsThumbnailsAndAPickPlacesTheMatchingElement() throws Exception {
		editor = Steps.editor(true);
		int[] picks = {0, 11, 5, 9, 3, 10, 7, 1, 5};
		for (int c = 0; c < CATEGORIES.length; c++) {
			tap(CATEGORIES[c]);
			assertEquals(View.VISIBLE, panel());
			// bHeridas, the ninth category, has 6 thumbnails and every other has 12, so each pick
			// in picks stays inside its grid.
			assertEquals(c == 8 ? 6 : 12, grid().getAdapter().getCount());
			ImageView cell = (ImageView) grid().getAdapter().getView(picks[c], null, grid());
			// The cell's bitmap was made from another bitmap, which was decoded from the thumbnail
			// resource; its name ends in a two-digit number, so pick 11 of the second category
			// must be som_12.
			Bitmap thumbnail = shadowOf(((BitmapDrawable) cell.getDrawable()).getBitmap()).getCreatedFromBitmap();
			assertEquals(THUMBNAILS[c] + String.format("%02d", picks[c] + 1), name(shadowOf(thumbnail).getCreatedFromResId()));

			TouchImageView placed = place(CATEGORIES[c], picks[c]);
			assertEquals(View.GONE, panel());
			assertEquals(c + 1, elements().getChildCount());
			// The placed element holds the resource bitmap itself, numbered without padding: pick
			// 11 of the second category gives ssom_12, pick 0 of the first gives ppel_1. Each pick
			// adds one child, so c + 1 are on screen.
			assertEquals(ELEMENTS[c] + (picks[c] + 1), name(shadowOf((Bitmap) field(placed, "bitmap")).getCreatedFromResId()));
		}
	}

	@Test
	public void closeShutsThePanelWithoutAPickAndWhileItIsOpenSaveUndoAndClearDoNothing() throws Exception {
		editor = Steps.editor(true);
		place(R.id.bOjos, 0);
		// With a panel open, undo, clear and save do nothing: the element stays and the editor
		// does not finish.
		tap(R.id.bGafas);
		tap(R.id.bDeshacer);
		tap(R.id.bBorrar);
		tap(R.id.bGuardar);
		assertEquals(1, elements().getChildCount());
		assertFalse(editor.isFinishing());
		tap(R.id.cerrar);
		assertEquals(View.GONE, panel());
		assertEquals(1, elements().getChildCount());
	}

	@Test
	public void oneFingerDragsTwoFingersScaleByTheSpreadAndTurnByTheirAngleAndTheFingerLeftDrags() throws Exception {
		editor = Steps.editor(true);
		TouchImageView placed = place(R.id.bGafas, 0);
		Vector2 start = new Vector2((Vector2) field(placed, "translation"));
		// One finger: the translation change is the sum of the move deltas, (10, 0) plus (20,
		// -10), giving (30, -10).
		placed.dispatchTouchEvent(motion(ACTION_DOWN, 100, 100));
		placed.dispatchTouchEvent(motion(ACTION_MOVE, 110, 100));
		placed.dispatchTouchEvent(motion(ACTION_MOVE, 130, 90));
		placed.dispatchTouchEvent(motion(ACTION_UP, 130, 90));
		Vector2 moved = Vector2.subtract((Vector2) field(placed, "translation"), start);
		assertEquals(30, moved.getX(), 1e-3);
		assertEquals(-10, moved.getY(), 1e-3);

		placed.dispatchTouchEvent(motion(ACTION_DOWN, 100, 100));
		// The second finger goes down at index 1, 100 px right of the first, so the spread starts
		// at 100 and the angle at 0.
		placed.dispatchTouchEvent(motion(ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
		double turn = 0.3;
		float x1 = (float) (100 + 120 * Math.cos(turn)), y1 = (float) (100 + 120 * Math.sin(turn));
		// Moving it to distance 120 at angle 0.3 gives scale 120 / 100 = 1.2 and rotation 0.3, in
		// radians.
		placed.dispatchTouchEvent(motion(ACTION_MOVE, 100, 100, x1, y1));
		assertEquals(1.2f, (Float) field(placed, "scale"), 1e-3);
		assertEquals(turn, (Float) field(placed, "rotation"), 1e-3);

		// ACTION_POINTER_UP with no index bits lifts pointer index 0, id 0; the remaining finger,
		// id 1, then drags alone, so moving it 10 px in x moves the element 10 px.
		placed.dispatchTouchEvent(motion(ACTION_POINTER_UP, 100, 100, x1, y1));
		start = new Vector2((Vector2) field(placed, "translation"));
		placed.dispatchTouchEvent(motion(ACTION_MOVE, new int[]{1}, x1 + 10, y1));
		assertEquals(10, Vector2.subtract((Vector2) field(placed, "translation"), start).getX(), 1e-3);
	}

	@Test
	public void undoRemovesTheNewestElementAndClearRemovesAll() throws Exception {
		editor = Steps.editor(true);
		TouchImageView first = place(R.id.bPelo, 0);
		place(R.id.bBocas, 1);
		tap(R.id.bDeshacer);
		assertEquals(1, elements().getChildCount());
		assertSame(first, elements().getChildAt(0));
		place(R.id.bCejas, 2);
		tap(R.id.bBorrar);
		assertEquals(0, elements().getChildCount());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void saveWritesThePhotoWithItsElementsAndTheResultScreenShowsIt() throws Exception {
		editor = Steps.editor(true);
		place(R.id.bGafas, 0);
		// Runs the tasks queued on the main looper, so work started by the placement is done
		// before the save.
		shadowOf(Looper.getMainLooper()).idle();
		tap(R.id.bGuardar);

		File[] saved = new File(Inicio.appDir).listFiles(SAVED);
		assertEquals(1, saved.length);
		assertEquals("Image saved in  " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		// The centre must have the glasses colour and the corner at (4, 4) the photo colour, so
		// the element was drawn onto the photo.
		assertColor(GLASSES_COLOR, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
		assertColor(Steps.PHOTO_COLOR, picture.getPixel(4, 4));
		File temp = new File(Inicio.appDir, "temp/imgTemp.jpg");
		// Save also writes a byte-identical copy to temp/imgTemp.jpg, which Resultado then shows.
		assertArrayEquals(Files.readAllBytes(saved[0].toPath()), Files.readAllBytes(temp.toPath()));

		Resultado result = Steps.follow(editor, Resultado.class);
		Bitmap shown = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.imgResultado)).getDrawable()).getBitmap();
		assertTrue(shown.sameAs(BitmapFactory.decodeFile(temp.getPath())));
		result.onBackPressed();
		Steps.follow(result, Inicio.class);
	}

	@Test
	public void withStorageNotMountedSaveShowsItsOwnToastAndWritesNoPicture() throws Exception {
		editor = Steps.editor(true);
		// With storage not mounted, save writes nothing and shows its toast, yet Resultado is
		// still started.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		tap(R.id.bGuardar);
		assertEquals("Image only can saved in External SD", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new File(Inicio.appDir).listFiles(SAVED).length);
		Steps.follow(editor, Resultado.class);
	}

	@Test
	public void whenThePictureCannotBeWrittenSaveSaysSoAndStaysInTheEditor() throws Exception {
		editor = Steps.editor(true);
		// Turns the app folder into a plain file so the save cannot write. The temp image, then
		// temp, then the folder are deleted in that order because File.delete removes only empty
		// folders.
		File folder = new File(Inicio.appDir);
		new File(folder, "temp/imgTemp.jpg").delete();
		new File(folder, "temp").delete();
		folder.delete();
		assertTrue(folder.createNewFile());
		tap(R.id.bGuardar);
		assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
		assertFalse(editor.isFinishing());
	}

	@Test
	public void backReturnsToInicioAndTheInterstitialComesOnEveryOtherLoad() throws Exception {
		// showAd flips on each editor load: true becomes false after one load and true again after
		// the next.
		Inicio.showAd = true;
		editor = Steps.editor(true);
		assertFalse(Inicio.showAd);
		editor.onBackPressed();
		Steps.follow(editor, Inicio.class);
		assertTrue(editor.isFinishing());
		Steps.editor(true);
		assertTrue(Inicio.showAd);
	}

	@Test
	public void gridCellsShrinkWhatOverflowsAQuarterOfTheScreenAndKeepWhatFits() throws Exception {
		editor = Steps.editor(true);
		tap(R.id.bBarbas);
		ResourceGridAdapter adapter = (ResourceGridAdapter) grid().getAdapter();
		adapter.getView(0, null, grid());
		DisplayMetrics screen = editor.getResources().getDisplayMetrics();
		// column and row are a quarter of the screen's width and height, truncated to int.
		float column = (int) (screen.widthPixels * 0.25), row = (int) (screen.heightPixels * 0.25);
		// A size wider than a column is scaled down keeping its ratio, so (4c, c) becomes (c, c /
		// 4). One twice a row tall is halved to (c / 2, r). One that fits, (c / 2, r / 2), is
		// kept.
		assertArrayEquals(new float[]{column, column / 4}, adapter.computeScaledSize(column * 4, column), 1e-3f);
		assertArrayEquals(new float[]{column / 2, row}, adapter.computeScaledSize(column, row * 2), 1e-3f);
		assertArrayEquals(new float[]{column / 2, row / 2}, adapter.computeScaledSize(column / 2, row / 2), 1e-3f);
	}
}
