/*
 * Pairs an int ID and a name with an optional payload: an arbitrary object or a Drawable,
 * depending on which constructor is used. Whatever the chosen constructor does not set stays null.
 * featureModeNotGranted is set by no constructor, so it starts false.
 */
package com.obrinix.model;

import android.graphics.drawable.Drawable;

public class CustomDialog {

    private int ID;
    private String Name;
    private Drawable drawable;
    /**
     * Typed as Object, so callers must cast what getObject returns back to the type they stored.
     */
    private Object object;
    private boolean featureModeNotGranted;

    /**
     * Sets the object payload and leaves drawable null.
     */
    public CustomDialog(int ID, String name, Object data) {
        this.ID = ID;
        this.Name = name;
        this.object = data;
    }

    /**
     * Sets the drawable and leaves object null.
     */
    public CustomDialog(int ID, String name, Drawable drawable) {
        this.ID = ID;
        this.Name = name;
        this.drawable = drawable;
    }

    /**
     * Leaves both object and drawable null.
     */
    public CustomDialog(int ID, String name) {
        this.ID = ID;
        this.Name = name;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public boolean isFeatureModeNotGranted() {
        return featureModeNotGranted;
    }

    public void setFeatureModeNotGranted(boolean featureModeNotGranted) {
        this.featureModeNotGranted = featureModeNotGranted;
    }
}
