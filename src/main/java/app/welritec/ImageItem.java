/*
 * Plain holder for one grid entry: a view-type code, an image URL and a title.
 */
package app.welritec;

public class ImageItem {

    public int type;
    public String imageUrl;
    public String title;

    public ImageItem(int type, String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.type = type;
    }
}
