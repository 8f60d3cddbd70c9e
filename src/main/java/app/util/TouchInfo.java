/*
 * Holds one touch interaction: down and up coordinates, a width and height, an optional click
 * position and url, and prepared and ignored flags. TemplateUtil reads the coordinates, size and
 * click position when filling URLs.
 */
package app.util;

public class TouchInfo {

    public String url;
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public float width;
    public float height;

     /**
      * -1 means no click position, and TemplateUtil then leaves [CLICK_POS] unreplaced.
      */
     public int clickPos = -1;

    public boolean prepared;

    public boolean ignored;

    public TouchInfo(float downX,float downY,float upX,float upY,float width,float height){
        this.downX=downX;
        this.downY=downY;
        this.upX=upX;
        this.upY=upY;
        this.width=width;
        this.height=height;
        prepared = false;
        ignored = false;
    }
    /**
     * Fills every coordinate and size with -999, the same sentinel TemplateUtil writes for the
     * double-underscore tokens when no touch is given.
     */
    public TouchInfo(){
        this.downX=-999;
        this.downY=-999;
        this.upX=-999;
        this.upY=-999;
        this.width=-999;
        this.height=-999;
        this.clickPos = -1;
    }


    public float getWidth()
    {
        return width;
    }

    /**
     * @return  返回self以支持链式调用
     */
    public TouchInfo setIgnored(boolean ignored) {
        this.ignored = ignored;
        return this;
    }

    public float getHeight()
    {
        return height;
    }

    public float getDownX() {

        return downX;
    }

    public boolean isIgnored(){
        return ignored;
    }

    public boolean isPrepared(){ return prepared;}

    public int getClickPos() {
        return clickPos;
    }

    public String getUrl() {
        return url;
    }

    public float getDownY() {
        return downY;
    }

    public float getUpX() {
        return upX;
    }

    public float getUpY() {
        return upY;
    }



}
