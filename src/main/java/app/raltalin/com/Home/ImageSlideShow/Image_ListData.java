/*
 * Holds one slide's data as four strings: a date, an image URL, a link and a URL. The constructor
 * takes them in the order urls, date, image, link, and the empty constructor leaves all four null.
 */
package app.raltalin.com.Home.ImageSlideShow;

public class Image_ListData {
    private String lastdate, img, linkopen, urls;

    public Image_ListData() {
    }

    public Image_ListData(String urls, String lasttime, String img, String linkopen) {

        this.urls = urls;
        this.img = img;
        this.linkopen = linkopen;
        this.lastdate = lasttime;

    }

    public String getImg() {
        return img;
    }
    public String getlinkopen() {
        return linkopen;
    }
    public String getLastdate() {
        return lastdate;
    }

    public String getUrls() { return urls; }
}
