package com.evvemex.changer.funny.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/***
 * A class for manage taps and move on the screen
 */
public class TouchImageView extends View implements View.OnTouchListener {

    //Class atribute declaration
    private Bitmap bitmap;
    private final int bitmapWidth;
    private final int bitmapHeight;
    private Matrix matrix = new Matrix();
    private Vector2 translation = new Vector2();
    private float scale = 1;
    private float rotation = 0;
    private PointerTracker pointerTracker = new PointerTracker(2);
    private boolean initialized = false;
    private Vector2 pointer0Now = null;
    private Vector2 pointer1Now = null;
    private Vector2 pointer0Prev = null;
    private Vector2 pointer1Prev = null;

    /**
     * Convert radians to degrees so the rotation can be applied to the matrix
     * @param radians how much radians are gonna be apply over the view image
     * @return the given angle converted into degrees
     */
    private static float toDegrees (float radians)
    {
        // π radians gives 180 degrees; Matrix.postRotate takes degrees.
        return (float)(radians * 180.0 / Math.PI);
    }

    /***
     * When the view is triggered, the canvas is loaded, the matrix (to manage the table for the image), reset,
     * and that buil the image based into the actual scale, rotation and translation
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        //Calculate the actual view size
        if (!initialized){
            int w = getWidth();
            int h = getHeight();

            translation.set(w / 2, h / 2);
            initialized = true;
        }

        //Add a non-important object
        Paint paint = new Paint();

        //Build a matrix with the new changes made by the user
        matrix.reset();
        // These post-multiplied steps move the bitmap centre to the origin, rotate and scale
        // around it, then move it to translation. A 200x100 bitmap is first shifted by (-100,
        // -50). A different order would rotate or scale around the corner instead.
        matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
        matrix.postRotate(toDegrees(rotation));
        matrix.postScale(scale, scale);
        matrix.postTranslate(translation.getX(), translation.getY());

        //Draw the image into the view
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    /***
     * Action constructor, you give the context and the bitmap to draw onto the view
     * @param context Activity context
     * @param bitmap The bitmap with the desired image 
     */
    public TouchImageView(Context context, Bitmap bitmap){
        super(context);

        //Initialice the context, bitmap, and get how much is the width and heigh
        this.bitmap = bitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        //Style the measure the size of the image
        setMeasuredDimension(bitmapWidth, bitmapHeight);
        //Set a touch listener onto the view, to check gestures
        this.setOnTouchListener(this);
    }

    /**
     * The method to determine a gesture and calculate how much is going to transform the image by comprare
     * the previous motion event with the new one
     * @param v the image view
     * @param event the desired event, it's stored to do the calculations
     * @return if is true or false the evento (Touch)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event )
    {
        //Set the pointer actual info and previous info into default states
        pointer0Now = null;
        pointer1Now = null;
        pointer0Prev = null;
        pointer1Prev = null;

        try
        {
            //Calculare the actual pp and previous pos of the pointer and manage the case for move bitmap around space
            pointerTracker.update(event);
            
            // With one finger, translation grows by the pointer's movement since the last event.
            // That movement is zero on the first event. Once the first finger lifts, the one left
            // may sit in slot 1.
            if (pointerTracker.countActivePointers() == 1)
            {
                int slot = pointerTracker.isPointerActive(0) ? 0 : 1;
                pointer0Now = pointerTracker.getCurrent(slot);
                pointer0Prev = pointerTracker.getPrevious(slot);
                translation.add(pointerTracker.getMovement(slot));
            }

            //Do the same manage but for scale and rotation transformations
            else if (pointerTracker.countActivePointers() == 2)
            {
                pointer0Now = pointerTracker.getCurrent(0);
                pointer0Prev = pointerTracker.getPrevious(0);
                pointer1Now = pointerTracker.getCurrent(1);
                pointer1Prev = pointerTracker.getPrevious(1);

                Vector2 d1 = pointerTracker.pointerDelta(0, 1);
                Vector2 d2 = pointerTracker.previousDelta(0, 1);

                float len1 = d1.length();
                float len2 = d2.length();
                // Scale is multiplied by the ratio of the finger spread now to the spread before,
                // so 300 px after 200 px gives ×1.5. A zero previous spread is skipped to avoid
                // dividing by zero.
                if (len2 != 0) scale *= (len1 / len2);

                float deltaTheta = Vector2.angleBetween(d1, d2);
                // angleBetween returns the previous angle minus the current one, so subtracting it
                // adds the fingers' turn.
                rotation -= deltaTheta;
            }

            //Draw the view
            invalidate();
        }

        catch (Throwable t) { }

        //Return true for the event
        return true;
    }

    /***
     * To determine the size of the bitmap
     * @param widthMeasureSpec the int object representing the ammount of width of the image
     * @param heightMeasureSpec the int object representing the ammount of height of the image
     */
    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec){

        // With no parent constraint, the view asks for the bitmap's own size.
        int desiredWidth = bitmapWidth;
        int desiredHeight = bitmapHeight;

        // Measure Width
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        // Measure Height
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // Determine the width
        int width;
        if (widthMode == View.MeasureSpec.EXACTLY)
            width = widthSize;
        else if (widthMode == MeasureSpec.AT_MOST)
            width = Math.min(desiredWidth, widthSize);
        else
            width = desiredWidth;

        // Determine the height
        int height;
        if (heightMode == View.MeasureSpec.EXACTLY)
            height = heightSize;

        else if (heightMode == MeasureSpec.AT_MOST)
            height = Math.min(desiredHeight, heightSize);
        
        else
            height = desiredHeight;
        
        //Set the previous measurements to the view
        setMeasuredDimension(width, height);
    }
}
