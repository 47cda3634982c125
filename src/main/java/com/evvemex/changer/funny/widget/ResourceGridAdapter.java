package com.evvemex.changer.funny.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvemex.changer.funny.Edicion;
import com.evvemex.changer.funny.ResourceIds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/***
 *
 * The connector between the drawable resources of elements and the grid view.
 * The function of this class is to know how many elements of X type
 * exist among the resources and return an image with a specific id into a view
 *
 */
public class ResourceGridAdapter extends BaseAdapter {


    private Context context; //Activity context
    private DisplayMetrics displayMetrics; //To determine the size of the device
    private String numberText = ""; //For parse string to numbers (ID image)
    private Bitmap bmp, bmpDesired; //Bitmaps and resized bitmaps, respectively
    private int elementNumber = 0, columnWidth, columnHeight; //Element number for calculations and columns width/high
    private ArrayList<Integer> herList, barList, bocList, bufList, cejList, gafList, ojList, pelList, somList; //different ID's for each element type



    /**
     * Action Contructor, to load the resource ID lists by field name, used to create the grid
     * @param context the context of the activity
     */
    public ResourceGridAdapter(Context context) {

        this.context = context;

        barList = new ArrayList<>();

        bocList = new ArrayList<>();

        bufList = new ArrayList<>();

        cejList = new ArrayList<>();

        gafList = new ArrayList<>();

        ojList = new ArrayList<>();

        pelList = new ArrayList<>();

        somList = new ArrayList<>();

        herList = new ArrayList<>();

        //Method to load ID's into array list
        Field[] fields = ResourceIds.Drawable.class.getFields();
        // getFields has no set order. The numbers are zero-padded, so name order is number order.
        Arrays.sort(fields, new Comparator<Field>() {
            @Override
            public int compare(Field f1, Field f2) {
                return f1.getName().compareTo(f2.getName());
            }
        });
        ResourceIds.Drawable d = new ResourceIds.Drawable();

        for (Field e: fields) {
            try {

                // Field names are a prefix plus a 1-based number, so "bar_3" goes to list index 2.
                // add(index, …) needs every lower number already in the list, which the sort above
                // gives.
                if(e.getName().startsWith("bar_")){

                    numberText = e.getName();
                    numberText = numberText.substring(4, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    barList.add(elementNumber - 1, e.getInt(d));


                }else if(e.getName().startsWith("boc_")){

                    numberText = e.getName();
                    numberText = numberText.substring(4, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    bocList.add(elementNumber - 1, e.getInt(d));


                }else if(e.getName().startsWith("buf_")){

                    numberText = e.getName();
                    numberText = numberText.substring(4, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    bufList.add(elementNumber - 1, e.getInt(d));


                }else if(e.getName().startsWith("cej_")){

                    numberText = e.getName();
                    numberText = numberText.substring(4, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    cejList.add(elementNumber - 1, e.getInt(d));

                }else if(e.getName().startsWith("gaf_")){

                    numberText = e.getName();
                    numberText = numberText.substring(4, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    gafList.add(elementNumber - 1, e.getInt(d));

                }else if(e.getName().startsWith("oj_")){

                    numberText = e.getName();
                    // "oj_" is one letter shorter than the other prefixes, so its number starts at
                    // offset 3.
                    numberText = numberText.substring(3, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    ojList.add(elementNumber - 1, e.getInt(d));

                }else if(e.getName().startsWith("pel_")){

                    numberText = e.getName();
                    numberText = numberText.substring(4, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    pelList.add(elementNumber - 1, e.getInt(d));

                }else if(e.getName().startsWith("som_")){
                    System.out.println(e.getName());
                    numberText = e.getName();
                    numberText = numberText.substring(4, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    somList.add(elementNumber - 1, e.getInt(d));

                }else if(e.getName().startsWith("her_")){
                    System.out.println(e.getName());
                    numberText = e.getName();
                    numberText = numberText.substring(4, numberText.length());
                    elementNumber = Integer.parseInt(numberText);
                    herList.add(elementNumber - 1, e.getInt(d));

                }
            } catch (Exception ex) {
                // A matching prefix with a non-numeric suffix also lands here. Only that field is
                // skipped and the loop goes on.
                ex.printStackTrace();
            }
        }
    }



    
  
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }


   
    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {

        int count = 0;

        // Edicion.elementType picks the list, from 1 for barList to 9 for herList. Any other value
        // gives 0, so the grid shows nothing.
        switch (Edicion.elementType){

        	case Edicion.P_BARBAS: count = barList.size();
            break;
            
            case Edicion.P_BOCAS: count = bocList.size();
            break;
            
            case Edicion.P_BUFANDAS: count = bufList.size();
            break;
            
            case Edicion.P_CEJAS: count = cejList.size();
            break;
            
            case Edicion.P_GAFAS: count = gafList.size();
            break;
            
            case Edicion.P_OJOS: count = ojList.size();
            break;
            
            case Edicion.P_CABELLO: count = pelList.size();
            break;
            
            case Edicion.P_SOMBREROS: count = somList.size();
            break;
            
            case Edicion.P_HERIDAS: count = herList.size();
            break;
        }

        return count;
    }


    @Override
    public Object getItem(int item) {
        // The position itself is the item; there is no separate item object.
        return item;
    }


    @Override
    public long getItemId(int location) {
        return location;
    }

    
    /**
     * Decodes the full resource on every call and scales it to fit within a quarter of the screen
     * in each direction.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView displayView;

        //Elements for calculate the posible dynamic columns and rows
        displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // Each cell is a quarter of the screen width, so 1080 px gives 270. computeScaledSize
        // reads these fields, so they must be set before it is called.
        columnWidth = (int) ((displayMetrics.widthPixels) * 0.25);
        columnHeight = (int) ((displayMetrics.heightPixels) * 0.25);

        // if it's not recycled, initialize some attributes
        if (convertView == null) {

            // New views get CENTER_INSIDE so smaller bitmaps are centred, not stretched. Recycled
            // views already carry this setting.
            displayView = new ImageView(context);
            displayView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


        } else {
            displayView = (ImageView) convertView;
        }


        // This uses the same type mapping as getCount, so position stays below the chosen list's
        // size.
        switch (Edicion.elementType){ //Depends on the selected element type

            case Edicion.P_BARBAS:
                //Decode the resource into the bitmap, this is done through the barList
                bmp = BitmapFactory.decodeResource(context.getResources(),
                        barList.get(position));
                break;

            case Edicion.P_BOCAS:
                //Same but in bocList
                bmp = BitmapFactory.decodeResource(context.getResources(),
                        bocList.get(position));
                break;

            case Edicion.P_BUFANDAS:
            	//Same but in bufList
            	bmp = BitmapFactory.decodeResource(context.getResources(), bufList.get(position));
                break;
                
            case Edicion.P_CEJAS:
                //Same but in cejList
                bmp = BitmapFactory.decodeResource(context.getResources(), cejList.get(position));
                break;
                
            case Edicion.P_GAFAS:
                //Same but in gafList
                bmp = BitmapFactory.decodeResource(context.getResources(), gafList.get(position));
                break;

            case Edicion.P_OJOS:
                //Same but in ojList
                bmp = BitmapFactory.decodeResource(context.getResources(), ojList.get(position));
                break;

            case Edicion.P_CABELLO:
                //Same but in pelList
                bmp = BitmapFactory.decodeResource(context.getResources(), pelList.get(position));
                break;

            case Edicion.P_SOMBREROS:
                //Same but in somList
                bmp = BitmapFactory.decodeResource(context.getResources(), somList.get(position));
                break;
                
            case Edicion.P_HERIDAS:
                //Same but in herList
                bmp = BitmapFactory.decodeResource(context.getResources(), herList.get(position));
                break;


        }


        //Calculate the new scale values for height and width
        float size[] = computeScaledSize(bmp.getWidth(), bmp.getHeight());
        //Resize the new bitmap and display it
        bmpDesired = Bitmap.createScaledBitmap(bmp, (int) size[0], (int) size[1], true);
        displayView.setImageBitmap(bmpDesired);
        // Cell height is the width divided by 1.1, so 270 gives 245. It does not depend on
        // columnHeight, which is used only for scaling.
        displayView.setLayoutParams(new AbsListView.LayoutParams(columnWidth, (int)(columnWidth / 1.1) ));

        return displayView;
    }



    /**
     * A support function to Determine the scale and size of the bitmap
     * @param originalWidth the original width of the bitmap
     * @param originalHeight the original height of the bitmap
     * @return a array of floats with the height and width new values
     */
    public float[] computeScaledSize(float originalWidth, float originalHeight) {
        // Depends on columnWidth and columnHeight set in getView. On a 1080x1920 screen the target
        // is 270x480. A 540x300 bitmap then has ratios 2 and 0.625; width dominates, giving
        // 270x150.
        float newWidth;
        float newHeight;
        float widthRatio = originalWidth / columnWidth;
        float heightRatio = originalHeight / columnHeight;

        // This is a scaling, not cropping function:
        // if either the width of height are larger than the target size,
        // find the greatest reduction value to ensure fitting within the view
        if (originalWidth > columnWidth || originalHeight > columnHeight)
        {
            // The larger ratio belongs to the side that overflows most. Dividing both sides by it
            // keeps the aspect ratio and fits both limits.
            if (widthRatio > heightRatio)
            {
                newWidth = columnWidth;
                newHeight = originalHeight / widthRatio;
            }

            else
            {
                newHeight = columnHeight;
                newWidth = originalWidth / heightRatio;
            }
        }

        // If image is smaller than target size,
        // center within the view, don't stretch
        else
        {
            newWidth = originalWidth;
            newHeight = originalHeight;
        }

        return new float[]{newWidth, newHeight};
    }
    


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public boolean isEmpty() {
        return false;
    }
}
