/*
 * Holds one quote string, which is set through the one-argument constructor or setQouet and read
 * back through getQouet.
 */
package com.solneTra.valentinesday.Models;

import android.graphics.drawable.Drawable;

public class LoveQouetsModel  {
    String qouet;
    Drawable img;

    public LoveQouetsModel()
    {

    }
    public LoveQouetsModel(String qouet)
    {
        this.qouet=qouet;
    }

    public String getQouet() {
        return qouet;
    }

    public void setQouet(String qouet) {
        this.qouet = qouet;
    }




}
