package com.evvemex.changer.funny.widget;

import android.view.MotionEvent;

/***
 * A simple previous and actual pointer/touch manager
 */
public class PointerTracker {

    /**
     * pointers holds current positions and previousPointers those of the event before. A null slot
     * means no finger there.
     */
    private final Vector2[] pointers;
    private final Vector2[] previousPointers;
    private final int maxPointers;


    /***
     * Contructor for the int reference of maxPointers with the actual max amount of pointers to track
     * and where is gonna be stored the two arrays, one for actual pointer and other for last pointer
     * @param maxPointers Int with max amount of pointer touched
     */
    public PointerTracker(int maxPointers){
        this.maxPointers = maxPointers;
        pointers = new Vector2[maxPointers];
        previousPointers = new Vector2[maxPointers];
    }

    /***
     * To know if a pointer is activce or not
     * @param index number id for array access of active pointer
     * @return true if is active false if not
     */
    public boolean isPointerActive(int index){
        return pointers[index] != null;
    }


    /***
     * To know how much are active ant any given time
     * @return a integer with the ammount
     */
    public int countActivePointers(){
        int count = 0;
        for (Vector2 e : pointers) {
            if (e != null) count++;
        }
        return count;
    }


    /***
     * Get substraction of actual pos minus previous pos
     * @param index number id for array access
     * @return and vector 2 type object
     */
    public Vector2 getMovement(int index) {
        Vector2 p;

        if (isPointerActive(index)) {
            // With no previous position the delta is zero, so a newly placed finger moves nothing.
            Vector2 pPrev = previousPointers[index] != null ? previousPointers[index] : pointers[index];
            p = Vector2.subtract(pointers[index], pPrev);
        }

        else {
            p = new Vector2();
        }

        return p;
    }


    /***
     * Return the substraction of vector 1 from vector 2
     * @param v1 First vector
     * @param v2 Second vector
     * @return a new vector less that other one
     */
    private static Vector2 difference(Vector2 v1, Vector2 v2) {
        // The result is v2 minus v1, the vector from the first point to the second.
        if (v1 == null || v2 == null) throw new RuntimeException("can't do this on nulls");
        return Vector2.subtract(v2, v1);
    }

    /***
     * Simply getter for the actual touch position given for index number to a array access
     * @param index number id for array access of actual pointer
     * @return the actual pointer
     */
    public Vector2 getCurrent(int index) {
        return pointers[index] != null ? pointers[index] : new Vector2();
    }

    /***
     * Simply getter for the previous touch position given for index number to a array access
     * @param index number id for array access of previous pointer
     * @return the previous pointer
     */
    public Vector2 getPrevious(int index) {
        return previousPointers[index] != null ? previousPointers[index] : new Vector2();
    }

    /***
     * Get the difference between the actual positions of two pointers representing a first and second finger
     * @param index number id for array access of first pointer
     * @param index1 number id for array access of second pointer
     * @return
     */
    public Vector2 pointerDelta(int index, int index1) {
        return difference(pointers[index], pointers[index1]);
    }

    /***
     * The difference between the previous positions of two pointers, or the actual ones if there are no previous
     * @param index number id for array access of first pointer
     * @param index1 number id for array access of second pointer
     * @return
     */
    public Vector2 previousDelta(int index, int index1) {
        // If either previous position is missing, the current pair is used. So the first
        // two-finger event gives a scale ratio of 1 and an angle of 0.
        return previousPointers[index] != null && previousPointers[index1] != null ?
                difference(previousPointers[index], previousPointers[index1]) :
                difference(pointers[index], pointers[index1]);
    }

    /***
     * With the given MotionEvent update the actual and previous pointer positions
     * @param e Some MotionEvent
     */
    public void update(MotionEvent e){
        // ACTION_MASK keeps the action code. The higher bits hold the pointer index for up events;
        // the slot is keyed by that pointer's id.
        int actionCode = e.getAction() & MotionEvent.ACTION_MASK;

        if (actionCode == MotionEvent.ACTION_UP || actionCode == MotionEvent.ACTION_POINTER_UP) {
            int id = e.getPointerId(e.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            if (id < maxPointers) {
                pointers[id] = null;
                previousPointers[id] = null;
            }

        }else{

            for (int i = 0; i < maxPointers; ++i) {

                // Slots whose id is not in the event are cleared so countActivePointers drops
                // when fingers lift. Ids past the last slot are not tracked.
                if (i < e.getPointerCount() && e.getPointerId(i) < maxPointers) {
                    int id = e.getPointerId(i);
                    Vector2 pos = new Vector2(e.getX(i), e.getY(i));

                    if (pointers[id] == null) {
                        pointers[id] = pos;

                    } else {   //is pointer already active

                        if (previousPointers[id] != null) {
                            // The old current position becomes the previous one before current is
                            // overwritten. Reversing this order would make every delta zero.
                            previousPointers[id].set(pointers[id]);

                        } else {
                            previousPointers[id] = new Vector2(pointers[id]);
                        }

                        // 8*8 = 64 px. A jump of 64 px or more leaves the current position
                        // unchanged, so that event moves nothing.
                        float DRAG_THRESHOLD = 8 * 8;
                        if (Vector2.subtract(pointers[id], pos).length() < DRAG_THRESHOLD) {
                            pointers[id].set(pos);
                        }
                    }
                }else if (e.findPointerIndex(i) < 0){
                    pointers[i] = null;
                    previousPointers[i] = null;
                }
            }
        }
    }
}
