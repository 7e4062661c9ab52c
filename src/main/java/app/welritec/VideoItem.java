/*
 * Holds one video's URI string and a description text.
 */
package app.welritec;

public class VideoItem {

    public String  videoUrl;
    public String description;
    public VideoItem(String url, String description){
        this.videoUrl = url;
        this.description = description;
    }
}
