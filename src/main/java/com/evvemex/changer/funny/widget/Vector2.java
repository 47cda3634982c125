/*
 * Mutable 2D float vector. The instance methods set and add change this vector and return it, so
 * calls can chain, while subtract, normalize and angleBetween are static and return new vectors.
 */
package com.evvemex.changer.funny.widget;

public class Vector2 {

    private float x, y;

    public Vector2(){ }

    public Vector2(float x, float y){

        this.x = x;
        this.y = y;

    }

    public Vector2(Vector2 distance){

        x = distance.x;
        y = distance.y;

    }

    public float getX(){
        return x;
    }

    public float getY(){
        return y;
    }

    public float length(){
        return (float)Math.sqrt(x * x + y * y);
    }

    public Vector2 set(Vector2 distance){
        x = distance.getX();
        y = distance.getY();
        return this;
    }

    public Vector2 set(float x, float y){
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 add(Vector2 v){
        x += v.getX();
        y += v.getY();
        return this;
    }

    /**
     * Gives distance1 minus distance2, so (5,3) and (2,1) give (3,2).
     */
    public static Vector2 subtract(Vector2 distance1, Vector2 distance2){
        return new Vector2(distance1.x - distance2.x, distance1.y - distance2.y);
    }

    /**
     * Gives the angle of distance2 minus the angle of distance1, in radians and not wrapped. For
     * example, (1,0) then (0,1) gives pi/2, and the result can fall anywhere between -2pi and 2pi.
     */
    public static float angleBetween(Vector2 distance1, Vector2 distance2){
        Vector2 nv1 = Vector2.normalize(distance1);
        Vector2 nv2 = Vector2.normalize(distance2);
        return (float)(Math.atan2(nv2.y, nv2.x) - Math.atan2(nv1.y, nv1.x));
    }

    /**
     * A zero-length input gives (0,0) rather than dividing by zero.
     */
    public static Vector2 normalize(Vector2 distance){
        float len = distance.length();
        return len == 0 ? new Vector2() : new Vector2(distance.x / len, distance.y / len);
    }

    @Override
    public String toString(){
        return String.format("(%.4f, %.4f)", x, y);
    }
}
